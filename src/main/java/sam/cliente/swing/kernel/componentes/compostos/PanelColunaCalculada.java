/*
 * Lets the user choose one report value column from a combo box, or build a calculated column by
 * chaining columns with arithmetic operators in a modal dialog, and turns the choice into a
 * ColunaCalculadaRelatorio whose expression has each "#" replaced by a query path. configurar
 * fills both the combo and the dialog with items identified as "#vlr<id>". The "..." button opens
 * the dialog seeded with the stored formula and name, and keeps what it returns only if that is
 * non-empty. Selecting another combo item clears the stored formula. getColunaRelatorio uses the
 * stored formula when there is one, and otherwise the selected combo item.
 */
package sam.cliente.swing.kernel.componentes.compostos;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeSet;

import javax.swing.JDialog;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadColumnFocusAdapter;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowEvent;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.util.StringToken;
import sam.vo.ColunaCalculadaRelatorio;
import sam.vo.ListItem;
import sam.vo.VariaveisDoSistemaVO;
import sam.vo.cas.Aa361;

public class PanelColunaCalculada extends Panel {
	private CheckBox chkTotalizar;
	private CheckBox chkLiquido;
	private ComboBox cmbCampos;
	private Button btnCalcular;
	private Panel pnlChecks;

	/**
	 * One dialog is created with the panel and reused, so it keeps its column list between
	 * openings.
	 */
	private TelaCalcular tela = new TelaCalcular();
	/**
	 * Formula in identifier form, such as "(#vlr1+ #vlr2)"; null or empty means the combo
	 * selection is used instead.
	 */
	private String formula;
	private String nomeFormula;

