/*
 * A modal dialog for editing the cube's dynamic metrics, held in scd0101.cuboValues, where a
 * metric counts as dynamic when its getAc011fonte() formula text is non-null. The constructor
 * splits the cube's metrics into two lists: dynamic ones go into an editable working list, and
 * plain ones into a reference list labelled with metricaN aliases that can be inserted into the
 * Groovy formula editor. Save, delete and double-click only change the working list. OK compiles
 * every working entry, then swaps the cube's dynamic metrics for them, disposes the dialog and
 * calls scd0101.exibirValores(). Cancel disposes without touching the cube.
 */
package sam.cliente.swing.kernel.cubo.ui.window;

import com.jgoodies.forms.factories.FormFactory;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.RowSpec;
import com.jgoodies.forms.layout.Sizes;

import groovy.ui.ConsoleTextEditor;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.WindowConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.tarefas.scd.SCD0101Inner;
import sam.vo.scd.Ac011;

public class MetricaDinamicaDialog extends JDialog {
	private JPanel panel1;
	private JPanel panel2;
	private JLabel label1;
	private JScrollPane scrollPane1;
	private JList lstEdicao;
	private JButton btnExcluir;
	private JButton btnErros;
	private JButton btnTeste;
	private JPanel panel3;
	private JLabel label2;
	private JPanel panel6;
	private JTextField txtNome;
	private JLabel label3;
	private ConsoleTextEditor txtFormula;
	private JLabel label4;
	private JLabel label5;
	private JScrollPane scrollPane2;
	private JList lstMetricas;
	private JPanel panel4;
	private JButton btnSalvar;
	private JSeparator separator1;
	private JPanel panel5;
	private JButton btnEncerrar;
	private JButton btnCancelar;
	/**
	 * Holds strings of the form "metricaN = <metric toString>" for plain metrics; the text before
	 * " =" is what lstMetricasMouseClicked inserts into the formula.
	 */
	private DefaultListModel modelMetricas;
	/**
	 * The working copy of the dynamic metrics as Ac011 objects; btnEncerrarActionPerformed is the
	 * only place its contents are copied into the cube.
	 */
	private DefaultListModel modelEdicao;
	/**
	 * The owning task; its cuboValues is read to fill the lists and to check names, and is changed
	 * only when OK succeeds.
	 */
	private final SCD0101Inner scd0101;

	/**
	 * The dialog is modal over owner; scd0101 must be assigned before initComponents, because
	 * initComponents reads scd0101.cuboValues to fill both lists.
	 */
	public MetricaDinamicaDialog(final Dialog owner, final SCD0101Inner scd0101) {
		super(owner, true);

		this.scd0101 = scd0101;

		initComponents();
	}

