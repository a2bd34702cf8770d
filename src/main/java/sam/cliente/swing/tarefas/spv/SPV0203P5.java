/*
 * Runs a modal Swing dialog that lists the Ab39 records the DAO returns for one ab80id and lets
 * the user pick which to use and how much of each. windowLoad fills the Spread grid through
 * btnMostrarActionPerformed, and calculaTotal keeps the two read-only total fields in step with
 * every row. The OK path checks the selected rows and copies them into the public ab39s list with
 * the edited amount written back into each Ab39. It then hides the dialog. ab39s stays null on
 * every path except a successful OK, so a caller can tell confirmation from cancellation once the
 * modal dialog returns.
 */
package sam.cliente.swing.tarefas.spv;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.InputMap;
import javax.swing.JRootPane;
import javax.swing.KeyStroke;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cgs.Ab39DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.types.Decimal;
import sam.vo.cgs.Ab39;

public class SPV0203P5 extends TelaProcesso {
	// Variáveis que representam os componentes do Form
	private Panel panel1;
	private Label label1;
	private Label label2;
	private TextFieldInteger txtNumIni;
	private TextFieldInteger txtNumFin;
	private Panel panel2;
	private Label label3;
	private Label label4;
	private TextFieldData txtDtEmisIni;
	private TextFieldData txtDtEmisFin;
	private Label label5;
	private Label lblAb80codigo;
	private Label lblAa80na;
	private Button btnMostrar;
	private Button btnOk;
	private ScrollPane scrollPane1;
	private Spread sprVales;
	private Label label6;
	private TextFieldDecimal txtTotal;
	private Label label7;
	private Label label8;
	private TextFieldDecimal txtTotalUtilizado;

	// Variáveis de DAOs
	private Ab39DAO ab39Dao;

	// Parâmetros da tela
	private Long ab80id;
	/**
	 * Result of the dialog: null until OK succeeds, then the selected Ab39 objects whose ab39valor
	 * has been overwritten with the amount typed in the grid.
	 */
	public List<Ab39> ab39s;
	/**
	 * When true, OK is disabled after load and the F9 binding ignores the key, so ab39s can never
	 * be filled.
	 */
	private boolean isConsulta;

	/**
	 * initComponents must run before the two labels get their text, because that is where
	 * lblAb80codigo and lblAa80na are created.
	 */
	public SPV0203P5(Dialog dialog, Long ab80id, String ab80codigo, String aa80na, boolean isConsulta) {
		super(dialog);
		this.setTitle("SPV0203P5 - Utilização de Vales");
		initComponents();

		/* Obtendo parâmetros */
		this.ab80id = ab80id;
		this.lblAb80codigo.setText(ab80codigo);
		this.lblAa80na.setText(aa80na);
		this.ab39s = null;
		this.isConsulta = isConsulta;

		/* Comportamento da Tela */
		this.setModal(true);
	}