	public PanelColunaCalculada() {
		super();
		chkTotalizar = new CheckBox();
		chkLiquido = new CheckBox();
		cmbCampos = new ComboBox();
		// Blank first entry with a null id; getColunaRelatorio turns it into the constant "0.0".
		cmbCampos.addItem(new ListItem(null, ""));
		cmbCampos.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				try {
					limparFormula();
				} catch (Exception e2) {
					TelaErro.trataErro(e2, "Erro ao selecionar coluna");
				}
				
			}
		});
		btnCalcular = new Button();
		btnCalcular.addActionListener(new ActionListener() {

			@SuppressWarnings("unchecked")
			public void actionPerformed(ActionEvent ev) {
				try {

					// The name must be set before setFormula, because setFormula rebuilds the
					// dialog and copies the current name into its name field.
					tela.setNome(nomeFormula);
					tela.setFormula(formula);
					// The dialog is modal, so this call blocks until OK or Cancel disposes it.
					tela.setVisible(true);
					// Local variable that shadows the field, which is why the field is written
					// through PanelColunaCalculada.this.
					String formula = tela.getFormula();
					if (formula != null && formula.length() > 0) {
						PanelColunaCalculada.this.formula = formula;
						PanelColunaCalculada.this.nomeFormula = tela.getNome();
						btnCalcular.setBackground(ComponenteMultitec.COR_BUTTON_LIST_SELECIONADO);
					}
				} catch (Exception e) {
					TelaErro.trataErro(e, "Erro ao carregar tela para criação da coluna");
				}
			}
		});
		pnlChecks = new Panel();
		pnlChecks.setLayout(new BorderLayout());
		chkTotalizar.setText("Totalizar ");
		chkTotalizar.setSelectDefault(true);
		pnlChecks.add(chkTotalizar, BorderLayout.WEST);
		chkLiquido.setText("Líquido ");
		chkLiquido.setSelectDefault(true);
		pnlChecks.add(chkLiquido, BorderLayout.EAST);

		btnCalcular.setText("...");
		this.setLayout(new BorderLayout(1, 2));
		add(pnlChecks, BorderLayout.WEST);
		add(cmbCampos, BorderLayout.CENTER);
		add(btnCalcular, BorderLayout.EAST);
	}

	/**
	 * configura o painel com a lista de colunas selecionáveis.
	 * 
	 * @param listaDeColunas
	 *            lista com <idColuna,nomeColuna>
	 * @param colunaSelecionada
	 *            index da coluna selecionada
	 */
	@SuppressWarnings({ "all" })
	public void configurar(Map<Integer, String> listaDeColunas, int colunaSelecionada) {
		// A TreeSet orders the column ids ascending, so the combo lists them by id and not in map
		// order.
		TreeSet st = new TreeSet();
		st.addAll(listaDeColunas.keySet());
		List<ListItem> itens = new ArrayList<ListItem>();
		String campos = VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getParametroString("CAMPOSNAOVISUALREL");
		Set<Integer> campoNaoCarregado = new HashSet<Integer>();
		if (campos != null && campos.length() > 0) {
			StringTokenizer st1 = new StringTokenizer(campos, ",");
			if (st1.countTokens() > 0) {
				while (st1.hasMoreTokens()) {
					// The parameter must be a comma-separated list of integers, optionally spaced;
					// any other token makes parseInt throw and aborts the configuration.
					campoNaoCarregado.add(Integer.parseInt(st1.nextToken().trim()));
				}
			}
		}
		// Items are appended after the blank entry at index 0, and ids listed in the user
		// parameter are skipped.
		for (Integer id : (TreeSet<Integer>) st) {
			if (campoNaoCarregado.contains(id)) {
				continue;
			}
			String idt = "#vlr" + id;
			ListItem item = new ListItem(idt, listaDeColunas.get(id));
			itens.add(item);
			cmbCampos.addItem(item);
		}
		// Clamps an out-of-range index to the last entry, e.g. three columns plus the blank give 4
		// items, so a requested index of 7 becomes 3.
		if(cmbCampos.getItemCount() <= colunaSelecionada)
			colunaSelecionada = cmbCampos.getItemCount() - 1;
		cmbCampos.setSelectedIndex(colunaSelecionada);
		// The dialog gets the same item objects, which inicializarFormula later finds again by
		// lookup.
		tela.setColunas(itens);

	}

	public ColunaCalculadaRelatorio getColunaRelatorio(String label, String queryPath) {
		ColunaCalculadaRelatorio retorno = new ColunaCalculadaRelatorio();
		retorno.setTotalizar(chkTotalizar.isSelected());
		retorno.setLiquido(chkLiquido.isSelected());
		if (formula != null && formula.length() > 0) {
			retorno.setNome(nomeFormula);
			// Example: formula "(#vlr1+ #vlr2)", queryPath "t." and label "c1" give "(t.vlr1+
			// t.vlr2) AS c1".
			retorno.setColuna(formula.replace("#", queryPath) + (label != null ? " AS " + label : ""));
		} else {
			// With no formula the selected combo item is used, and a null item id yields "0.0"
			// followed by the optional alias.
			ListItem item = (ListItem) cmbCampos.getSelectedItem();
			retorno.setNome(item.getItemDescr());
			retorno.setColuna(((item.getItemId() != null) ? ((String) item.getItemId()).replace("#", queryPath) : "0.0")
					+ (label != null ? " AS " + label : ""));
		}
		return retorno;
	}

	private void limparFormula() {
		// Restores the default button color, which marks that no formula is stored any more.
		btnCalcular.setBackground(UIManager.getColor("Button.background"));
		formula = null;
		nomeFormula = null;
		// Also clears the dialog's formula and its rows, so the next opening starts empty.
		tela.setFormula(null);
	}

	public CheckBox getChkTotalizar() {
		return chkTotalizar;
	}

	public ComboBox getCmbCampos() {
		return cmbCampos;
	}

	public Button getBtnCalcular() {
		return btnCalcular;
	}

	public CheckBox getChkLiquido() {
		return chkLiquido;
	}

	@Override
	public void inicializaCampo() {
		cmbCampos.inicializaCampo();
	}

	@Override
	public void exibeValorInicialPorUsuario() {
		cmbCampos.exibeValorInicialPorUsuario();
	}

	@Override
	public void modoConfiguracaoUsuario(boolean padrao, boolean salvar, boolean restaurar) {
		// In user configuration mode both checkboxes are forced on and locked, and the formula
		// button is disabled, so only the combo selection takes part in saved settings.
		chkLiquido.setEnabled(false);
		chkLiquido.setSelected(true);
		chkTotalizar.setEnabled(false);
		chkTotalizar.setSelected(true);
		btnCalcular.setEnabled(false);
		cmbCampos.modoConfiguracaoUsuario(padrao, salvar, restaurar);
	}

	@Override
	public Aa361 getConfiguracaoUsuario(boolean padrao) {
		// Only the combo's configuration is saved and restored; checkboxes and formula are not
		// part of it.
		return cmbCampos.getConfiguracaoUsuario(padrao);
	}

	@Override
	public void setConfiguracaoUsuario(Aa361 configr, boolean padrao) {
		cmbCampos.setConfiguracaoUsuario(configr, padrao);
	}

	private class TelaCalcular extends JDialog {
		private Spread sprCalculo;
		private ScrollPane scrCalculo;
		private Button btnOk;
		private Button btnCancelar;
		private Panel pnlBotoes;
		private TextArea txtFormula;
		private ScrollPane scrFormula;
		private Label lblNome;
		private TextFieldString txtNome;
		private String nome;
		/**
		 * Holds the display-text form while rows are being edited, and is rewritten to identifier
		 * form only when OK runs gerarTextoFormula(false).
		 */
		private String formula;
		/**
		 * Value given to setFormula, which Cancel restores so the panel reads back what it passed
		 * in.
		 */
		private String formulaInicial;
		private List<ListItem> itens;
		private SpreadColumnFocusAdapter listener = new SpreadColumnFocusAdapter() {

			@Override
			public void editorFocusLost() {
				try {
					// Rebuilds the preview whenever a Coluna or Operador cell editor loses focus.
					gerarTextoFormula(true);
					txtFormula.setText(formula);
				} catch (Exception e) {
					TelaErro.trataErro(e, "Erro ao gerar fórmula");
				}
			}
		};
		private Panel pnlNome;
		private Panel pnlPrincipal;

		public void setColunas(List<ListItem> itens) {
			this.itens = itens;
			((ColunaComboBox) sprCalculo.getColuna("Coluna")).addItens(itens.toArray(new ListItem[0]));
		}

		public String getFormula() {
			return formula;
		}

		public void setFormula(String formula) {
			this.formula = formula;
			this.formulaInicial = formula;
			// Clears and repopulates the grid from the formula just passed in.
			inicializarFormula();
		}

		public String getNome() {
			return nome;
		}

		public void setNome(String nome) {
			this.nome = nome;

		}

		@SuppressWarnings("all")
		public TelaCalcular() {
			super(VariaveisDoSistemaVO.getInstance().getFramePrincipal());
			setModal(true);
			setResizable(false);
			setLayout(new BorderLayout());

			pnlPrincipal = new Panel();
			sprCalculo = new Spread();
			scrCalculo = new ScrollPane();
			btnOk = new Button();
			btnCancelar = new Button();
			pnlBotoes = new Panel();

			scrFormula = new ScrollPane();
			txtFormula = new TextArea();

			lblNome = new Label();
			txtNome = new TextFieldString();
			pnlNome = new Panel();

			pnlPrincipal.setLayout(new BorderLayout());
			pnlNome.setLayout(new BorderLayout(5, 2));

			lblNome.setText("Nome");
			pnlNome.add(lblNome, BorderLayout.WEST);
			pnlNome.add(txtNome, BorderLayout.CENTER);

			txtFormula.setEditable(false);
			txtFormula.setPreferredSize(new Dimension(0, 50));
			scrFormula.setBorder(new TitledBorder("Fórmula gerada para coluna"));
			scrFormula.setViewportView(txtFormula);

			pnlNome.add(scrFormula, BorderLayout.SOUTH);
			pnlPrincipal.add(pnlNome, BorderLayout.NORTH);

			scrCalculo.setViewportView(sprCalculo);
			pnlPrincipal.add(scrCalculo, BorderLayout.CENTER);
			// First column lists the report columns, second the operator applied between this
			// row's column and the next row's.
			sprCalculo.adicionaColuna(new ColunaComboBox(new Object[] {}, true).setNome("Coluna").setLarguraTexto(30));
			sprCalculo.adicionaColuna(new ColunaComboBox(new String[] { "+", "-", "*", "/" }).setNome("Operador").setLarguraTexto(10));
			sprCalculo.configuraSpread();
			sprCalculo.addSpreadRowListner(new SpreadRowAdapter() {

				@Override
				public void rowDeleted() {
					try {
						gerarTextoFormula(true);
						txtFormula.setText(formula);
					} catch (Exception e) {
						TelaErro.trataErro(e, "Erro ao gerar fórmula");
					}

				}

				@Override
				public boolean insertRow(SpreadRowEvent event) {
					try {
						gerarTextoFormula(true);
						txtFormula.setText(formula);
					} catch (Exception e) {
						TelaErro.trataErro(e, "Erro ao gerar fórmula");
					}
					return true;
				}

			});
			sprCalculo.getColuna("Coluna").addFocusListener(listener);
			sprCalculo.getColuna("Operador").addFocusListener(listener);

			pnlBotoes.setLayout(new FlowLayout(FlowLayout.RIGHT));
			btnOk.setText("Ok");
			btnOk.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					try {
						// If generation throws here, the exception reaches this catch, the error
						// is shown and the dialog stays open.
						gerarTextoFormula(false);
						nome = txtNome.getText();
						TelaCalcular.this.dispose();
					} catch (Exception e2) {
						TelaErro.trataErro(e2, "Erro ao gerar fórmula");
					}

				}
			});
			pnlBotoes.add(btnOk);

			btnCancelar.setText("Cancelar");
			btnCancelar.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					formula = formulaInicial;
					TelaCalcular.this.dispose();
				}
			});
			pnlBotoes.add(btnCancelar);

			pnlPrincipal.add(pnlBotoes, BorderLayout.SOUTH);
			pnlPrincipal.setBorder(new EmptyBorder(3, 3, 3, 3));
			add(pnlPrincipal, BorderLayout.CENTER);
			pack();
			setLocationRelativeTo(null);
		}

		public void gerarTextoFormula(boolean texto) {
			try {
				// A grid with zero or one row produces an empty formula, which the panel treats as
				// no formula.
				if (sprCalculo.getRowCount() <= 1) {
					formula = "";
					return;
				}
				StringBuilder sb = new StringBuilder("");
				String col;
				for (int i = 0; i < sprCalculo.getRowCount(); i++) {
					Object idt = sprCalculo.getValueAt(i, "Coluna");
					col = sprCalculo.getValorString(i, "Operador");
					// Text mode writes the item description, with "" for an empty cell; identifier
					// mode writes the item id, and an empty cell there throws and is rethrown.
					sb.append(texto ? (idt == null ? "" : ((ListItem) idt).getItemDescr()) : (((ListItem) idt).getItemId() == null ? null : ((ListItem) idt).getItemId().toString()));
					if (i > 0) {
						// Each row after the first wraps everything built so far in parentheses,
						// so evaluation runs strictly left to right.
						sb.insert(0, "(");
						sb.append(")");
					}
					// The last row's operator is never written. Example with rows (#vlr1,+),
					// (#vlr2,*), (#vlr3,+): "#vlr1+ " then "(#vlr1+ #vlr2)* " then "((#vlr1+
					// #vlr2)* #vlr3)".
					if (i < sprCalculo.getRowCount() - 1)
						sb.append(col).append(" ");
				}
				formula = sb.toString();
			} catch (Exception e) {
				if (!texto)
					throw new RuntimeException(e);
				TelaErro.trataErro(e, "Erro ao gerar fórmula da coluna");
				// Any failure while reading the rows for the preview shows the error and closes
				// the dialog; for the identifier form the failure goes to the caller.
				dispose();
			}
		}

		@SuppressWarnings("unchecked")
		private void inicializarFormula() {
			txtFormula.setText("");
			// Empties the grid before rebuilding it, so every call starts from no rows.
			sprCalculo.apagarSpread();
			txtNome.setText(nome);
			if (formula != null) {
				// Removes the parentheses; "((#vlr1+ #vlr2)* #vlr3)" becomes "#vlr1+ #vlr2*
				// #vlr3", which is read as tokens separated by spaces.
				String formula = this.formula.replace("(", "").replace(")", "");
				StringToken tk = new StringToken(formula, " ");
				String op;
				String[] opts = { "+", "-", "*", "/" };
				for (String coluna : (List<String>) (List) tk.getTexts()) {
					// A token's final character is its row operator; "#vlr3" has none, so its row
					// gets "+", which generation never writes.
					op = String.valueOf(coluna.charAt(coluna.length() - 1));
					if (!Arrays.asList(opts).contains(op))
						op = "+";
					else
						coluna = coluna.substring(0, coluna.length() - 1);
					sprCalculo.addRow();
					ListItem item1 = new ListItem(coluna);
					// If no item equals ListItem(coluna), indexOf returns -1 and get throws
					// IndexOutOfBoundsException.
					int i = itens.indexOf(item1);
					sprCalculo.setValueAt(itens.get(i), sprCalculo.getRowCount() - 1, "Coluna");
					sprCalculo.setValueAt(op, sprCalculo.getRowCount() - 1, "Operador");
				}
				// Converts the field to the description form for the preview text, so the
				// identifier form has to be rebuilt by OK.
				gerarTextoFormula(true);
				txtFormula.setText(this.formula);
			}

		}
	}
}
