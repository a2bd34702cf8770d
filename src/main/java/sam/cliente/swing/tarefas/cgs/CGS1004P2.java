/*
 * Builds a modal dialog that takes a range of Ab73 codes (initial/final), a current and new Ab71,
 * and a current and new Ab72 looked up through its Ab25 code. Then it asks CGS1004P2BO to swap the
 * current Ab71/Ab72 for the new ones across the selected range. initComponents lays out three
 * titled panels by absolute coordinates and binds each code field and its description label to a
 * ControleDeNavegacao; windowLoad then links the two Ab73 controllers. On OK, btnOkActionPerformed
 * validates and asks for confirmation. It passes the ButtonList's range filter and the four
 * controllers' current objects to the business object on a background thread, and closes the
 * dialog only on success.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.CGS1004P2BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.SwingConstants;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cgs.Ab71;
import sam.vo.cgs.Ab72;
import sam.vo.cgs.Ab73;

/**
 * Every component is a field so that both the layout code and the OK handler can reach it; the
 * controllers are the link between typed codes and the records sent to the business call.
 */
public class CGS1004P2 extends TelaProcesso {

	/**
	 * Despite its Ab25 name, this panel holds the Ab72 fields and labels, shown under the title
	 * "Recursos Produtivos".
	 */
	private Panel pnlControleAb25;
	private Label labelAb25codigoIni;
	private TextFieldNavegacao nvgAb72codigoAtual;
	private Label lblAb72nomeAtual;
	private Label labelAb25codigoFin;
	private TextFieldNavegacao nvgAb72codigoNovo;
	private Label lblAb72nomeNova;
	private Panel pnlControleAb71;
	private Label labelAb71codigoIni;
	private TextFieldNavegacao nvgAb71codigoAtual;
	private Label lblAb71descrAtual;
	private Label labelAb71codigoFin;
	private TextFieldNavegacao nvgAb71codigoNova;
	private Label lblAb71descrNova;
	private Panel pnlControleAb73;
	private Label labelAb73codigoIni;
	private TextFieldNavegacao nvgAb73codigoIni;
	private Label lblAb73descrIni;
	private Label labelAb73codigoFin;
	private TextFieldNavegacao nvgAb73codigoFin;
	private Label lblAb73descrFin;
	private ButtonList btlAb73;
	private Label label1;
	private Label label4;
	private Button btnOk;
	/**
	 * Each controller owns one code field and one description label; its getObjeto supplies the
	 * record that the OK handler passes on.
	 */
	private ControleDeNavegacao controleAb72Atual;
	private ControleDeNavegacao controleAb72Novo;
	private ControleDeNavegacao controleAb71Atual;
	private ControleDeNavegacao controleAb71Nova;
	private ControleDeNavegacao controleAb73Ini;
	private ControleDeNavegacao controleAb73Fin;

	/**
	 * initComponents runs before setModal, so the components, the pack and the centering on the
	 * owner are all done before the dialog is shown.
	 */
	public CGS1004P2(Dialog proprietario) {
		super(proprietario);
		setTitle("CGS1004P2 - Trocar Atividades e Recursos");
		initComponents();
		setModal(true);
	}

