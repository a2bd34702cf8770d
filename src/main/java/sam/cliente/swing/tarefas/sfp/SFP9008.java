/*
 * Swing dialog for deleting stored values. It collects a date, a value type from a combo and a
 * range of Ab83 records (initial to final code), then asks for confirmation and runs
 * SFP9008BO.excluirValores on a MultitecSwingThread. Both ends of the range are looked up through
 * navigation controls. Their query keeps only the ab83tipo codes whose checkboxes are ticked, and
 * it reads the checkboxes each time it runs. initComponents builds and wires everything in the
 * constructor. windowLoad then fills the combo and sets the starting range, and every checkbox
 * change repeats that range step.
 */
package sam.cliente.swing.tarefas.sfp;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sfp.SFP9008BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab83;

 /**
  * Every widget lives in a field so that the handlers and the navigation queries can read its
  * current state.
  */
 public class SFP9008 extends TelaProcesso {

	/**
	 * The title is set before initComponents, which does all the building and wiring. This
	 * constructor does not call windowLoad; that method is an override of TelaProcesso.
	 */
	public SFP9008(Frame owner) {
		super(owner);
		setTitle("SFP9008 - Exclusão de Valores");
		initComponents();
	}

	/**
	 * Places every widget by absolute bounds, then adds the navigation controls, the button list,
	 * the default date and the focus order that tie the widgets to the data lookups.
	 */
	@SuppressWarnings("unchecked")
	protected void initComponents() {
		lblFb01data = new Label();
		txtDataCalc = new TextFieldData();
		lblFb01tipo = new Label();
		cmbTipo = new ComboBox();
		panel2 = new Panel();
		nvgAb83trabIni = new TextFieldNavegacao();
		nvgAb83trabFim = new TextFieldNavegacao();
		label1 = new Label();
		label2 = new Label();
		lblAb83nomeIni = new Label();
		lblAb83nomeFim = new Label();
		btlAb83 = new ButtonList();
		chkTrabTrabalhador = new CheckBox();
		chkTrabAutonomo = new CheckBox();
		chkTrabLabore = new CheckBox();
		chkTrabTerceiros = new CheckBox();
		btnExcluir = new Button();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout, positions and sizes come only from the setBounds calls, so pack has
		// nothing to measure. The preferred-size blocks below give it a size.
		contentPane.setLayout(null);

		//---- lblFb01data ----
		lblFb01data.setText("Data de c\u00e1lculo");
		contentPane.add(lblFb01data);
		lblFb01data.setBounds(3, 13, 101, 14);
		contentPane.add(txtDataCalc);
		txtDataCalc.setBounds(107, 7, 99, 20);

		//---- lblFb01tipo ----
		lblFb01tipo.setText("Tipo dos valores");
		contentPane.add(lblFb01tipo);
		lblFb01tipo.setBounds(220, 13, 78, 14);

		//---- cmbTipo ----
		cmbTipo.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				cmbTipoFocusLost(e);
			}
		});
		contentPane.add(cmbTipo);
		cmbTipo.setBounds(306, 7, 148, 20);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Trabalhador", TitledBorder.LEADING,
				TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);

			//---- nvgAb83trabIni ----
			nvgAb83trabIni.setMaxLength(10);
			panel2.add(nvgAb83trabIni);
			nvgAb83trabIni.setBounds(40, 17, 100, 20);

			//---- nvgAb83trabFim ----
			nvgAb83trabFim.setMaxLength(10);
			panel2.add(nvgAb83trabFim);
			nvgAb83trabFim.setBounds(40, 41, 100, 20);

			//---- label1 ----
			label1.setText("Inicial");
			panel2.add(label1);
			label1.setBounds(new Rectangle(new Point(8, 23), label1.getPreferredSize()));

			//---- label2 ----
			label2.setText("Final");
			panel2.add(label2);
			label2.setBounds(new Rectangle(new Point(8, 47), label2.getPreferredSize()));

			//---- lblAb83nomeIni ----
			lblAb83nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb83nomeIni);
			lblAb83nomeIni.setBounds(142, 17, 306, 20);

			//---- lblAb83nomeFim ----
			lblAb83nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb83nomeFim);
			lblAb83nomeFim.setBounds(142, 41, 306, 20);
			panel2.add(btlAb83);
			btlAb83.setBounds(454, 24, 40, 33);

			//---- chkTrabTrabalhador ----
			chkTrabTrabalhador.setText("Trabalhador");
			chkTrabTrabalhador.setSelectDefault(true);
			// All four checkboxes share this one handler, so ticking or unticking any worker type
			// resets the code range under the new filter.
			chkTrabTrabalhador.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkTrabTrabalhador);
			chkTrabTrabalhador.setBounds(new Rectangle(new Point(8, 66), chkTrabTrabalhador.getPreferredSize()));

			//---- chkTrabAutonomo ----
			chkTrabAutonomo.setText("Aut\u00f4nomo");
			chkTrabAutonomo.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkTrabAutonomo);
			chkTrabAutonomo.setBounds(new Rectangle(new Point(137, 66), chkTrabAutonomo.getPreferredSize()));

			//---- chkTrabLabore ----
			chkTrabLabore.setText("Pr\u00f3-labore");
			chkTrabLabore.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkTrabLabore);
			chkTrabLabore.setBounds(new Rectangle(new Point(260, 66), chkTrabLabore.getPreferredSize()));

			//---- chkTrabTerceiros ----
			chkTrabTerceiros.setText("Terceiros");
			chkTrabTerceiros.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkTrabTerceiros);
			chkTrabTerceiros.setBounds(new Rectangle(new Point(381, 66), chkTrabTerceiros.getPreferredSize()));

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
		// The panel still gets fixed bounds on the null-layout content pane; the preferred size
		// above does not place it.
		panel2.setBounds(0, 33, 504, 91);

		//---- btnExcluir ----
		btnExcluir.setText("Excluir");
		btnExcluir.setMnemonic('E');
		btnExcluir.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnExcluirActionPerformed(e);
			}
		});
		contentPane.add(btnExcluir);
		btnExcluir.setBounds(399, 130, 103, 29);

		{ // compute preferred size
			// Worked values: btnExcluir's bottom is 130 + 29 = 159, which beats panel2's 33 + 91 =
			// 124. Panel2's right edge, 504, beats the button's 399 + 103 = 502. So the result is
			// 504 by 159 plus the insets.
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
		// pack sizes the window from the content pane's preferred size; it is then centred on the
		// owner frame.
		pack();
		setLocationRelativeTo(getOwner());
		// JFormDesigner - End of component initialization  //GEN-END:initComponents

		controleAb83trabIni = new ControleDeNavegacao(Ab83.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer formEnum) {
				Set<Integer> tipos = obterTiposTrabalhador();
				return ParametrosWhere.createWhere("ab83tipo IN (:tiposAb83) " +
						RootDAO.getWherePadrao("AND", Ab83.class, SFP9008.this.getIdClientServer()),
						"tiposAb83", tipos);
			}
		};
		// A typed code in the field is matched on ab83codigo, and the matching ab83nome is shown
		// in the bevelled label beside it.
		controleAb83trabIni.adicionaComponente(nvgAb83trabIni, "ab83codigo");
		controleAb83trabIni.adicionaComponente(lblAb83nomeIni, "ab83nome");

		// Has the same filter as the initial control, so both range ends always come from the same
		// set of types.
		controleAb83trabFim = new ControleDeNavegacao(Ab83.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer formEnum) {
				Set<Integer> tipos = obterTiposTrabalhador();
				return ParametrosWhere.createWhere("ab83tipo IN (:tiposAb83) " +
						RootDAO.getWherePadrao("AND", Ab83.class, SFP9008.this.getIdClientServer()),
						"tiposAb83", tipos);
			}
		};
		controleAb83trabFim.adicionaComponente(nvgAb83trabFim, "ab83codigo");
		controleAb83trabFim.adicionaComponente(lblAb83nomeFim, "ab83nome");

		// The button list groups both controls. Its getWhereInicialFinal supplies the range
		// condition to the delete call.
		btlAb83.configurarButtonList(this, "Trabalhadores", new String[] { "ab83codigo;C\u00f3digo", "ab83nome;Nome" },
				controleAb83trabIni, controleAb83trabFim);

		// The date field is set to show its default value. Focus starts on the date, and the order
		// follows the on-screen order down to Excluir.
		txtDataCalc.setExibeDefault(true);
		super.setComponenteFocoInicial(txtDataCalc);
		super.setFocusOrder(txtDataCalc, cmbTipo, nvgAb83trabIni, nvgAb83trabFim,
				chkTrabTrabalhador, chkTrabAutonomo, chkTrabLabore, chkTrabTerceiros, btnExcluir);
	}

	@Override
	protected void windowLoad() {
		// If filling the combo or setting the range throws, the error is reported and the window
		// is closed, so the screen never opens half-loaded.
		try {
			// The leading digit of each item is the type code read back through getStartNumber(1).
			// The codes run 0 to 3, then 5, 8 and 9.
			cmbTipo.addItens(new String[] { "0-Folha", "1-Adiantamento", "2-13º Salário",
					"3-Férias", "5-Férias na rescisão", "8-Transferência", "9-Outros" });
			// This is the same range call the checkbox handler makes, run here once for the
			// initial checkbox state.
			ControleDeNavegacao.inicialFinal(controleAb83trabIni, controleAb83trabFim);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar tela.");
			super.dispose();
		}
	}

	/**
	 * Only NO_OPTION cancels; any other answer from the confirmation goes on to the delete.
	 */
	private void btnExcluirActionPerformed(ActionEvent e) {
		try {
			if (Mensagem.exibirMensagem("Confirma exclusão dos valores selecionados?",
					TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}
			MultitecSwingThread thread = new MultitecSwingThread("Aguarde...", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SFP9008BO bo = ProcessoMultitec.factory.getSFP9008BO();
					bo.setControleThread(getControleThread());
					bo.excluirValores(btlAb83.getWhereInicialFinal(),
							txtDataCalc.getValorDate(), cmbTipo.getStartNumber(1));
					return true;
				}
			};
			// The success message appears only when iniciaExecucao returns true.
			if (thread.iniciaExecucao()) {
				Mensagem.exibirMensagem("Valores excluídos com sucesso.");
			}
		} catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao excluir valores.");
		}
	}

	private void cmbTipoFocusLost(FocusEvent e) {
		// Type 3 switches the caption to a payment date. For example, picking "3-Férias" and
		// tabbing away shows "Data de pagamento", and any other type restores "Data de cálculo".
		lblFb01data.setText(cmbTipo.getStartNumber(1) == 3 ? "Data de pagamento" : "Data de cálculo");
	}

	private void chkTrabTrabalhadorItemStateChanged(ItemEvent e) {
		try {
			// Failures here are reported but leave the checkbox as the user set it.
			ControleDeNavegacao.inicialFinal(controleAb83trabIni, controleAb83trabFim);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao selecionar tipo do trabalhador.");
		}
	}

	/**
	 * Maps each ticked checkbox to a code: Trabalhador 0, Autônomo 1, Pró-labore 2, Terceiros 3.
	 * With only Autônomo and Terceiros ticked the result is {1, 3}.
	 */
	private Set<Integer> obterTiposTrabalhador() {
		Set<Integer> tipos = new HashSet<>();
		if (chkTrabTrabalhador.isSelected()) {
			tipos.add(0);
		}
		if (chkTrabAutonomo.isSelected()) {
			tipos.add(1);
		}
		if (chkTrabLabore.isSelected()) {
			tipos.add(2);
		}
		if (chkTrabTerceiros.isSelected()) {
			tipos.add(3);
		}
		// When nothing is ticked, all four codes are used. This keeps the IN list from ever being
		// empty and makes "none" act like "all".
		if (tipos.size() == 0) {
			tipos.add(0);
			tipos.add(1);
			tipos.add(2);
			tipos.add(3);
		}
		return tipos;
	}

	/**
	 * These getters return the live components, not copies, so callers share the same state the
	 * handlers read.
	 */
	public TextFieldData getTxtDataCalc() {
		return txtDataCalc;
	}

	public Label getLblFb01tipo() {
		return lblFb01tipo;
	}

	public ComboBox getCmbTipo() {
		return cmbTipo;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public TextFieldNavegacao getNvgAb83trabIni() {
		return nvgAb83trabIni;
	}

	public TextFieldNavegacao getNvgAb83trabFim() {
		return nvgAb83trabFim;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLblAb83nomeIni() {
		return lblAb83nomeIni;
	}

	public Label getLblAb83nomeFim() {
		return lblAb83nomeFim;
	}

	public ButtonList getBtlAb83() {
		return btlAb83;
	}

	public CheckBox getChkTrabTrabalhador() {
		return chkTrabTrabalhador;
	}

	public CheckBox getChkTrabAutonomo() {
		return chkTrabAutonomo;
	}

	public CheckBox getChkTrabLabore() {
		return chkTrabLabore;
	}

	public CheckBox getChkTrabTerceiros() {
		return chkTrabTerceiros;
	}

	public Button getBtnExcluir() {
		return btnExcluir;
	}

	public Label getLblFb01data() {
		return lblFb01data;
	}

	// JFormDesigner - Variables declaration - DO NOT MODIFY  //GEN-BEGIN:variables
	private Label lblFb01data;
	private TextFieldData txtDataCalc;
	private Label lblFb01tipo;
	private ComboBox cmbTipo;
	private Panel panel2;
	private TextFieldNavegacao nvgAb83trabIni;
	private TextFieldNavegacao nvgAb83trabFim;
	private Label label1;
	private Label label2;
	private Label lblAb83nomeIni;
	private Label lblAb83nomeFim;
	private ButtonList btlAb83;
	private CheckBox chkTrabTrabalhador;
	private CheckBox chkTrabAutonomo;
	private CheckBox chkTrabLabore;
	private CheckBox chkTrabTerceiros;
	private Button btnExcluir;
	// JFormDesigner - End of variables declaration  //GEN-END:variables

	private ControleDeNavegacao controleAb83trabIni, controleAb83trabFim;
}