	protected void initComponents() {
		/* Declaração dos componentes */
		panel1 = new Panel();
		label1 = new Label();
		label2 = new Label();
		txtNumIni = new TextFieldInteger();
		txtNumFin = new TextFieldInteger();
		panel2 = new Panel();
		label3 = new Label();
		label4 = new Label();
		txtDtEmisIni = new TextFieldData();
		txtDtEmisFin = new TextFieldData();
		label5 = new Label();
		lblAb80codigo = new Label();
		lblAa80na = new Label();
		btnMostrar = new Button();
		btnOk = new Button();
		scrollPane1 = new ScrollPane();
		sprVales = new Spread();
		label6 = new Label();
		txtTotal = new TextFieldDecimal();
		label7 = new Label();
		label8 = new Label();
		txtTotalUtilizado = new TextFieldDecimal();

		//======== this ========
		Container contentPane = getContentPane();
		contentPane.setLayout(null);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "N\u00famero", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			//---- label1 ----
			label1.setText("Inicial");
			panel1.add(label1);
			label1.setBounds(new Rectangle(new Point(10, 18), label1.getPreferredSize()));

			//---- label2 ----
			label2.setText("Final");
			panel1.add(label2);
			label2.setBounds(new Rectangle(new Point(11, 40), label2.getPreferredSize()));

			//---- txtNumIni ----
			txtNumIni.setMaxValue(999999999L);
			panel1.add(txtNumIni);
			// Only the height comes from the preferred size; the x, y and width are fixed because
			// the panel uses a null layout.
			txtNumIni.setBounds(43, 13, 71, txtNumIni.getPreferredSize().height);

			//---- txtNumFin ----
			txtNumFin.setMaxValue(999999999L);
			// Defaults the upper bound to the field's maximum, so the range covers every number
			// the field accepts.
			txtNumFin.setText("999999999");
			panel1.add(txtNumFin);
			txtNumFin.setBounds(43, 37, 71, 19);

			{ // compute preferred size
				// A null layout gives the panel no preferred size of its own, so one is built from
				// the farthest right and bottom child edges plus the border insets. For example,
				// txtNumIni ends at x 43 + 71 = 114, to which insets.right is added for the width.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel1.getComponentCount(); i++) {
					Rectangle bounds = panel1.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel1.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel1.setMinimumSize(preferredSize);
				panel1.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel1);
		panel1.setBounds(4, 3, 121, 62);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Emiss\u00e3o", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);

			//---- label3 ----
			label3.setText("Inicial");
			panel2.add(label3);
			label3.setBounds(9, 17, 27, 14);

			//---- label4 ----
			label4.setText("Final");
			panel2.add(label4);
			label4.setBounds(10, 39, 22, 14);

			//---- txtDtEmisIni ----
			txtDtEmisIni.setText("01/01/1900");
			panel2.add(txtDtEmisIni);
			txtDtEmisIni.setBounds(43, 13, 100, txtDtEmisIni.getPreferredSize().height);

			//---- txtDtEmisFin ----
			txtDtEmisFin.setText("31/12/2099");
			panel2.add(txtDtEmisFin);
			txtDtEmisFin.setBounds(43, 36, 100, 21);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel2.getComponentCount(); i++) {
					Rectangle bounds = panel2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel2.setMinimumSize(preferredSize);
				panel2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel2);
		panel2.setBounds(125, 3, 150, 62);

		//---- label5 ----
		label5.setText("Entidade");
		contentPane.add(label5);
		label5.setBounds(280, 15, 42, 14);