	/**
	 * Creates every component first, then places each one with explicit bounds, because the
	 * content pane and all three panels use a null layout.
	 */
	protected void initComponents() {
		pnlControleAb25 = new Panel();
		labelAb25codigoIni = new Label();
		nvgAb72codigoAtual = new TextFieldNavegacao();
		lblAb72nomeAtual = new Label();
		labelAb25codigoFin = new Label();
		nvgAb72codigoNovo = new TextFieldNavegacao();
		lblAb72nomeNova = new Label();
		pnlControleAb71 = new Panel();
		labelAb71codigoIni = new Label();
		nvgAb71codigoAtual = new TextFieldNavegacao();
		lblAb71descrAtual = new Label();
		labelAb71codigoFin = new Label();
		nvgAb71codigoNova = new TextFieldNavegacao();
		lblAb71descrNova = new Label();
		pnlControleAb73 = new Panel();
		labelAb73codigoIni = new Label();
		nvgAb73codigoIni = new TextFieldNavegacao();
		lblAb73descrIni = new Label();
		labelAb73codigoFin = new Label();
		nvgAb73codigoFin = new TextFieldNavegacao();
		lblAb73descrFin = new Label();
		btlAb73 = new ButtonList();
		label1 = new Label();
		label4 = new Label();
		btnOk = new Button();
		Container contentPane = getContentPane();
		// A null layout means nothing is laid out automatically, so any new component must get
		// setBounds or it will not be visible.
		contentPane.setLayout(null);

		pnlControleAb25.setBorder(new TitledBorder(null,
				"Recursos Produtivos", TitledBorder.LEADING,
				TitledBorder.TOP));
		pnlControleAb25.setLayout(null);

		labelAb25codigoIni.setText("Atual");
		pnlControleAb25.add(labelAb25codigoIni);
		labelAb25codigoIni.setBounds(11, 26, 29, labelAb25codigoIni
				.getPreferredSize().height);

		// Ab72 code fields accept up to 10 characters; the OK handler rejects a new code shorter
		// than 10.
		nvgAb72codigoAtual.setMaxLength(10);
		pnlControleAb25.add(nvgAb72codigoAtual);
		nvgAb72codigoAtual.setBounds(48, 20, 99,
				nvgAb72codigoAtual.getPreferredSize().height);

		lblAb72nomeAtual.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleAb25.add(lblAb72nomeAtual);
		lblAb72nomeAtual.setBounds(152, 20, 723, 20);

		labelAb25codigoFin.setText("Novo");
		pnlControleAb25.add(labelAb25codigoFin);
		labelAb25codigoFin.setBounds(11, 51, 29, labelAb25codigoFin
				.getPreferredSize().height);

		nvgAb72codigoNovo.setMaxLength(10);
		pnlControleAb25.add(nvgAb72codigoNovo);
		nvgAb72codigoNovo.setBounds(48, 45, 99,
				nvgAb72codigoNovo.getPreferredSize().height);

		lblAb72nomeNova.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleAb25.add(lblAb72nomeNova);
		lblAb72nomeNova.setBounds(152, 45, 723, 20);

		{ // compute preferred size
			// The panel's preferred size is the furthest right and bottom edge of its children,
			// plus the right and bottom insets. For example, lblAb72nomeAtual at x 152 with width
			// 723 ends at 875, and lblAb72nomeNova at y 45 with height 20 ends at 65.
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < pnlControleAb25.getComponentCount(); i++) {
				Rectangle bounds = pnlControleAb25.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = pnlControleAb25.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlControleAb25.setMinimumSize(preferredSize);
			pnlControleAb25.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlControleAb25);
		// The panels are stacked by hand, each 74 high. The Ab73 panel sits at y 50, the Ab71
		// panel at 124 (50 + 74), and this one at 199, so moving one panel means shifting the ones
		// below it.
		pnlControleAb25.setBounds(3, 199, 885, 74);

		pnlControleAb71.setBorder(new TitledBorder(null,
				"Atividades Operacionais", TitledBorder.LEADING,
				TitledBorder.TOP));
		pnlControleAb71.setLayout(null);

		labelAb71codigoIni.setText("Atual");
		pnlControleAb71.add(labelAb71codigoIni);
		labelAb71codigoIni.setBounds(12, 21, 29, labelAb71codigoIni
				.getPreferredSize().height);

		// Ab71 and Ab73 code fields are limited to 6 characters, so they are narrower (71) than
		// the Ab72 fields (99).
		nvgAb71codigoAtual.setMaxLength(6);
		pnlControleAb71.add(nvgAb71codigoAtual);
		nvgAb71codigoAtual.setBounds(48, 15, 71,
				nvgAb71codigoAtual.getPreferredSize().height);

		lblAb71descrAtual.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleAb71.add(lblAb71descrAtual);
		lblAb71descrAtual.setBounds(124, 15, 751, 20);

		labelAb71codigoFin.setText("Nova");
		pnlControleAb71.add(labelAb71codigoFin);
		labelAb71codigoFin.setBounds(12, 46, 29, labelAb71codigoFin
				.getPreferredSize().height);

		nvgAb71codigoNova.setMaxLength(6);
		pnlControleAb71.add(nvgAb71codigoNova);
		nvgAb71codigoNova.setBounds(48, 40, 71,
				nvgAb71codigoNova.getPreferredSize().height);

		lblAb71descrNova.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleAb71.add(lblAb71descrNova);
		lblAb71descrNova.setBounds(124, 40, 751, 20);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < pnlControleAb71.getComponentCount(); i++) {
				Rectangle bounds = pnlControleAb71.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = pnlControleAb71.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlControleAb71.setMinimumSize(preferredSize);
			pnlControleAb71.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlControleAb71);
		pnlControleAb71.setBounds(3, 124, 885, 74);

