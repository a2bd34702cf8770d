/*
 * Links a component to the tab that holds it: the owning TabbedPane and that tab's index, as
 * recorded by TabbedPane.insertTab.
 */
package sam.cliente.swing.kernel.componentes;

public class TabbedPaneInstaled {
	private int tabbedIndex;
	private TabbedPane tabbedPane;
	public TabbedPaneInstaled (int indice, TabbedPane tabPane) {
		tabbedIndex = indice;
		tabbedPane = tabPane;
	}
	public int getTabbedIndex() {
		return tabbedIndex;
	}
	public void setTabbedIndex(int tabbedIndex) {
		this.tabbedIndex = tabbedIndex;
	}
	public TabbedPane getTabbedPane() {
		return tabbedPane;
	}
	public void setTabbedPane(TabbedPane tabbedPane) {
		this.tabbedPane = tabbedPane;
	}
	
	/**
	 * Selects the tab only when it is not already selected.
	 */
	public void ativarTab(){
		if (tabbedPane.getSelectedIndex() != tabbedIndex){
			tabbedPane.setSelectedIndex(tabbedIndex);
		}
	}
}
