package com.galnenia.asobimogames.core.presenter;

/**
 * Base of the presenters: holds the view that the presenter drives.
 */
public abstract class Presenter<T extends Presenter.View> {

    private T view;

    public T getView() {
        return view;
    }

    public void setView(T view) {
        this.view = view;
    }

    public void initialize() {
    }

    public interface View {
    }
}