		pnlControleAb73.setBorder(new TitledBorder(null, "Processos Produtivos",
				TitledBorder.LEADING, TitledBorder.TOP));
		pnlControleAb73.setLayout(null);

		labelAb73codigoIni.setText("Inicial");
		pnlControleAb73.add(labelAb73codigoIni);
		// Unlike the other panels' labels, these take both width and height from their preferred
		// size instead of a fixed width of 29.
		labelAb73codigoIni.setBounds(new Rectangle(new Point(13, 21),
				labelAb73codigoIni.getPreferredSize()));

		nvgAb73codigoIni.setMaxLength(6);
		pnlControleAb73.add(nvgAb73codigoIni);
		nvgAb73codigoIni.setBounds(48, 15, 71,
				nvgAb73codigoIni.getPreferredSize().height);

		lblAb73descrIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleAb73.add(lblAb73descrIni);
		// The description labels here are 708 wide rather than 751, ending at 832, which leaves
		// room for the ButtonList placed at x 837.
		lblAb73descrIni.setBounds(124, 15, 708, 20);

		labelAb73codigoFin.setText("Final");
		pnlControleAb73.add(labelAb73codigoFin);
		labelAb73codigoFin.setBounds(new Rectangle(new Point(13, 46),
				labelAb73codigoFin.getPreferredSize()));

		nvgAb73codigoFin.setMaxLength(6);
		pnlControleAb73.add(nvgAb73codigoFin);
		nvgAb73codigoFin.setBounds(48, 40, 71,
				nvgAb73codigoFin.getPreferredSize().height);

		lblAb73descrFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleAb73.add(lblAb73descrFin);
		lblAb73descrFin.setBounds(124, 40, 708, 20);

