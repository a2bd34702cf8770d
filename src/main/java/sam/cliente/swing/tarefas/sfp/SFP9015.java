/*
 * A Swing dialog that collects a range of Ab83 worker records, a set of worker kinds from four
 * check boxes, one Ab92 entry for salaries, a target folder and a file name, then passes them to
 * SFP9015BO.gerarSeguroDesemprego on a MultitecSwingThread. initComponents places every widget at
 * fixed coordinates and then binds three ControleDeNavegacao objects to code fields and name
 * labels. Both range controls filter their lookups through obterTipoTrabalhador, so windowLoad and
 * every check box change rerun ControleDeNavegacao.inicialFinal on the pair. The export requires
 * an Ab92 choice and a confirmation, and it closes the dialog only when the background run reports
 * success.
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
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sfp.SFP9015BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab92;

public class SFP9015 extends TelaProcesso {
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
	private Panel panel9;
	private TextFieldString txtArquivo;
	private Label label9;
	private TextFieldArquivo txtPasta;
	private Label label10;
	private Button btnExportar;
	private Label label14;
	private TextFieldNavegacao nvgAb92cae;
	private Label lblAb92cae;

	/**
	 * These two controls are the start and end of the worker range. Each is tied to a code field
	 * and a name label, and both are handed to btlAb83, which later builds the range filter for
	 * the export.
	 */
	private ControleDeNavegacao controleAb83trabIni;
	private ControleDeNavegacao controleAb83trabFim;
	/**
	 * The export stops with a warning while this control holds no object.
	 */
	private ControleDeNavegacao controleAb92cae;

	public SFP9015(Frame parent) {
		super(parent);

		setTitle("SFP9015 - Gerar Arquivo do Seguro Desemprego");

		// The title is set before the components exist; initComponents ends with pack and
		// centring, so it needs no further sizing here.
		initComponents();
	}

	private void initComponents() {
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
		panel9 = new Panel();
		txtArquivo = new TextFieldString();
		label9 = new Label();
		txtPasta = new TextFieldArquivo();
		label10 = new Label();
		btnExportar = new Button();
		label14 = new Label();
		nvgAb92cae = new TextFieldNavegacao();
		lblAb92cae = new Label();

		// ======== this ========
		Container contentPane = getContentPane();
		// With a null layout every child must get explicit bounds, and the preferred size blocks
		// below derive the pane sizes from those bounds so that pack has something to work from.
		contentPane.setLayout(null);

		// ======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Trabalhador", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);

			// ---- nvgAb83trabIni ----
			nvgAb83trabIni.setMaxLength(10);
			panel2.add(nvgAb83trabIni);
			nvgAb83trabIni.setBounds(40, 17, 100, 20);

			// ---- nvgAb83trabFim ----
			nvgAb83trabFim.setMaxLength(10);
			panel2.add(nvgAb83trabFim);
			nvgAb83trabFim.setBounds(40, 44, 100, 20);

			// ---- label1 ----
			label1.setText("Inicial");
			panel2.add(label1);
			label1.setBounds(new Rectangle(new Point(8, 23), label1.getPreferredSize()));

			// ---- label2 ----
			label2.setText("Final");
			panel2.add(label2);
			label2.setBounds(new Rectangle(new Point(8, 50), label2.getPreferredSize()));

			// ---- lblAb83nomeIni ----
			lblAb83nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb83nomeIni);
			lblAb83nomeIni.setBounds(142, 17, 338, 20);

			// ---- lblAb83nomeFim ----
			lblAb83nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb83nomeFim);
			lblAb83nomeFim.setBounds(142, 44, 338, 20);

			// ---- btlAb83 ----
			panel2.add(btlAb83);
			btlAb83.setBounds(486, 30, 40, 33);

			// ---- chkTrabTrabalhador ----
			chkTrabTrabalhador.setText("Trabalhador");
			// Only this box receives setSelectDefault(true); the other three are created without
			// it.
			chkTrabTrabalhador.setSelectDefault(true);
			// All four check boxes route to this same handler, so ticking or clearing any of them
			// reloads the worker range with the new kind filter.
			chkTrabTrabalhador.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkTrabTrabalhador);
			chkTrabTrabalhador.setBounds(new Rectangle(new Point(8, 66), chkTrabTrabalhador.getPreferredSize()));

			// ---- chkTrabAutonomo ----
			chkTrabAutonomo.setText("Aut\u00f4nomo");
			chkTrabAutonomo.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkTrabAutonomo);
			chkTrabAutonomo.setBounds(new Rectangle(new Point(146, 66), chkTrabAutonomo.getPreferredSize()));

			// ---- chkTrabLabore ----
			chkTrabLabore.setText("Pr\u00f3-labore");
			chkTrabLabore.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkTrabLabore);
			chkTrabLabore.setBounds(new Rectangle(new Point(280, 66), chkTrabLabore.getPreferredSize()));

			// ---- chkTrabTerceiros ----
			chkTrabTerceiros.setText("Terceiros");
			chkTrabTerceiros.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkTrabTerceiros);
			chkTrabTerceiros.setBounds(new Rectangle(new Point(414, 66), chkTrabTerceiros.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				// The preferred size is the furthest right and lowest edge of any child. For
				// example, btlAb83 ends at x 486 + 40 = 526, past the name labels ending at 142 +
				// 338 = 480, so the width becomes 526 plus the right inset.
				for (int i = 0; i < panel2.getComponentCount(); i++) {
					Rectangle bounds = panel2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				// Only the right and bottom insets are added, because the children's x and y
				// already leave room for the left and top border.
				Insets insets = panel2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel2.setMinimumSize(preferredSize);
				panel2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel2);
		// These fixed bounds decide the panel's real size on screen; the computed preferred size
		// only matters to pack.
		panel2.setBounds(4, 2, 536, 91);

		// ======== panel9 ========
		{
			panel9.setBorder(new TitledBorder(null, "Exporta\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel9.setLayout(null);

			// ---- txtArquivo ----
			panel9.add(txtArquivo);
			txtArquivo.setBounds(8, 64, 398, 20);

			// ---- label9 ----
			label9.setText("Nome do arquivo");
			panel9.add(label9);
			label9.setBounds(8, 52, 105, 12);

			// ---- txtPasta ----
			panel9.add(txtPasta);
			txtPasta.setBounds(8, 31, 518, 20);

			// ---- label10 ----
			label10.setText("Local para criar o arquivo TXT");
			panel9.add(label10);
			label10.setBounds(8, 18, 152, 13);

			// ---- btnExportar ----
			btnExportar.setText("Exportar");
			btnExportar.setMnemonic('E');
			btnExportar.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnExportarActionPerformed(e);
				}
			});
			panel9.add(btnExportar);
			btnExportar.setBounds(414, 58, 112, 26);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel9.getComponentCount(); i++) {
					Rectangle bounds = panel9.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel9.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel9.setMinimumSize(preferredSize);
				panel9.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel9);
		// panel9 starts at y 143, below the salaries row, which spans y 100 to 135.
		panel9.setBounds(4, 143, 536, 93);

		// ---- label14 ----
		label14.setText("CAE Sal\u00e1rios");
		contentPane.add(label14);
		label14.setBounds(6, 100, 75, 14);

		// ---- nvgAb92cae ----
		nvgAb92cae.setMaxLength(4);
		contentPane.add(nvgAb92cae);
		nvgAb92cae.setBounds(6, 115, 59, 20);

		// ---- lblAb92cae ----
		lblAb92cae.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb92cae);
		lblAb92cae.setBounds(68, 115, 471, 20);

		{ // compute preferred size
			// Here the widest child ends at 4 + 536 = 540 and panel9's bottom sits at 143 + 93 =
			// 236, so pack sizes the window from about 540 by 236 plus the pane's insets.
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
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
		// Centring must follow pack, because the window has no final size before it.
		setLocationRelativeTo(getOwner());

		// MODEL -----------------------------------------------------
		controleAb83trabIni = new ControleDeNavegacao(Ab83.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer tipo) {
				Set<Integer> tipoSet = obterTipoTrabalhador();

				return ParametrosWhere.createWhere("ab83tipo IN (:tipo) AND ab83dtres IS NOT NULL " + RootDAO.getWherePadrao("AND", Ab83.class, SFP9015.this.getIdClientServer()), "tipo", tipoSet);
			}
		};
		controleAb83trabIni.adicionaComponente(nvgAb83trabIni, "ab83codigo");
		controleAb83trabIni.adicionaComponente(lblAb83nomeIni, "ab83nome");
		// This filter repeats the one on the start control word for word; if one is edited, the
		// other must change with it or the two ends of the range will search different rows.
		controleAb83trabFim = new ControleDeNavegacao(Ab83.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer tipo) {
				Set<Integer> tipoSet = obterTipoTrabalhador();

				return ParametrosWhere.createWhere("ab83tipo IN (:tipo) AND ab83dtres IS NOT NULL " + RootDAO.getWherePadrao("AND", Ab83.class, SFP9015.this.getIdClientServer()), "tipo", tipoSet);
			}
		};
		controleAb83trabFim.adicionaComponente(nvgAb83trabFim, "ab83codigo");
		controleAb83trabFim.adicionaComponente(lblAb83nomeFim, "ab83nome");
		// Each column spec is written as field;caption. The same button list later supplies
		// getWhereInicialFinal for the export, so the range the user sees and the range exported
		// come from the same pair of controls.
		btlAb83.configurarButtonList(this, "Trabalhadores", new String[] { "ab83codigo;C\u00f3digo", "ab83nome;Nome" }, controleAb83trabIni, controleAb83trabFim);
		// This control has no getWhereNavegacao override, so its lookups add no kind or date
		// filter.
		controleAb92cae = new ControleDeNavegacao(Ab92.class);
		controleAb92cae.adicionaComponente(nvgAb92cae, "ab92codigo");
		controleAb92cae.adicionaComponente(lblAb92cae, "ab92nome");
		// -----------------------------------------------------------

		txtPasta.setDialogMode(javax.swing.JFileChooser.DIRECTORIES_ONLY);

		// The focus order runs from the range, through the kind boxes, the salaries code and the
		// folder and file fields, and ends on the export button.
		super.setComponenteFocoInicial(nvgAb83trabIni);
		super.setFocusOrder(nvgAb83trabIni, nvgAb83trabFim, chkTrabTrabalhador, chkTrabAutonomo, chkTrabLabore, chkTrabTerceiros, nvgAb92cae, txtPasta, txtArquivo, btnExportar);
	}

	@Override
	protected void windowLoad() {
		// When the initial range load fails, the error is shown and the dialog is disposed, so the
		// screen never opens half-loaded.
		try {
			ControleDeNavegacao.inicialFinal(controleAb83trabIni, controleAb83trabFim);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar tela.");
			super.dispose();
		}
	}

	/**
	 * The event itself is ignored, and the handler runs both when a box is ticked and when it is
	 * cleared. Unlike windowLoad, a failure here only reports the error and leaves the dialog
	 * open.
	 */
	private void chkTrabTrabalhadorItemStateChanged(ItemEvent e) {
		try {
			ControleDeNavegacao.inicialFinal(controleAb83trabIni, controleAb83trabFim);
		} catch (Exception e1) {
			TelaErro.trataErro(e1, "Erro ao carregar trabalhador.");
		}
	}

	private void btnExportarActionPerformed(ActionEvent e) {
		try {
			// The Ab92 choice is checked first, and focus moves to its field so the user can fill
			// it in straight away.
			if (controleAb92cae.getObjeto() == null) {
				Mensagem.exibirMensagem("Necess\u00e1rio informar um CAE para sal\u00e1rios.", TipoMensagem.WARNING);
				nvgAb92cae.requestFocus();
				return;
			}

			// Only a result equal to JOptionPane.NO_OPTION stops here; any other return value goes
			// on to the export.
			if (Mensagem.exibirMensagem("Confirma gera\u00e7\u00e3o do arquivo do seguro desemprego?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}

			// The folder, file name, range filter, kind set and Ab92 object are all read inside
			// execucao when it runs. The thread's control is passed to the business object before
			// the call, so the business object works with that same control.
			boolean sucesso = new MultitecSwingThread("Aguarde...", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SFP9015BO sfp9015BO = ProcessoMultitec.factory.getSFP9015BO();
					sfp9015BO.setControleThread(getControleThread());
					sfp9015BO.gerarSeguroDesemprego(txtPasta.getValorString(), txtArquivo.getValorString(), btlAb83.getWhereInicialFinal(), obterTipoTrabalhador(), (Ab92) controleAb92cae.getObjeto());
					return true;
				}
			}.iniciaExecucao();

			// On a false result, the dialog stays open with its inputs intact so the user can
			// retry.
			if (sucesso) {
				Mensagem.exibirMensagem("seguro desemprego gerado com sucesso.");
				super.dispose();
			}
		} catch (ValidacaoException e1) {
			Mensagem.exibirMensagem(e1.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e1) {
			TelaErro.trataErro(e1, "Erro ao gerar seguro desemprego.");
		}
	}

	/**
	 * Each ticked box maps to one code: Trabalhador 0, Autônomo 1, Pró-labore 2 and Terceiros 3.
	 * For example, ticking Autônomo and Terceiros gives {1, 3}. With nothing ticked the method
	 * falls back to all four codes, so the IN (:tipo) clause never receives an empty set. Lookups
	 * and the export share this method, so both use the same kinds.
	 */
	private Set<Integer> obterTipoTrabalhador() {
		Set<Integer> tipoSet = new HashSet<Integer>();
		if (chkTrabTrabalhador.isSelected()) {
			tipoSet.add(0);
		}
		if (chkTrabAutonomo.isSelected()) {
			tipoSet.add(1);
		}
		if (chkTrabLabore.isSelected()) {
			tipoSet.add(2);
		}
		if (chkTrabTerceiros.isSelected()) {
			tipoSet.add(3);
		}
		if (tipoSet.size() == 0) {
			tipoSet.add(0);
			tipoSet.add(1);
			tipoSet.add(2);
			tipoSet.add(3);
		}
		return tipoSet;
	}

	/**
	 * Each getter returns the component created in initComponents, giving code outside this class
	 * access to the dialog's widgets.
	 */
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

	public Panel getPanel9() {
		return panel9;
	}

	public TextFieldString getTxtArquivo() {
		return txtArquivo;
	}

	public Label getLabel9() {
		return label9;
	}

	public TextFieldArquivo getTxtPasta() {
		return txtPasta;
	}

	public Label getLabel10() {
		return label10;
	}

	public Button getBtnExportar() {
		return btnExportar;
	}

	public Label getLabel14() {
		return label14;
	}

	public TextFieldNavegacao getNvgAb92cae() {
		return nvgAb92cae;
	}

	public Label getLblAb92cae() {
		return lblAb92cae;
	}
}
