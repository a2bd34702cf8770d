/*
 * Runs a dynamic metric's formula on values that the user types, so the formula can be tried
 * before it is used. The constructor builds a modal dialog and fills the table with one row per
 * input metric name, leaving each value cell empty. It also shows the metric's label in a
 * read-only field. Pressing Testar reads the value column row by row into a BigDecimal array,
 * passes it to the Ac011's executeGroovy and shows the result or the error in a message box.
 * Cancelar and Escape close the dialog.
 */
package sam.cliente.swing.kernel.cubo.ui.window;

import com.jgoodies.forms.factories.FormFactory;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.RowSpec;
import com.jgoodies.forms.layout.Sizes;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.math.BigDecimal;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.border.EmptyBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.vo.scd.Ac011;

public class MetricaDinamicaTesteDialog extends JDialog {
	
	/**
	 * metrica must not be null because its label is read at once. Rows are added in the order of
	 * metricas, and that same order is the order of the values handed to the formula.
	 */
	public MetricaDinamicaTesteDialog(Dialog owner, List<String> metricas, Ac011 metrica) {
		// true makes the dialog modal, so the caller's setVisible(true) blocks until the dialog is
		// disposed.
		super(owner, true);
		// Must run before the lines below, because it creates tblMetricas and txtNome.
		initComponents();
		this.metrica = metrica;
		
		for(String metric : metricas) {
			((DefaultTableModel)tblMetricas.getModel()).addRow(
				new Object[] { metric, null });
		}
		txtNome.setText(metrica.getAc011label());
	}