		pnlControleAb73.add(btlAb73);
		// The ButtonList sits to the right of both Ab73 rows, vertically between them (y 24,
		// height 31).
		btlAb73.setBounds(837, 24, 40, 31);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < pnlControleAb73.getComponentCount(); i++) {
				Rectangle bounds = pnlControleAb73.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = pnlControleAb73.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlControleAb73.setMinimumSize(preferredSize);
			pnlControleAb73.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlControleAb73);
		pnlControleAb73.setBounds(3, 50, 885, 74);

		label1
				.setText("<html><center>Este procedimento irá trocar a atividade/recurso ATUAL pela NOVA de todos os processos selecionados. Certifique-se da exatidão deste procedimento.</center></html>");
		contentPane.add(label1);
		label1.setBounds(60, 5, 825, 40);

		// The warning icon is loaded from the classpath next to the explanatory text at x 60.
		label4.setIcon(new ImageIcon(getClass().getResource(
				"/sam/cliente/imagens/Simbolo_Exclamacao.gif")));
		contentPane.add(label4);
		label4.setBounds(5, 2, 48, 48);

		btnOk.setText("OK");
		btnOk.setMnemonic('O');
		btnOk.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				btnOkActionPerformed(e);
			}
		});
		contentPane.add(btnOk);
		// The OK button sits just below the bottom panel, which ends at 199 + 74 = 273. Its right
		// edge, 788 + 100 = 888, lines up with the panels' right edge, 3 + 885.
		btnOk.setBounds(788, 278, 100, 27);

		{ // compute preferred size
			// The same edge-scan is applied to the content pane, so pack() sizes the window to
			// fit. With the current bounds, that comes to about 888 wide and 305 high (278 + 27)
			// plus insets.
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		// pack must come before setLocationRelativeTo; centering on the owner uses the final
		// window size.
		pack();
		setLocationRelativeTo(getOwner());

		/*********************************************************************
		 * Código referente à navegação e aos grupos de componentes
		 * individualmente.
		 *********************************************************************/

		label1.setFont(SwingConstants.FONTE_LABEL_BOLD);

		// The join on ab25id = ab72bem makes the Ab25 columns available. The user therefore types
		// an ab25codigo, while the controller holds the matching Ab72 record.
		this.controleAb72Atual = new ControleDeNavegacao(Ab72.class, "INNER JOIN Ab25 ON ab25id = ab72bem ");
		this.controleAb72Atual.adicionaComponente(nvgAb72codigoAtual,
				"ab25codigo");
		this.controleAb72Atual.adicionaComponente(lblAb72nomeAtual, "ab25nome");

		// A separate controller for the new Ab72 lets the current and new lookups hold different
		// records at the same time.
		this.controleAb72Novo = new ControleDeNavegacao(Ab72.class, "INNER JOIN Ab25 ON ab25id = ab72bem ");
		this.controleAb72Novo.adicionaComponente(nvgAb72codigoNovo,
				"ab25codigo");
		this.controleAb72Novo.adicionaComponente(lblAb72nomeNova, "ab25nome");

		// Ab71 lookups use the table directly, without a join, mapping ab71codigo to the field and
		// ab71descr to the label.
		this.controleAb71Atual = new ControleDeNavegacao(Ab71.class);
		this.controleAb71Atual.adicionaComponente(nvgAb71codigoAtual,
				"ab71codigo");
		this.controleAb71Atual.adicionaComponente(lblAb71descrAtual, "ab71descr");

		this.controleAb71Nova = new ControleDeNavegacao(Ab71.class);
		this.controleAb71Nova.adicionaComponente(nvgAb71codigoNova, "ab71codigo");
		this.controleAb71Nova.adicionaComponente(lblAb71descrNova, "ab71descr");

		// The two Ab73 controllers form the range bounds that the ButtonList and windowLoad work
		// with.
		this.controleAb73Ini = new ControleDeNavegacao(Ab73.class);
		this.controleAb73Ini.adicionaComponente(nvgAb73codigoIni, "ab73codigo");
		this.controleAb73Ini.adicionaComponente(lblAb73descrIni, "ab73descr");

		this.controleAb73Fin = new ControleDeNavegacao(Ab73.class);
		this.controleAb73Fin.adicionaComponente(nvgAb73codigoFin, "ab73codigo");
		this.controleAb73Fin.adicionaComponente(lblAb73descrFin, "ab73descr");

		// Each column entry has the form "field;caption". The ButtonList receives both Ab73
		// controllers, and later getWhereInicialFinal builds from them the filter sent to the
		// business object.
		btlAb73.configurarButtonList(this, "Processos Produtivos - Dados Gerais",
				new String[] { "ab73codigo;Código",
						"ab73descr;Descrição" }, this.controleAb73Ini,
				this.controleAb73Fin);

		// Focus starts on the initial Ab73 code, the first field in the top panel.
		super.setComponenteFocoInicial(nvgAb73codigoIni);

		// Tab order follows the panels from top to bottom (Ab73, Ab71, Ab72) and ends on OK.
		super.setFocusOrder(nvgAb73codigoIni, nvgAb73codigoFin,
				nvgAb71codigoAtual, nvgAb71codigoNova, nvgAb72codigoAtual,
				nvgAb72codigoNovo, btnOk);

	}

	@Override
	protected void windowLoad() {
		// Runs at load, linking the initial and final Ab73 controllers through
		// ControleDeNavegacao.inicialFinal.
		ControleDeNavegacao.inicialFinal(controleAb73Ini, controleAb73Fin);
	}

	/**
	 * Three gates come before any work: at least one Ab73 bound must be given, the new Ab72 code
	 * must not be short, and the user must confirm. Each failed gate returns without touching
	 * data.
	 */
	private void btnOkActionPerformed(ActionEvent e) {

		// Verifica se algum processo foi informado.
		if (nvgAb73codigoIni.getValorString() == null && nvgAb73codigoFin.getValorString() == null) {
			// Reached only when both Ab73 fields are null; filling just one bound is enough to
			// continue.
			Mensagem.exibirMensagem("Nenhum processo produtivo foi selecionado para troca.",
							TipoMensagem.INFORMATION);
			nvgAb73codigoIni.requestFocus();
			return;
		}

		// Códigos com menos de 10 caracteres são grupos de recursos e não podem ser o novo recurso.
		if (nvgAb72codigoNovo.getValorString() != null && nvgAb72codigoNovo.getValorString().length() < 10) {
			// Only the new code is checked. "123" (length 3) is rejected, a 10-character code
			// passes, and an empty new field (null) skips the check entirely.
			Mensagem.exibirMensagem(
					"O novo recurso não pode ser grupo.",
					TipoMensagem.INFORMATION);
			nvgAb72codigoNovo.requestFocus();
			return;
		}

		// Only a NO_OPTION answer aborts; any other return value from the question dialog goes on
		// to the swap.
		if (Mensagem.exibirMensagem(
				"Confirma a troca de atividades e recursos?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
			return;

		// Both the background run and the success handling are inside this try, so errors raised
		// by the business call reach the catches below.
		try {

			// Inicializa uma thread e executa o método implementado dentro dela.
			if (!new MultitecSwingThread("Aguarde... ", true) {

				// execucao runs the business call and returns true once trocaAtividadesAndRecursos
				// finishes without throwing.
				@Override
				public boolean execucao() throws Exception,
						ThreadCanceladaException {

					// The business object comes from the shared factory; it is given this thread's
					// control object so the work is tied to this thread.
					CGS1004P2BO cgs1004p2BO = ProcessoMultitec.factory.getCGS1004P2BO();
					cgs1004p2BO.setControleThread(this.getControleThread());

					// Solicita a execução do método trocaAtividadesAndRecursos.
					cgs1004p2BO.trocaAtividadesAndRecursos(btlAb73
							.getWhereInicialFinal(),
							(Ab71) controleAb71Atual.getObjeto(),
							(Ab71) controleAb71Nova.getObjeto(),
							(Ab72) controleAb72Atual.getObjeto(),
							(Ab72) controleAb72Novo.getObjeto());

					// Returning true marks the run as completed for iniciaExecucao.
					return true;
				}

			}.iniciaExecucao()) {
				// When iniciaExecucao returns false, the handler leaves silently: no message is
				// shown and the dialog stays open.
				return;
			}

			// The success message is shown before dispose, so the dialog closes only after the
			// swap has returned normally.
			Mensagem.exibirMensagem("Troca de atividades e recursos efetuada com sucesso.");
			this.dispose();

		} catch (ValidacaoException vEx) {
			// Validation failures are shown as a warning and the dialog stays open for correction;
			// this catch must come before the generic Exception catch.
			Mensagem.exibirMensagem(vEx.getMessage(), TipoMensagem.WARNING);
			return;
		} catch (Exception e1) {
			// Any other exception goes to TelaErro with a fixed context message, and the dialog
			// stays open.
			TelaErro.trataErro(e1, "Erro ao efetuar troca de atividades e recursos.");
			return;
		}
	}

	/**
	 * These getters return the instances created in initComponents, so callers share the live
	 * components rather than copies; all are set once the constructor returns.
	 */
	public ButtonList getBtlAb73() {
		return btlAb73;
	}

	public Button getBtnOk() {
		return btnOk;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel4() {
		return label4;
	}

	public Label getLabelAb25codigoFin() {
		return labelAb25codigoFin;
	}

	public Label getLabelAb25codigoIni() {
		return labelAb25codigoIni;
	}

	public Label getLabelAb71codigoFin() {
		return labelAb71codigoFin;
	}

	public Label getLabelAb71codigoIni() {
		return labelAb71codigoIni;
	}

	public Label getLabelAb73codigoFin() {
		return labelAb73codigoFin;
	}

	public Label getLabelAb73codigoIni() {
		return labelAb73codigoIni;
	}

	public Label getLblAb73descrFin() {
		return lblAb73descrFin;
	}

	public Label getLblAb73descrIni() {
		return lblAb73descrIni;
	}

	public TextFieldNavegacao getNvgAb73codigoFin() {
		return nvgAb73codigoFin;
	}

	public TextFieldNavegacao getNvgAb73codigoIni() {
		return nvgAb73codigoIni;
	}

	/**
	 * The panel getters expose the same containers that hold the null-layout children; resizing
	 * one from outside does not move the panels below it.
	 */
	public Panel getPnlControleAb25() {
		return pnlControleAb25;
	}

	public Panel getPnlControleAb71() {
		return pnlControleAb71;
	}

	public Panel getPnlControleAb73() {
		return pnlControleAb73;
	}

	public Label getLblAb71descrAtual() {
		return lblAb71descrAtual;
	}

	public Label getLblAb71descrNova() {
		return lblAb71descrNova;
	}

	public TextFieldNavegacao getNvgAb71codigoAtual() {
		return nvgAb71codigoAtual;
	}

	public TextFieldNavegacao getNvgAb71codigoNova() {
		return nvgAb71codigoNova;
	}

	public Label getLblAb72nomeAtual() {
		return lblAb72nomeAtual;
	}

	public Label getLblAb72nomeNova() {
		return lblAb72nomeNova;
	}

	/**
	 * The Ab72 field getters give access to the codes the OK handler reads, including the new code
	 * subject to the 10-character rule.
	 */
	public TextFieldNavegacao getNvgAb72codigoAtual() {
		return nvgAb72codigoAtual;
	}

	public TextFieldNavegacao getNvgAb72codigoNovo() {
		return nvgAb72codigoNovo;
	}
	
}
