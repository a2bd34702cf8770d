package sam.cliente.swing.kernel.cubo.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.cubo.lbo.valueObject.Header;
import sam.cliente.swing.tarefas.scd.SCD0101Inner;

/**
 * Row-header grid of the cube, shown left of MTable: one column per row dimension, one row per value
 * row. The model reads live from cuboValues; a cell whose text continues the previous row is blank,
 * and a click on a cell's expand/collapse icon totals or expands that group of rows.
 */
public class RTable extends JTable {

	private static final int LARGURA_MINIMA = 60;
	private static final int LARGURA_MAXIMA = 300;
	private static final int LINHAS_MEDIDAS = 500;

	private final SCD0101Inner scd0101;

	private DefaultTableModel model;

	private final RowHeaderRenderer cr = new RowHeaderRenderer();

	public RTable(final SCD0101Inner scd0101) {
		this.scd0101 = scd0101;
		model = new DefaultTableModel() {
			public String getColumnName(int column) {
				return scd0101.cuboValues.getDimensaoName(scd0101.cuboValues.getIndexRowHeaders().get(column));
			}

			public int getColumnCount() {
				return scd0101.cuboValues.getRowHeaderColumnCount();
			}

			public int getRowCount() {
				return scd0101.cuboValues.getValuesRowCount();
			}

			public Object getValueAt(int row, int column) {
				return scd0101.cuboValues.getRowHeaderValue(row, column);
			}

			public boolean isCellEditable(int row, int column) {
				return false;
			}

			public Class<?> getColumnClass(int columnIndex) {
				return Header.class;
			}
		};

		// Columns are built only by refresh, with the renderer and a width fitted to the content.
		setAutoCreateColumnsFromModel(false);
		setModel(model);

		setRowHeight(18);
		setAutoResizeMode(AUTO_RESIZE_OFF);
		setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

		JTableHeader th = new JTableHeader(getColumnModel()) {
			// As tall as the value grid's stacked header, so both headers line up.
			public Dimension getPreferredSize() {
				int linhas = RTable.this.scd0101.cuboValues.getHeaderRowCount();
				return new Dimension(getColumnModel().getTotalColumnWidth(), (linhas <= 0 ? 1 : linhas) * getRowHeight());
			}
		};
		th.setReorderingAllowed(false);
		th.setDefaultRenderer(new HeaderRenderer());
		setTableHeader(th);

		addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent me) {
				try {
					int linha = rowAtPoint(me.getPoint());
					int coluna = columnAtPoint(me.getPoint());
					if (linha < 0 || coluna < 0) {
						return;
					}
					int colunaModelo = convertColumnIndexToModel(coluna);
					Header h = RTable.this.scd0101.cuboValues.getRowHeaderValue(linha, colunaModelo);
					if (h.icon == null) {
						return;
					}
					// Only a click on the icon, at the left edge of the cell, totals the group.
					Rectangle r = getCellRect(linha, coluna, false);
					if (me.getX() <= r.x + h.icon.getIconWidth() + 4) {
						RTable.this.scd0101.cuboValues.totalizarLinha(linha, colunaModelo);
					}
				}
				catch (Exception e) {
					TelaErro.trataErro(e, "Erro ao totalizar Linha");
				}
			}
		});
	}

	/** As wide as its columns, so a row-header viewport never adds empty space. */
	public Dimension getPreferredScrollableViewportSize() {
		return new Dimension(getColumnModel().getTotalColumnWidth(), super.getPreferredScrollableViewportSize().height);
	}

	/** Rebuilds the columns from the cube's current row dimensions. */
	public void refresh() {
		TableColumnModel cm = getColumnModel();
		while (cm.getColumnCount() > 0) {
			cm.removeColumn(cm.getColumn(0));
		}
		int qtdColunas = model.getColumnCount();
		int qtdLinhas = Math.min(model.getRowCount(), LINHAS_MEDIDAS);
		FontMetrics fm = getFontMetrics(getFont());
		for (int c = 0; c < qtdColunas; c++) {
			String nome = model.getColumnName(c);
			// Width fitted to the name and to the first rows' texts (plus the icon), within limits.
			int largura = fm.stringWidth(nome == null ? "" : nome) + 16;
			for (int r = 0; r < qtdLinhas; r++) {
				Header h = scd0101.cuboValues.getRowHeaderValue(r, c);
				int w = (h.texto == null ? 0 : fm.stringWidth(h.texto)) + (h.icon == null ? 0 : h.icon.getIconWidth() + 4) + 10;
				largura = Math.max(largura, w);
			}
			largura = Math.max(LARGURA_MINIMA, Math.min(LARGURA_MAXIMA, largura));
			TableColumn coluna = new TableColumn(c, largura, cr, null);
			coluna.setHeaderValue(nome);
			cm.addColumn(coluna);
		}
		model.fireTableDataChanged();
		getTableHeader().revalidate();
		getTableHeader().repaint();
		revalidate();
		repaint();
	}

	/** Shows a Header's text (blank for a continued cell) with its icon at the left. */
	private class RowHeaderRenderer extends JLabel implements TableCellRenderer {

		public RowHeaderRenderer() {
			setOpaque(true);
			setHorizontalAlignment(SwingConstants.LEFT);
		}

		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
			Header h = (Header) value;
			setFont(table.getFont());
			setText(h == null || h.texto == null ? "" : h.texto);
			setIcon(h == null ? null : h.icon);
			setToolTipText(h == null ? null : h.label);
			if (isSelected) {
				setBackground(UIManager.getColor("Table.selectionBackground"));
				setForeground(UIManager.getColor("Table.selectionForeground"));
			}
			else {
				Color fundo = UIManager.getColor("TableHeader.background");
				setBackground(fundo == null ? Color.lightGray : fundo);
				setForeground(Color.BLACK);
			}
			return this;
		}
	}

	/** Column header: the dimension name at the bottom of the (possibly several rows tall) header. */
	private static class HeaderRenderer extends JLabel implements TableCellRenderer {

		public HeaderRenderer() {
			setOpaque(true);
			setHorizontalAlignment(SwingConstants.CENTER);
			setVerticalAlignment(SwingConstants.BOTTOM);
		}

		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
			JTableHeader th = table == null ? null : table.getTableHeader();
			if (th != null) {
				setFont(th.getFont());
				setForeground(th.getForeground());
				setBackground(th.getBackground());
			}
			setBorder(UIManager.getBorder("TableHeader.cellBorder"));
			setText(value == null ? "" : value.toString());
			return this;
		}
	}

}