	/**
	 * Builds the layout first, then creates the two list models and fills them from the cube's
	 * metrics.
	 */
	private void initComponents() {
		panel1 = new JPanel();
		panel2 = new JPanel();
		label1 = new JLabel();
		scrollPane1 = new JScrollPane();
		lstEdicao = new JList();
		btnExcluir = new JButton();
		btnErros = new JButton();
		btnTeste = new JButton();
		panel3 = new JPanel();
		label2 = new JLabel();
		panel6 = new JPanel();
		txtNome = new JTextField();
		label3 = new JLabel();
		txtFormula = new ConsoleTextEditor();
		label4 = new JLabel();
		label5 = new JLabel();
		scrollPane2 = new JScrollPane();
		lstMetricas = new JList();
		panel4 = new JPanel();
		btnSalvar = new JButton();
		separator1 = new JSeparator();
		panel5 = new JPanel();
		btnEncerrar = new JButton();
		btnCancelar = new JButton();

		final CellConstraints cc = new CellConstraints();
		setTitle("Edi\u00e7\u00e3o de m\u00e9tricas din\u00e2micas"); //$NON-NLS-1$
		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

		final Container contentPane = getContentPane();
		contentPane.setLayout(new BorderLayout());

		// ======== panel1 ========
		{
			panel1.setBorder(new EmptyBorder(3, 3, 3, 3));
			// Column 1 holds the dynamic-metric panel at its preferred width, and column 3 takes
			// all extra width (weight 1); row 1 grows, row 3 is a fixed 5px separator row and row
			// 5 holds the OK/Cancel buttons.
			panel1.setLayout(new FormLayout(
							new ColumnSpec[] {FormFactory.PREF_COLSPEC, FormFactory.LABEL_COMPONENT_GAP_COLSPEC, new ColumnSpec(ColumnSpec.FILL, Sizes.PREFERRED, 1),},
							new RowSpec[] {new RowSpec(RowSpec.FILL, Sizes.PREFERRED, 1), FormFactory.LINE_GAP_ROWSPEC, new RowSpec("fill:5px"), FormFactory.LINE_GAP_ROWSPEC, new RowSpec(RowSpec.FILL, Sizes.PREFERRED, 0),}));

			// ======== panel2 ========
			{
				panel2.setBorder(new TitledBorder(null, "M\u00e9tricas din\u00e2micas", TitledBorder.LEADING, TitledBorder.TOP)); //$NON-NLS-1$
				// Components sit on odd rows 1, 3, 5, 7 and 9 with line gaps between them; only
				// row 3, the list of dynamic metrics, grows vertically.
				panel2.setLayout(new FormLayout(ColumnSpec.decodeSpecs("pref"), //$NON-NLS-1$
								new RowSpec[] {new RowSpec(RowSpec.FILL, Sizes.PREFERRED, 0),
												FormFactory.LINE_GAP_ROWSPEC,
												new RowSpec(RowSpec.FILL, Sizes.PREFERRED, 1),
												FormFactory.LINE_GAP_ROWSPEC,
												new RowSpec(RowSpec.FILL, Sizes.PREFERRED, 0),
												FormFactory.LINE_GAP_ROWSPEC,
												new RowSpec(RowSpec.FILL, Sizes.PREFERRED, 0),
												FormFactory.LINE_GAP_ROWSPEC,
												new RowSpec(RowSpec.FILL, Sizes.PREFERRED, 0),}));

				// ---- label1 ----
				label1.setText("(duplo clique para editar)"); //$NON-NLS-1$
				// The hint label is drawn two points smaller than the default label font.
				label1.setFont(label1.getFont().deriveFont(label1.getFont().getSize() - 2.0F));
				panel2.add(label1, cc.xy(1, 1));

				// ======== scrollPane1 ========
				{

					// ---- lstEdicao ----
					lstEdicao.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
					lstEdicao.addMouseListener(new MouseAdapter() {
						@Override
						public void mouseClicked(final MouseEvent e) {
							lstEdicaoMouseClicked(e);
						}
					});
					scrollPane1.setViewportView(lstEdicao);
				}
				panel2.add(scrollPane1, cc.xy(1, 3));

				// ---- btnExcluir ----
				btnExcluir.setText("Excluir m\u00e9trica selecionada"); //$NON-NLS-1$
				btnExcluir.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(final ActionEvent e) {
						btnExcluirActionPerformed(e);
					}
				});
				panel2.add(btnExcluir, cc.xy(1, 5));

				// ---- btnErros ----
				btnErros.setText("Exibir erros de execu\u00e7\u00e3o"); //$NON-NLS-1$
				btnErros.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(final ActionEvent e) {
						btnErrosActionPerformed(e);
					}
				});
				panel2.add(btnErros, cc.xy(1, 7));

				// ---- btnTeste ----
				btnTeste.setText("Testar f\u00f3rmula"); //$NON-NLS-1$
				btnTeste.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(final ActionEvent e) {
						btnTesteActionPerformed(e);
					}
				});
				panel2.add(btnTeste, cc.xy(1, 9));
			}
			panel1.add(panel2, cc.xy(1, 1));

			// ======== panel3 ========
			{
				// Rows used: 1 name label, 3 name field, 5 formula label, 7 formula editor (the
				// only growing row), 9 an empty 8px spacer, 11 and 13 labels, 15 the
				// allowed-metrics list fixed at 64px, 17 the Save button.
				panel3
						.setLayout(new FormLayout(ColumnSpec.decodeSpecs("pref:grow"), //$NON-NLS-1$
										new RowSpec[] {new RowSpec(RowSpec.FILL, Sizes.PREFERRED, 0),
														FormFactory.LINE_GAP_ROWSPEC,
														new RowSpec(RowSpec.FILL, Sizes.PREFERRED, 0),
														FormFactory.LINE_GAP_ROWSPEC,
														new RowSpec(RowSpec.FILL, Sizes.PREFERRED, 0),
														FormFactory.LINE_GAP_ROWSPEC,
														new RowSpec(RowSpec.FILL, Sizes.PREFERRED, 1),
														FormFactory.LINE_GAP_ROWSPEC,
														new RowSpec("fill:8px"), FormFactory.LINE_GAP_ROWSPEC,
														new RowSpec(RowSpec.FILL, Sizes.PREFERRED, 0),
														FormFactory.LINE_GAP_ROWSPEC,
														new RowSpec(RowSpec.FILL, Sizes.PREFERRED, 0),
														FormFactory.LINE_GAP_ROWSPEC,
														new RowSpec("fill:64px"), FormFactory.LINE_GAP_ROWSPEC,
														new RowSpec(RowSpec.FILL, Sizes.PREFERRED, 0),}));

				// ---- label2 ----
				label2.setText("Nome"); //$NON-NLS-1$
				panel3.add(label2, cc.xy(1, 1));

				// ======== panel6 ========
				{
					// The name field sits in its own panel with a fixed 282px column, so it does
					// not stretch across the growing column of panel3.
					panel6.setLayout(new FormLayout("282px", "fill:pref")); //$NON-NLS-1$ //$NON-NLS-2$
					panel6.add(txtNome, cc.xy(1, 1));
				}
				panel3.add(panel6, cc.xy(1, 3));

				// ---- label3 ----
				label3.setText("F\u00f3rmula da m\u00e9trica din\u00e2mica"); //$NON-NLS-1$
				panel3.add(label3, cc.xy(1, 5));
				panel3.add(txtFormula, cc.xy(1, 7));

				// ---- label4 ----
				label4.setText("M\u00e9tricas permitidas na f\u00f3rmula"); //$NON-NLS-1$
				panel3.add(label4, cc.xy(1, 11));

				// ---- label5 ----
				label5.setText("(duplo clique para incluir m\u00e9trica no texto da f\u00f3rmula)"); //$NON-NLS-1$
				label5.setFont(label5.getFont().deriveFont(label5.getFont().getSize() - 2.0F));
				panel3.add(label5, cc.xy(1, 13));

				// ======== scrollPane2 ========
				{

					// ---- lstMetricas ----
					lstMetricas.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
					lstMetricas.addMouseListener(new MouseAdapter() {
						@Override
						public void mouseClicked(final MouseEvent e) {
							lstMetricasMouseClicked(e);
						}
					});
					scrollPane2.setViewportView(lstMetricas);
				}
				panel3.add(scrollPane2, cc.xy(1, 15));

				// ======== panel4 ========
				{
					panel4.setLayout(new FlowLayout(FlowLayout.RIGHT));

					// ---- btnSalvar ----
					btnSalvar.setText("     Salvar     "); //$NON-NLS-1$
					btnSalvar.addActionListener(new ActionListener() {
						@Override
						public void actionPerformed(final ActionEvent e) {
							btnSalvarActionPerformed(e);
						}
					});
					panel4.add(btnSalvar);
				}
				panel3.add(panel4, cc.xy(1, 17));
			}
			panel1.add(panel3, cc.xy(3, 1));
			// The separator spans all three columns of panel1 in the 5px row.
			panel1.add(separator1, cc.xywh(1, 3, 3, 1));

			// ======== panel5 ========
			{
				panel5.setLayout(new FormLayout(
								new ColumnSpec[] {FormFactory.DEFAULT_COLSPEC, FormFactory.LABEL_COMPONENT_GAP_COLSPEC, FormFactory.DEFAULT_COLSPEC,},
								RowSpec.decodeSpecs("fill:default"))); //$NON-NLS-1$

				// ---- btnEncerrar ----
				btnEncerrar.setText("       OK       "); //$NON-NLS-1$
				btnEncerrar.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(final ActionEvent e) {
						btnEncerrarActionPerformed(e);
					}
				});
				panel5.add(btnEncerrar, cc.xy(1, 1));

				// ---- btnCancelar ----
				btnCancelar.setText(" Cancelar "); //$NON-NLS-1$
				btnCancelar.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(final ActionEvent e) {
						btnCancelarActionPerformed(e);
					}
				});
				panel5.add(btnCancelar, cc.xy(3, 1));
			}
			panel1.add(panel5, cc.xywh(1, 5, 3, 1));
		}
		contentPane.add(panel1, BorderLayout.CENTER);

		// ---- Definindo tamanho e localização da janela ----
		setSize(915, 570);
		// Centres the dialog on its owner; this must come after setSize so the centring uses the
		// final size.
		setLocationRelativeTo(getOwner());

		modelMetricas = new DefaultListModel();
		modelMetricas.removeAllElements();
		lstMetricas.setModel(modelMetricas);

		modelEdicao = new DefaultListModel();
		modelEdicao.removeAllElements();
		lstEdicao.setModel(modelEdicao);

		// The counter advances only for plain metrics, so a plain metric's alias "metricaN" is its
		// 1-based position among the plain metrics.
		int i = 1;
		// Example: metrics [A plain, D dynamic, B plain] give the reference list "metrica1 = A"
		// and "metrica2 = B", and the working list [D], which shows D through its toString.
		for (final Ac011 ac : scd0101.cuboValues.getMetricas()) {
			if (ac.getAc011fonte() != null) {
				modelEdicao.addElement(ac);
			} else {
				modelMetricas.addElement("metrica" + (i) + " = " + ac.toString());
				i++;
			}
		}
	}

	/**
	 * A double-click loads the selected metric's label and formula into the editors but leaves it
	 * in the list; saving under the same name (ignoring case) replaces that entry.
	 */
	private void lstEdicaoMouseClicked(final MouseEvent e) {
		try {
			if ((e.getClickCount() == 2) && (lstEdicao.getSelectedIndex() >= 0)) {
				final Ac011 ac = (Ac011) modelEdicao.getElementAt(lstEdicao.getSelectedIndex());
				txtNome.setText(ac.getAc011label());
				txtFormula.getTextEditor().setText(ac.getAc011fonte());
			}
		} catch (final Exception e1) {
			TelaErro.trataErro(e1, "Erro ao editar a m\u00e9trica din\u00e2mica selecionada");
		}
	}

	private void lstMetricasMouseClicked(final MouseEvent e) {
		try {
			if ((e.getClickCount() == 2) && (lstMetricas.getSelectedIndex() >= 0)) {
				// The alias is inserted at the caret, not appended, and the editor text is then
				// replaced as a whole with setText.
				final int pos = txtFormula.getTextEditor().getCaretPosition();
				final StringBuilder s = new StringBuilder(txtFormula
								.getTextEditor().getText());
				String col = modelMetricas.getElementAt(lstMetricas
								.getSelectedIndex()).toString();
				// Cuts off the " =" suffix: for "metrica2 = B", indexOf("=") is 9, so substring(0,
				// 8) yields "metrica2".
				col = col.substring(0, col.indexOf("=") - 1); //$NON-NLS-1$
				s.insert(pos, col);
				txtFormula.getTextEditor().setText(s.toString());
				// Focus goes back to the editor so typing can continue after the inserted alias.
				txtFormula.getTextEditor().requestFocus();
			}
		} catch (final Exception e1) {
			TelaErro.trataErro(e1,
							"Erro ao incluir coluna selecionada na f\u00f3rmula");
		}

	}

	/**
	 * Removal changes only the working list; the cube loses the metric only when OK succeeds.
	 */
	private void btnExcluirActionPerformed(final ActionEvent e) {
		try {
			if (lstEdicao.getSelectedIndex() >= 0) {
				final Ac011 ac = (Ac011) modelEdicao.getElementAt(lstEdicao
								.getSelectedIndex());
				// Only an explicit YES_OPTION leads to removal.
				if (JOptionPane
								.showConfirmDialog(
												this,
												"Confirma a exclus\u00e3o da m\u00e9trica din\u00e2mica " + ac.getAc011label() + "?", "Cubo", JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
					return;
				}
				// The index is read again after the confirmation dialog, which is modal, so the
				// selection cannot have changed in between.
				modelEdicao.remove(lstEdicao.getSelectedIndex());
			} else {
				JOptionPane
								.showMessageDialog(
												null,
												"Selecione uma m\u00e9trica din\u00e2mica para exclus\u00e3o"); //$NON-NLS-1$
			}
		} catch (final Exception et) {
			TelaErro.trataErro(et,
							"Erro ao incluir coluna selecionada na f\u00f3rmula");
		}
	}

	private void btnErrosActionPerformed(final ActionEvent e) {
		try {
			// Without a selection the user is asked to choose a dynamic metric instead.
			if (lstEdicao.getSelectedIndex() >= 0) {
				final Ac011 ac = (Ac011) modelEdicao.getElementAt(lstEdicao
								.getSelectedIndex());
				// Shows the exception stored on the metric by getExceptionGroovy(), with its
				// message and class.
				if (ac.getExceptionGroovy() == null) {
					JOptionPane.showMessageDialog(this,
									"A m\u00e9trica selecionada n\u00e3o gerou erros de execu\u00e7\u00e3o"); //$NON-NLS-1$
				} else {
					String msg = "";
					// A ClassCastException gets an extra hint that the formula's return type is
					// probably not numeric.
					if (ac.getExceptionGroovy() instanceof ClassCastException) {
						msg = "\nATEN\u00c7\u00c3O! Normalmente esse erro ocorre quando o tipo de retorno da f\u00f3rmula n\u00e3o \u00e9 num\u00e9rico.Verifique o tipo de retorno da f\u00f3rmula."; //$NON-NLS-1$
					}
					JOptionPane
									.showMessageDialog(
													this,
													"A m\u00e9trica selecionada gerou o seguinte erro de execu\u00e7\u00e3o\n" + ac.getExceptionGroovy().getMessage() + "\n" + ac.getExceptionGroovy().getClass() + "\n" + msg, "Cubo", JOptionPane.WARNING_MESSAGE); //$NON-NLS-1$ //$NON-NLS-2$
				}
			} else {
				JOptionPane
								.showMessageDialog(
												null,
												"Selecione uma m\u00e9trica din\u00e2mica para exibir os erros"); //$NON-NLS-1$
			}
		} catch (final Exception et) {
			TelaErro
							.trataErro(et,
											"Erro ao exibir tela para verifica\u00e7\u00e3o dos erros de execu\u00e7\u00e3o da f\u00f3rmula");
		}
	}

	/**
	 * Collects the labels of the plain metrics, not the metricaN aliases, and opens the test
	 * dialog for the selected working entry.
	 */
	private void btnTesteActionPerformed(final ActionEvent e) {
		if (lstEdicao.getSelectedIndex() >= 0) {
			final List colunas = new ArrayList();
			for (final Ac011 ac012 : scd0101.cuboValues.getMetricas()) {
				if (ac012.getAc011fonte() == null) {
					colunas.add(ac012.getAc011label());
				}
			}
			new MetricaDinamicaTesteDialog(this, colunas, (Ac011) modelEdicao.get(lstEdicao.getSelectedIndex())).setVisible(true);
		} else {
			JOptionPane
							.showMessageDialog(
											null,
											"Selecione uma m\u00e9trica din\u00e2mica para teste"); //$NON-NLS-1$
		}
	}

	/**
	 * Returns true only when an entry was added to the working list; btnEncerrarActionPerformed
	 * uses the result to decide whether closing may go on.
	 */
	private boolean btnSalvarActionPerformed(final ActionEvent e) {
		this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		try {
			// Checks run in this order, and the first failure shows a message, focuses the
			// offending field and returns false: empty name, leading digit, disallowed character,
			// clash with a plain metric, empty formula.
			if (txtNome.getText().length() == 0) {
				JOptionPane.showMessageDialog(this,
								"Informe o nome da m\u00e9trica din\u00e2mica"); //$NON-NLS-1$
				txtNome.requestFocus();
				return false;
			}
			final String txt = txtNome.getText();
			// Examples: "2x" fails at i = 0 as a leading digit, "a-b" fails at '-', and "taxa_1"
			// passes; spaces are rejected too, because a space is neither a letter nor a digit.
			for (int i = 0; i < txt.length(); i++) {
				if ((i == 0) && (Character.isDigit(txt.charAt(i)))) {
					JOptionPane
									.showMessageDialog(
													this,
													"O nome da m\u00e9trica n\u00e3o pode iniciar em um n\u00famero", "Cubo", JOptionPane.WARNING_MESSAGE); //$NON-NLS-1$ //$NON-NLS-2$
					txtNome.requestFocus();
					return false;
				}
				if (!((Character.isLetter(txt.charAt(i)))
								|| (Character.isDigit(txt.charAt(i))) || (txt
								.charAt(i) == '_'))) {
					JOptionPane
									.showMessageDialog(
													this,
													"Somente letras, n\u00fameros e o caracter '_' s\u00e3o permitidas no nome da m\u00e9trica", "Cubo", JOptionPane.WARNING_MESSAGE); //$NON-NLS-1$ //$NON-NLS-2$
					txtNome.requestFocus();
					return false;
				}
			}
			// The clash check compares case-insensitively against plain metrics only; a clash with
			// a dynamic metric is not an error and is handled by the replacement loop below.
			for (final Ac011 ac : scd0101.cuboValues.getMetricas()) {
				if ((ac.getAc011fonte() == null)
								&& (ac.getAc011label().equalsIgnoreCase(txtNome
												.getText().trim()))) {
					JOptionPane
									.showMessageDialog(
													this,
													"J\u00e1 existe uma m\u00e9trica com este nome"); //$NON-NLS-1$
					txtNome.requestFocus();
					return false;
				}
			}

			// Only a zero-length formula is rejected; text made only of blanks passes this check.
			if (txtFormula.getTextEditor().getText().length() == 0) {
				JOptionPane
								.showMessageDialog(this,
												"Informe a f\u00f3rmula para a m\u00e9trica din\u00e2mica"); //$NON-NLS-1$
				txtFormula.getTextEditor().requestFocus();
				return false;
			}

			final Ac011 ac = new Ac011();
			ac.setAc011label(txtNome.getText().trim());
			ac.setAc011agregador(5);
			ac.setAc011fonte(txtFormula.getTextEditor().getText());
			// The order value is the cube's getQtdMetricas() at the moment of saving.
			ac.setAc011ordem(scd0101.cuboValues.getQtdMetricas());
			// substitui uma métrica dinâmica já editada com o mesmo nome
			for (int i = 0; i < modelEdicao.size(); i++) {
				if (((Ac011) modelEdicao.getElementAt(i)).getAc011label().equalsIgnoreCase(ac.getAc011label())) {
					modelEdicao.remove(i);
					break;
				}
			}
			// The entry is appended, so a replaced metric moves to the end of the working list.
			modelEdicao.addElement(ac);
			// Clearing the name matters: btnEncerrarActionPerformed treats a non-empty name as an
			// unsaved edit and saves it before closing.
			txtNome.setText("");
			txtFormula.getTextEditor().setText("");
			return true;
		} catch (final Exception e1) {
			TelaErro.trataErro(e1, "Erro ao salvar m\u00e9trica din\u00e2mica"); //$NON-NLS-1$
			return false;
		} finally {
			this.setCursor(Cursor.getDefaultCursor());
		}
	}

	/**
	 * Saves any pending edit, compiles every working entry against the plain-metric aliases,
	 * replaces the cube's dynamic metrics, then closes and refreshes the owner.
	 */
	private void btnEncerrarActionPerformed(final ActionEvent e) {
		this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		try {
			// A formula typed without a name is neither saved nor reported here; only a non-empty
			// name triggers the save, and a failed save aborts the close.
			if (txtNome.getText().length() > 0) {
				if (!btnSalvarActionPerformed(null)) {
					return;
				}
			}

			final List colunas = new ArrayList();
			// Aliases here are rebuilt as metrica1..metricaK, where K is the total metric count
			// minus the dynamic ones; they match the names shown in the list.
			for (int i = 0; i < (scd0101.cuboValues.getQtdMetricas() - scd0101.cuboValues.getQtdMetricasDinamicas()); i++) {
				colunas.add("metrica" + (i + 1));
			}
			for (int i = 0; i < modelEdicao.size(); i++) {
				final Ac011 ac011 = (Ac011) modelEdicao.get(i);

				try {
					// A formula that fails to compile aborts the close with the dialog still open,
					// before the cube's metrics are changed.
					ac011.compileGroovy(colunas);
				} catch (final Exception e1) {
					JOptionPane
									.showMessageDialog(
													this,
													"Erro ao compilar a f\u00f3rmula " + ac011.getAc011label() + " verifique o texto da f\u00f3rmula.\n" + "Mensagem: " + e1.getMessage(), "Cubo", JOptionPane.WARNING_MESSAGE);
					return;
				}
			}

			// Walks backwards so that removing index i does not shift the indices still to be
			// visited.
			for (int i = scd0101.cuboValues.getMetricas().size() - 1; i >= 0; i--) {
				if (scd0101.cuboValues.getMetricas().get(i).getAc011fonte() != null) {
					scd0101.cuboValues.getMetricas().remove(i);
				}
			}

			// Each working entry is added both to the cube's metric list and to getAc01() through
			// addToAc011s.
			for (int i = 0; i < modelEdicao.size(); i++) {
				final Ac011 ac011 = (Ac011) modelEdicao.get(i);
				scd0101.cuboValues.getMetricas().add(ac011);
				scd0101.cuboValues.getAc01().addToAc011s(ac011);
			}

			JOptionPane
							.showMessageDialog(
											this,
											"Cria\u00e7\u00e3o de campos efetuada com sucesso.\nAten\u00e7\u00e3o! A cria\u00e7\u00e3o dos campos foi efetuada somente em mem\u00f3ria, para gravar em disco clique no bot\u00e3o Gravar");
			// The dialog is disposed before exibirValores runs, so the owner's display is
			// refreshed after this window is gone.
			dispose();
			scd0101.exibirValores();
		} catch (final Exception e1) {
			TelaErro
							.trataErro(e1,
											"Erro encerrar edi\u00e7\u00e3o das m\u00e9tricas din\u00e2micas");
			return;
		} finally {
			// Restores the cursor on every exit path, including the early returns after a failed
			// save or compile.
			this.setCursor(Cursor.getDefaultCursor());
		}

	}

	/**
	 * Discards the working lists; the cube stays as it was, since only a successful OK writes to
	 * it.
	 */
	private void btnCancelarActionPerformed(final ActionEvent e) {
		dispose();
	}
}