	private void initComponents() {
		panel2 = new JPanel();
		panel1 = new JPanel();
		label1 = new JLabel();
		txtNome = new JTextField();
		scrollPane1 = new JScrollPane();
		tblMetricas = new JTable();
		panel3 = new JPanel();
		btnTestar = new JButton();
		btnCancelar = new JButton();
		CellConstraints cc = new CellConstraints();

		setTitle("Teste de m\u00e9trica din\u00e2mica");
		Container contentPane = getContentPane();
		contentPane.setLayout(new BorderLayout());

		{
			panel2.setBorder(new EmptyBorder(3, 3, 3, 3));
			panel2.setLayout(new BorderLayout());

			{
				// Columns are label, gap and a field that takes the extra width. Rows are the name
				// line, the table growing from 165 dlu, and the button bar.
				panel1.setLayout(new FormLayout(
					new ColumnSpec[] {
						FormFactory.PREF_COLSPEC,
						FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
						new ColumnSpec(ColumnSpec.FILL, Sizes.PREFERRED, 1)
					},
					new RowSpec[] {
						new RowSpec(RowSpec.FILL, Sizes.PREFERRED, 0),
						FormFactory.LINE_GAP_ROWSPEC,
						new RowSpec(RowSpec.FILL, Sizes.dluY(165), 1),
						FormFactory.LINE_GAP_ROWSPEC,
						new RowSpec(RowSpec.FILL, Sizes.PREFERRED, 0)
					}));

				label1.setText("M\u00e9trica");
				panel1.add(label1, cc.xy(1, 1));

				// Disabled so the metric name can only be shown, not edited.
				txtNome.setEnabled(false);
				panel1.add(txtNome, cc.xy(3, 1));

				{

					// Starts with no rows; the constructor adds them.
					tblMetricas.setModel(new DefaultTableModel(
						new Object[][] {
						},
						new String[] {
							"Metrica", "Valor"
						}
					) {
						// Declaring Double for the value column makes JTable use its number editor
						// and renderer for that column.
						Class<?>[] columnTypes = new Class<?>[] {
							String.class, Double.class
						};
						// Only the value column is editable, so the metric names cannot be
						// changed.
						boolean[] columnEditable = new boolean[] {
							false, true
						};
						@Override
						public Class<?> getColumnClass(int columnIndex) {
							return columnTypes[columnIndex];
						}
						@Override
						public boolean isCellEditable(int rowIndex, int columnIndex) {
							return columnEditable[columnIndex];
						}
					});
					{
						TableColumnModel cm = tblMetricas.getColumnModel();
						cm.getColumn(0).setPreferredWidth(100);
						cm.getColumn(1).setPreferredWidth(280);
					}
					scrollPane1.setViewportView(tblMetricas);
				}
				// The table spans all three columns of row 3.
				panel1.add(scrollPane1, cc.xywh(1, 3, 3, 1));

				{
					panel3.setLayout(new FormLayout(
						new ColumnSpec[] {
							new ColumnSpec(ColumnSpec.FILL, Sizes.PREFERRED, 1),
							FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
							new ColumnSpec("83px"),
							FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
							new ColumnSpec("83px")
						},
						RowSpec.decodeSpecs("fill:pref")));

					btnTestar.setText("Testar");
					btnTestar.addActionListener(new ActionListener() {
						@Override
						public void actionPerformed(ActionEvent e) {
							btnTestarActionPerformed(e);
						}
					});
					panel3.add(btnTestar, cc.xy(3, 1));

					btnCancelar.setText("Cancelar");
					btnCancelar.addActionListener(new ActionListener() {
						@Override
						public void actionPerformed(ActionEvent e) {
							btnCancelarActionPerformed(e);
						}
					});
					panel3.add(btnCancelar, cc.xy(5, 1));
				}
				panel1.add(panel3, cc.xy(3, 5));
			}
			panel2.add(panel1, BorderLayout.CENTER);
		}
		contentPane.add(panel2, BorderLayout.CENTER);
		// A fixed size is used here instead of pack().
		setSize(295, 370);
		setLocationRelativeTo(getOwner());

		KeyStroke escape = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0, false);
		AbstractAction escapeAction = new AbstractAction() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnCancelarActionPerformed(e);
			}
		};

		// WHEN_IN_FOCUSED_WINDOW makes Escape act whichever component inside the dialog has focus.
		getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(escape, "ESCAPE");
		getRootPane().getActionMap().put("ESCAPE", escapeAction);
	}

	private void btnCancelarActionPerformed(ActionEvent e) {
		dispose();
	}

	/**
	 * A row left blank holds null, so toString throws and the inner catch warns, opens that cell
	 * for editing and returns before the formula runs. A typed 2.5 becomes "2.5", which is then
	 * read as BigDecimal 2.5.
	 */
	private void btnTestarActionPerformed(ActionEvent e) {
		try {
			// Index i of the array matches table row i, and so matches the i-th name given to the
			// constructor.
			BigDecimal[] valoresPrimarios = new BigDecimal[tblMetricas.getRowCount()];
			for(int i = 0 ; i < tblMetricas.getRowCount() ; i++) {
				try {
					valoresPrimarios[i] = new BigDecimal(tblMetricas.getValueAt(i, 1).toString());
				}
				catch(Exception ie) {
					JOptionPane.showMessageDialog(this, "Erro ao coletar o valor da m\u00e9trica "+tblMetricas.getValueAt(i, 0)+". Favor informar um valor num\u00e9rico para a m\u00e9trica", "Cubo", JOptionPane.WARNING_MESSAGE);
					tblMetricas.editCellAt(i, 1);
					return;
				}
			}
			try {
				// A failing formula shows its message and exception class, and the dialog stays
				// open for another try.
				BigDecimal valor = metrica.executeGroovy(valoresPrimarios);
				JOptionPane.showMessageDialog(this,"O valor retornado pela f\u00f3rmula foi: " + valor);					
			}
			catch(Exception ie) {
				JOptionPane.showMessageDialog(this, "A m\u00e9trica selecionada gerou o seguinte erro de execu\u00e7\u00e3o\n" + ie.getMessage() + "\n" + ie.getClass() + "\n", "Cubo", JOptionPane.WARNING_MESSAGE);
			}
		} catch(Exception e1) {
			TelaErro.trataErro(e1, "Erro ao testar f\u00f3rmula");
		}
	}
	
	private Ac011 metrica;
	
	private JPanel panel2;
	private JPanel panel1;
	private JLabel label1;
	private JTextField txtNome;
	private JScrollPane scrollPane1;
	private JTable tblMetricas;
	private JPanel panel3;
	private JButton btnTestar;
	private JButton btnCancelar;
}
