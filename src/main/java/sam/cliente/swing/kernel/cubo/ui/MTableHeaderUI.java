package sam.cliente.swing.kernel.cubo.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.plaf.basic.BasicTableHeaderUI;
import javax.swing.table.TableColumnModel;

import sam.cliente.swing.kernel.cubo.lbo.valueObject.Header;
import sam.cliente.swing.tarefas.scd.SCD0101Inner;

/**
 * Paints the stacked header of the cube's value grid: one header row per column dimension, each
 * cell spanning the columns that continue it (Header.texto null), with the expand/collapse icon at
 * its left edge where MTableHeader takes the click; the last row shows the metric names.
 */
public class MTableHeaderUI extends BasicTableHeaderUI {

	private final SCD0101Inner scd0101;

	private final JLabel celula = new JLabel();

	private Border bordaGrupo;

	public MTableHeaderUI(SCD0101Inner scd0101) {
		this.scd0101 = scd0101;
		celula.setOpaque(true);
	}

	private int getAlturaLinha() {
		JTable table = header.getTable();
		return table == null ? 18 : table.getRowHeight();
	}

	private int getQtdLinhas() {
		int qtd = scd0101.cuboValues.getHeaderRowCount();
		return qtd <= 0 ? 1 : qtd;
	}

	public Dimension getPreferredSize(JComponent c) {
		return new Dimension(header.getColumnModel().getTotalColumnWidth(), getQtdLinhas() * getAlturaLinha());
	}

	public void paint(Graphics g, JComponent c) {
		TableColumnModel cm = header.getColumnModel();
		int qtdColunas = cm.getColumnCount();
		if (qtdColunas <= 0) {
			return;
		}
		Rectangle clip = g.getClipBounds();
		if (clip == null) {
			clip = new Rectangle(0, 0, header.getWidth(), header.getHeight());
		}
		int cMin = header.columnAtPoint(clip.getLocation());
		int cMax = header.columnAtPoint(new java.awt.Point(clip.x + clip.width - 1, clip.y));
		if (cMin < 0) {
			cMin = 0;
		}
		if (cMax < 0) {
			cMax = qtdColunas - 1;
		}

		int alturaLinha = getAlturaLinha();
		int qtdLinhas = getQtdLinhas();

		configuraCelula();

		// Dimension rows: a cell runs from a column with text up to the next column with text.
		for (int linha = 0; linha < qtdLinhas - 1; linha++) {
			int y = linha * alturaLinha;
			int inicio = cMin;
			while (inicio > 0 && scd0101.cuboValues.getHeaderValue(linha, inicio).texto == null) {
				inicio--;
			}
			int col = inicio;
			while (col <= cMax) {
				Header h = scd0101.cuboValues.getHeaderValue(linha, col);
				int fim = col + 1;
				while (fim < qtdColunas && scd0101.cuboValues.getHeaderValue(linha, fim).texto == null) {
					fim++;
				}
				Rectangle r1 = header.getHeaderRect(col);
				Rectangle r2 = header.getHeaderRect(fim - 1);
				celula.setText(h.texto == null ? "" : h.texto);
				celula.setIcon(h.icon);
				celula.setHorizontalAlignment(SwingConstants.LEFT);
				celula.setBorder(bordaGrupo);
				rendererPane.paintComponent(g, celula, header, r1.x, y, r2.x + r2.width - r1.x, alturaLinha, true);
				col = fim;
			}
		}

		// Last row: the metric name of each column.
		int y = (qtdLinhas - 1) * alturaLinha;
		JTable table = header.getTable();
		for (int col = cMin; col <= cMax; col++) {
			Rectangle r = header.getHeaderRect(col);
			Object valor = table != null ? table.getColumnName(col) : cm.getColumn(col).getHeaderValue();
			celula.setText(valor == null ? "" : valor.toString());
			celula.setIcon(null);
			celula.setHorizontalAlignment(SwingConstants.CENTER);
			celula.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
			rendererPane.paintComponent(g, celula, header, r.x, y, r.width, alturaLinha, true);
		}
		rendererPane.removeAll();
	}

	private void configuraCelula() {
		celula.setFont(header.getFont());
		celula.setForeground(header.getForeground());
		celula.setBackground(header.getBackground());
		Color linha = UIManager.getColor("Table.gridColor");
		// Group cells keep the icon at their very left edge, inside the 7 px that MTableHeader takes as a click on it.
		bordaGrupo = BorderFactory.createCompoundBorder(BorderFactory.createMatteBorder(0, 0, 1, 1, linha == null ? Color.gray : linha),
				BorderFactory.createEmptyBorder(0, 0, 0, 2));
	}

}
