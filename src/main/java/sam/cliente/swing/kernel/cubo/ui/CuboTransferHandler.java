/*
 * Drag-and-drop handler that moves an item between CuboColumnsTransferList lists of the same cube
 * view. createTransferable records the source list and its selected row, importData inserts the
 * first dragged string at the target's selected row or at the end, and exportDone removes the
 * original from the source and refreshes the cube. All three share the source, indexDelete,
 * indexAdd and isImported fields, so each drag must finish this sequence before the next begins.
 */
package sam.cliente.swing.kernel.cubo.ui;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.util.ArrayList;

import javax.swing.DefaultListModel;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.TransferHandler;

import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.tarefas.scd.SCD0101Inner;

public class CuboTransferHandler extends TransferHandler {

	/**
	 * Both flavors are built the same way from ArrayList, so a transferable advertises both and
	 * either match reads the same list.
	 */
	private DataFlavor localArrayListFlavor;
	private DataFlavor serialArrayListFlavor;
	String localArrayListType = DataFlavor.javaJVMLocalObjectMimeType + ";class=java.util.ArrayList";

	private CuboColumnsTransferList source;
	/**
	 * Source row recorded when the drag starts; indexAdd becomes 1 when the drop lands above it in
	 * the same list, which pushes it down one row.
	 */
	private int indexDelete;
	private int indexAdd;
	/**
	 * Set by importData so that exportDone removes the source item only after an insert has
	 * succeeded.
	 */
	private boolean isImported;
	private SCD0101Inner cuboView;

	public CuboTransferHandler(SCD0101Inner cuboView) {
		this.cuboView = cuboView;
		localArrayListFlavor = new DataFlavor(ArrayList.class, "ArrayList");
		serialArrayListFlavor = new DataFlavor(ArrayList.class, "ArrayList");
	}

	/**
	 *
	 * {@inheritDoc}
	 */
	public boolean importData(JComponent c, Transferable t) {
		try {
			ArrayList tab = null;
			// If reading the data throws, tab stays null and the get below fails into the outer
			// catch, which reports the error and returns false.
			try {
				if (hasLocalArrayListFlavor(t.getTransferDataFlavors())) {
					tab = (ArrayList) t.getTransferData(localArrayListFlavor);
				} else if (hasSerialArrayListFlavor(t.getTransferDataFlavors())) {
					tab = (ArrayList) t.getTransferData(serialArrayListFlavor);
				} else {
					return false;
				}
			} catch (UnsupportedFlavorException ufe) {
				ufe.printStackTrace();
			} catch (IOException ieo) {
				ieo.printStackTrace();
			}

			// Example: in [A,B,C], drag C (indexDelete 2) and drop with selection 0. C is inserted
			// at 0, the original moves to row 3, and indexAdd 1 targets it.
			if(source.equals(c)){
				// objeto de origem igual ao de destino: se o item entrar antes do removido, o indice de remocao desloca
				if (source.getSelectedIndex() != -1 && source.getSelectedIndex() < indexDelete) {
					indexAdd = 1;
				}
			}
			// This is where the transfered data is received
			JList list = (JList) c;
			DefaultListModel listModel = (DefaultListModel) list.getModel();
			// With no selection in the target, the item is appended at the end; only the first
			// dragged element is inserted.
			int dropIndex = list.getSelectedIndex() == -1 ? listModel.getSize() : list.getSelectedIndex();
			int i = 0;
			System.out.println(c.hashCode());
			listModel.insertElementAt(tab.get(i++), dropIndex);
			isImported = true;
			return true;
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao transferir valores entre as colunas");
			return false;
		}
	}

	/**
	 *
	 * {@inheritDoc}
	 */
	protected void exportDone(JComponent c, Transferable data, int action) {
		try {
			if (isImported) {
				// Remove the source item using the index saved at transfer time
				DefaultListModel listModel = (DefaultListModel) ((JList) c).getModel();
				// Removes the item from the component where the drag started, at the row that
				// importData shifted when needed.
				listModel.remove(indexDelete + indexAdd);
				cuboView.refreshCubo();
			}
			// Reset even when nothing was imported, so a cancelled drag leaves no state for the
			// next one.
			indexAdd = 0;
			isImported = false;
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao transferir valores entre as colunas");
		}
	}

	/**
	 * @see javax.swing.TransferHandler#canImport(javax.swing.JComponent, java.awt.datatransfer.DataFlavor[])
	 */
	public boolean canImport(JComponent c, DataFlavor[] flavors) {
		// Drops are accepted only onto a transfer list whose view has the same hash code as the
		// source's view; before any drag, source is null and nothing is accepted.
		if(source != null && c instanceof CuboColumnsTransferList && ((CuboColumnsTransferList) c).getScd0101().hashCode() == source.getScd0101().hashCode()){
			return true;
		}
		return false;
	}

	/**
	 *
	 * {@inheritDoc}
	 */
	public int getSourceActions(JComponent c) {
		return MOVE | COPY;
	}

	/**
	 *
	 * {@inheritDoc}
	 */
	protected Transferable createTransferable(JComponent c) {
		try {
			if (!(c instanceof CuboColumnsTransferList)) {
				return null;
			}
			// Clears state left by an earlier drag before recording the new source and row.
			isImported = false;
			source = ((CuboColumnsTransferList) c);
			indexDelete = source.getSelectedIndex();
			indexAdd = 0;
			Object[] values = source.getSelectedValues();
			if (values == null || values.length == 0) {
				return null;
			}
			ArrayList tab = new ArrayList(values.length);
			for (int i = 0; i < values.length; i++) {
				String val = values[i].toString();
				tab.add(val == null ? "" : val);
			}
			return new ArrayListTransferable(tab);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao transferir valores entre as colunas");
		}
		return null;
	}

	private boolean hasLocalArrayListFlavor(DataFlavor[] flavors) {
		if (localArrayListFlavor == null) {
			return false;
		}
		for (int i = 0; i < flavors.length; i++) {
			if (flavors[i].equals(localArrayListFlavor)) {
				return true;
			}
		}
		return false;
	}

	private boolean hasSerialArrayListFlavor(DataFlavor[] flavors) {
		if (serialArrayListFlavor == null) {
			return false;
		}
		for (int i = 0; i < flavors.length; i++) {
			if (flavors[i].equals(serialArrayListFlavor)) {
				return true;
			}
		}
		return false; 
	}

	public class ArrayListTransferable implements Transferable {
		ArrayList data;
		public ArrayListTransferable(ArrayList al) {
			data = al;
		}

		public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException {
			if (!isDataFlavorSupported(flavor)) {
				throw new UnsupportedFlavorException(flavor); 
			}
			return data;
		}

		public DataFlavor[] getTransferDataFlavors() { 
			return new DataFlavor[] { localArrayListFlavor, serialArrayListFlavor };
		}

		public boolean isDataFlavorSupported(DataFlavor flavor) {
			if (localArrayListFlavor.equals(flavor)) {
				return true;
			}
			if (serialArrayListFlavor.equals(flavor)) {
				return true;
			}
			return false;
		}
	}

}