		//---- lblAb80codigo ----
		lblAb80codigo.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb80codigo);
		lblAb80codigo.setBounds(329, 9, 88, 20);

		//---- lblAa80na ----
		lblAa80na.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAa80na);
		lblAa80na.setBounds(419, 9, 278, 20);

		//---- btnMostrar ----
		btnMostrar.setText("Mostrar <F3>");
		btnMostrar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnMostrarActionPerformed(e);
			}
		});
		contentPane.add(btnMostrar);
		btnMostrar.setBounds(329, 36, 147, 26);

		//---- btnOk ----
		btnOk.setText("Ok <F9>");
		btnOk.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnOkActionPerformed(e);
			}
		});
		contentPane.add(btnOk);
		btnOk.setBounds(550, 36, 147, 26);

		//======== scrollPane1 ========
		{
			scrollPane1.setBorder(new TitledBorder("Vales"));

			//---- sprVales ----
			sprVales.addKeyListener(new KeyAdapter() {
				@Override
				public void keyPressed(KeyEvent e) {
					sprValesKeyPressed(e);
				}
			});
			scrollPane1.setViewportView(sprVales);
		}
		contentPane.add(scrollPane1);
		scrollPane1.setBounds(4, 63, 695, 444);

		//---- label6 ----
		label6.setText("Total");
		contentPane.add(label6);
		label6.setBounds(new Rectangle(new Point(491, 516), label6.getPreferredSize()));

		//---- txtTotal ----
		txtTotal.setEditable(false);
		contentPane.add(txtTotal);
		txtTotal.setBounds(518, 511, 86, txtTotal.getPreferredSize().height);

		//---- label7 ----
		label7.setText("Selecione o(s) vale(s) que deseja considerar/utilizar.");
		contentPane.add(label7);
		label7.setBounds(new Rectangle(new Point(6, 507), label7.getPreferredSize()));

		//---- label8 ----
		label8.setText("<html>Para totalizar os vales selecionados tecle: <b>[T]</b></html>");
		contentPane.add(label8);
		label8.setBounds(new Rectangle(new Point(265, 507), label8.getPreferredSize()));

		//---- txtTotalUtilizado ----
		txtTotalUtilizado.setEditable(false);
		contentPane.add(txtTotalUtilizado);
		txtTotalUtilizado.setBounds(610, 511, 86, 19);

		{ // compute preferred size
			// Same bounds-based sizing for the content pane; pack() below depends on this
			// preferred size, since the null layout would otherwise report none.
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		pack();
		// Centring happens after pack() so the final size is used.
		setLocationRelativeTo(getOwner());

		// The DAO is fetched once here and reused by every refresh of the grid.
		this.ab39Dao = RootDAO.factory.getAb39DAO();

		/* Configurando componentes */
		txtDtEmisIni.setExibeDefault(true);
		txtDtEmisFin.setExibeDefault(true);

		// Column names double as keys: every setValueAt and getValor call below looks columns up
		// by these exact strings, so renaming one here breaks those reads.
		sprVales.adicionaColuna(
				new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setLarguraTexto(9).setEditavel(false));
		sprVales.adicionaColuna(new ColunaData().setNome("Emissão").setLarguraTexto(10).setEditavel(false));
		sprVales.adicionaColuna(new ColunaString().setNome("Consumidor").setLarguraTexto(30).setEditavel(false));
		sprVales.adicionaColuna(new ColunaString().setNome("Observações").setLarguraTexto(45).setEditavel(false));
		sprVales.adicionaColuna(new ColunaDecimal().setNome("Valor").setLarguraTexto(10).setEditavel(false));
		// The only column left editable, so the amount used per row is the one value the user can
		// change.
		sprVales.adicionaColuna(new ColunaDecimal().setNome("Vlr Utilizado").setLarguraTexto(13));
		// Holds the Ab39 object itself so the OK handler can return the same instance that was
		// loaded into the row.
		sprVales.adicionaColuna(new ColunaInstancia().setNome("ab39"));
		// Rows can only come from btnMostrarActionPerformed; the user cannot add new ones.
		sprVales.setPermiteInclusao(false);
		// Called after every column is added, so the grid is built with all seven.
		sprVales.configuraSpread();
		// Deleting a row must refresh both totals, because calculaTotal sums whatever rows remain.
		sprVales.addSpreadRowListner(new SpreadRowAdapter() {
			@Override
			public void rowDeleted() {
				calculaTotal();
			}
		});

		configuraTeclasDeAtalho();

		/* Setando para onde vai o foco ao abrir a tela */
		super.setComponenteFocoInicial(txtNumIni);

		// Tab order runs through the filter fields, then the button, the grid and OK.
		super.setFocusOrder(txtNumIni, txtNumFin, txtDtEmisIni, txtDtEmisFin, btnMostrar, sprVales, btnOk);
	}

	@Override
	protected void windowLoad() {
		// Loading with a null event fills the grid as soon as the dialog opens, with no need to
		// press F3.
		btnMostrarActionPerformed(null);
		// The button alone would not block F9, which is why the F9 action checks isConsulta as
		// well.
		btnOk.setHabilitado(!isConsulta);
	}

	@SuppressWarnings("unchecked")
	private void btnMostrarActionPerformed(ActionEvent e) {

		try {
			// Clears any earlier result, so a reload after a failed OK does not leave stale data
			// behind.
			ab39s = null;
			sprVales.apagarSpread();
			// The query uses only ab80id; the number and date fields on screen are not passed to
			// it.
			List<Ab39> list = ab39Dao.findValesByEntidadeAndNotPagto(ab80id);
			if (list != null && list.size() > 0) {
				// addRow appends after the rows already added, so j tracks the index of the row
				// just created, starting from the empty grid left by apagarSpread.
				int j = 0;
				for (Ab39 ab39 : list) {
					sprVales.addRow();
					sprVales.setValueAt(ab39.getAb39num(), j, "Número");
					sprVales.setValueAt(ab39.getAb39emis(), j, "Emissão");
					sprVales.setValueAt(ab39.getAb39consumidor(), j, "Consumidor");
					sprVales.setValueAt(ab39.getAb39obs(), j, "Observações");
					sprVales.setValueAt(ab39.getAb39valor(), j, "Valor");
					// Amount used starts equal to the full value, so a row selected without
					// editing is taken in full.
					sprVales.setValueAt(ab39.getAb39valor(), j, "Vlr Utilizado");
					sprVales.setValueAt(ab39, j, "ab39");
					j++;
				}
			}
			// Runs even when the list is empty, which resets both totals to zero.
			calculaTotal();
		} catch (Exception erro) {
			TelaErro.trataErro(erro, "Erro ao mostrar vales.");
		}
	}

	/**
	 * Sums every row in the grid, selected or not: "Valor" goes to txtTotal and "Vlr Utilizado" to
	 * txtTotalUtilizado. Failures are rethrown as MultitecRuntimeException. Inside
	 * btnMostrarActionPerformed that exception reaches TelaErro, but from the row-deleted listener
	 * it propagates unhandled.
	 */
	private void calculaTotal() {
		try {
			Decimal total = new Decimal(0);
			Decimal totalUtilizado = new Decimal(0);
			for (int i = 0; i < sprVales.getRowCount(); i++) {
				total = total.sum(sprVales.getValorDecimal(i, "Valor"));
				totalUtilizado = totalUtilizado.sum(sprVales.getValorDecimal(i, "Vlr Utilizado"));
			}
			this.txtTotal.setValor(total);
			this.txtTotalUtilizado.setValor(totalUtilizado);
		} catch (Exception e) {
			throw new MultitecRuntimeException("Erro ao calcular total.", e);
		}
	}

	private void sprValesKeyPressed(KeyEvent e) {
		// Reacts only to the T key and only while at least one row is selected; any other key, or
		// T with no selection, does nothing.
		if (sprVales.getSelectedRows().length > 0 && e.getKeyCode() == KeyEvent.VK_T) {
			try {
				Decimal total = new Decimal(0);
				Decimal totalUtilizado = new Decimal(0);
				// Sums only the selected rows. For example, two selected rows with Valor 10 and
				// 20, each used in full, show Vales: 2, Total: 30 and Total Utilizado: 30.
				int[] linhas = sprVales.getSelectedRows();
				for (int i : linhas) {
					total = total.sum(sprVales.getValorDecimal(i, "Valor"));
					totalUtilizado = totalUtilizado.sum(sprVales.getValorDecimal(i, "Vlr Utilizado"));
				}
				Mensagem.exibirMensagem(
						"Total dos vales selecionados:" + "\nVales: " + linhas.length + "\nTotal: "
								+ total + "\nTotal Utilizado: " + totalUtilizado,
						TipoMensagem.INFORMATION);
			} catch (Exception ex) {
				TelaErro.trataErro(ex, "Erro ao totalizar vales selecionados.");
			}
		}
	}

	private void btnOkActionPerformed(ActionEvent e) {
		try {
			ab39s = null;
			
			// An empty grid returns here with ab39s still null, so the dialog stays open.
			if (sprVales.getRowCount() == 0) {
				Mensagem.exibirMensagem("Não há vales mostrados para serem utilizados.");
				return;
			}

			// Validações
			for (int i = 0; i < sprVales.getRowCount(); i++) {
				// Validation runs over all selected rows before anything is collected, so one bad
				// row rejects the whole confirmation.
				if (sprVales.isRowSelected(i)) {
					// A selected row fails when its amount used is positive and greater than its
					// value. For example, Valor 50 with Vlr Utilizado 60 shows the message and
					// returns with ab39s null. Amounts of zero or less pass this check.
					if (sprVales.getValorDecimal(i, "Vlr Utilizado").compareTo(0d) > 0
							&& sprVales.getValorDecimal(i, "Vlr Utilizado").compareTo(sprVales.getValorDecimal(i, "Valor")) > 0) {
						Mensagem.exibirMensagem("O valor utilizado do vale " + sprVales.getValorInteger(i, "Número") + " não pode ser maior que o valor do próprio.");
						return;
					}
				}
			}

			ab39s = new ArrayList<>();
			for (int i = 0; i < sprVales.getRowCount(); i++) {
				// Selected rows whose amount used is zero or less are skipped, so selecting a row
				// and setting its amount to 0 excludes it.
				if (sprVales.isRowSelected(i) && sprVales.getValorDecimal(i, "Vlr Utilizado").compareTo(0d) > 0) {
					Ab39 ab39 = (Ab39) sprVales.getValueAt(i, "ab39");
					// Overwrites the loaded object's ab39valor in place, so the returned Ab39
					// carries the amount used rather than the original value shown in "Valor".
					ab39.setAb39valor(sprVales.getValorDecimal(i, "Vlr Utilizado"));
					ab39s.add(ab39);
				}
			}

			// Reached when nothing was selected or every selected row had a non-positive amount.
			// Resetting to null keeps the rule that only a successful confirmation leaves a list.
			if (ab39s.size() == 0) {
				Mensagem.exibirMensagem("Nenhum vale foi selecionado ou utilizado.");
				ab39s = null;
				return;
			}

			// Hiding the modal dialog is what returns control to the code that opened it, with
			// ab39s filled.
			setVisible(false);
		} catch (Exception erro) {
			TelaErro.trataErro(erro, "Erro ao confirmar utilização de vales.");
		}
	}

	/**
	 * 
	 * Atribui teclas de atalho para a tela.
	 * 
	 */
	private void configuraTeclasDeAtalho() {
		// WHEN_IN_FOCUSED_WINDOW makes F3 and F9 fire whichever component inside the dialog has
		// focus, including the grid.
		@SuppressWarnings("serial")
		InputMap mapa = rootPane.getInputMap(JRootPane.WHEN_IN_FOCUSED_WINDOW);

		// F3 runs the same refresh as the Mostrar button, so the grid is cleared and reloaded,
		// which discards any edited amounts.
		KeyStroke keyMostrar = KeyStroke.getKeyStroke("F3");
		AbstractAction actionMostrar = new AbstractAction() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnMostrarActionPerformed(e);
			}
		};
		mapa.put(keyMostrar, "MOSTRAR");
		rootPane.getActionMap().put("MOSTRAR", actionMostrar);

		KeyStroke keyOk = KeyStroke.getKeyStroke("F9");
		AbstractAction actionOk = new AbstractAction() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Repeats the consult-mode guard, because a key binding is not blocked by the
				// disabled OK button.
				if (!isConsulta) {
					btnOkActionPerformed(e);
				}
			}
		};
		mapa.put(keyOk, "OK");
		rootPane.getActionMap().put("OK", actionOk);
	}

	// Getters
	public Panel getPanel1() {
		return panel1;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel2() {
		return label2;
	}

	public TextFieldInteger getTxtNumIni() {
		return txtNumIni;
	}

	public TextFieldInteger getTxtNumFin() {
		return txtNumFin;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLabel4() {
		return label4;
	}

	public TextFieldData getTxtDtEmisIni() {
		return txtDtEmisIni;
	}

	public TextFieldData getTxtDtEmisFin() {
		return txtDtEmisFin;
	}

	public Label getLabel5() {
		return label5;
	}

	public Label getLblAb80codigo() {
		return lblAb80codigo;
	}

	public Label getLblAa80na() {
		return lblAa80na;
	}

	public Button getBtnMostrar() {
		return btnMostrar;
	}

	public Button getBtnOk() {
		return btnOk;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public Spread getSprVales() {
		return sprVales;
	}

	public Label getLabel6() {
		return label6;
	}

	public TextFieldDecimal getTxtTotal() {
		return txtTotal;
	}

	public Label getLabel7() {
		return label7;
	}

	public Label getLabel8() {
		return label8;
	}

	public TextFieldDecimal getTxtTotalUtilizado() {
		return txtTotalUtilizado;
	}

	public Ab39DAO getAb39Dao() {
		return ab39Dao;
	}

	public Long getAb80id() {
		return ab80id;
	}

	/**
	 * Returns the same list the dialog filled, or null if OK never succeeded.
	 */
	public List<Ab39> getAb39s() {
		return ab39s;
	}

	public boolean isConsulta() {
		return isConsulta;
	}

}
