/*
 * Builds a dialog that applies one of four actions, labelled Ativar, Inativar, Caracterizar or
 * Descaracterizar, to a range of Ab80 entities. The user can narrow the run to clients, suppliers
 * or both, and may give a last-sale or last-purchase date. initComponents places every widget at
 * fixed bounds and groups the radio buttons into two exclusive sets. It also binds the two code
 * fields to navigation controls that the ButtonList turns into a range filter. windowLoad and each
 * action-radio change call configurarTela, which enables or disables the date field and the type
 * radios. On Ok the user confirms, and the selections are mapped to integer codes and passed to
 * SCF0503BO inside a MultitecSwingThread.
 */
package sam.cliente.swing.tarefas.scf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scf.SCF0503BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cgs.Ab80;

public class SCF0503 extends TelaProcesso {
	private Panel panel3;
	private Label labelDa11ent ;
	private Label labelDa11ent2 ;
	/**
	 * Start and end codes of the entity range; each field is bound to its own ControleDeNavegacao
	 * under "ab80codigo", and the label beside it shows "aa80na".
	 */
	private TextFieldNavegacao nvgAb80Inicial;
	private TextFieldNavegacao nvgAb80Final;
	private Label lblAa80naInicial ;
	private Label lblAa80naFinal ;
	/**
	 * Configured at the end of initComponents with both navigation controls; its
	 * getWhereInicialFinal supplies the range filter for the business call.
	 */
	private ButtonList btlAb80;
	private RadioButton rdoCliente;
	private RadioButton rdoFornecedor;
	private RadioButton rdoAmbos;
	private Label label1 ;
	/**
	 * Enabled only while Inativar or Descaracterizar is selected, and emptied by configurarTela on
	 * every action change.
	 */
	private TextFieldData txtDataUltVdaCpra;
	private Button btnOk;
	private Panel panel1;
	private RadioButton rdoAtivar;
	private RadioButton rdoInativar;
	private RadioButton rdoCaracterizar;
	private RadioButton rdoDescaracterizar;
	private ControleDeNavegacao controleAb80Inicial;
	private ControleDeNavegacao controleAb80Final;

	public SCF0503(Frame parent) {
		super(parent);
		setTitle("SCF0503 - Habilitar Clientes e Fornecedores");
		initComponents();
	}

	@SuppressWarnings("all")
	protected void initComponents() {
		panel3 = new Panel();
		labelDa11ent = new Label();
		labelDa11ent2 = new Label();
		nvgAb80Inicial = new TextFieldNavegacao();
		nvgAb80Final = new TextFieldNavegacao();
		lblAa80naInicial = new Label();
		lblAa80naFinal = new Label();
		btlAb80 = new ButtonList();
		rdoCliente = new RadioButton();
		rdoFornecedor = new RadioButton();
		rdoAmbos = new RadioButton();
		label1 = new Label();
		txtDataUltVdaCpra = new TextFieldData();
		btnOk = new Button();
		panel1 = new Panel();
		rdoAtivar = new RadioButton();
		rdoInativar = new RadioButton();
		rdoCaracterizar = new RadioButton();
		rdoDescaracterizar = new RadioButton();

		Container contentPane = getContentPane();
		// With a null layout every child is placed only by setBounds, so the preferred sizes are
		// computed by hand below.
		contentPane.setLayout(null);

		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "Entidades", TitledBorder.LEADING, TitledBorder.TOP));
			panel3.setLayout(null);

			//---- labelDa11ent ----
			labelDa11ent.setText("Inicial");
			panel3.add(labelDa11ent);
			labelDa11ent.setBounds(9, 23, 28, 14);

			//---- labelDa11ent2 ----
			labelDa11ent2.setText("Final");
			panel3.add(labelDa11ent2);
			labelDa11ent2.setBounds(9, 48, 28, 14);

			//---- nvgAb80Inicial ----
			nvgAb80Inicial.setMaxLength(10);
			panel3.add(nvgAb80Inicial);
			nvgAb80Inicial.setBounds(42, 17, 99, 20);

			//---- nvgAb80Final ----
			nvgAb80Final.setMaxLength(10);
			panel3.add(nvgAb80Final);
			nvgAb80Final.setBounds(42, 42, 99, 20);

			//---- lblAa80naInicial ----
			lblAa80naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel3.add(lblAa80naInicial);
			lblAa80naInicial.setBounds(144, 17, 221, 20);

			//---- lblAa80naFinal ----
			lblAa80naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel3.add(lblAa80naFinal);
			lblAa80naFinal.setBounds(144, 42, 221, 20);
			panel3.add(btlAb80);
			btlAb80.setBounds(370, 22, 40, 31);

			//---- rdoCliente ----
			rdoCliente.setText("Cliente");
			panel3.add(rdoCliente);
			rdoCliente.setBounds(new Rectangle(new Point(42, 68), rdoCliente.getPreferredSize()));

			//---- rdoFornecedor ----
			rdoFornecedor.setText("Fornecedor");
			panel3.add(rdoFornecedor);
			rdoFornecedor.setBounds(new Rectangle(new Point(113, 68), rdoFornecedor.getPreferredSize()));

			//---- rdoAmbos ----
			rdoAmbos.setText("Ambos");
			// Ambos starts selected, so if the user never touches the type radios the tipo code
			// sent is 2.
			rdoAmbos.setSelected(true);
			rdoAmbos.setSelectDefault(true);
			panel3.add(rdoAmbos);
			rdoAmbos.setBounds(205, 68, 51, rdoAmbos.getPreferredSize().height);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel3.getComponentCount(); i++) {
					Rectangle bounds = panel3.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel3.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel3.setMinimumSize(preferredSize);
				panel3.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel3);
		// Placed at x 115, just right of panel1, which ends at 2 + 110 = 112.
		panel3.setBounds(115, 0, 417, 94);

		//---- label1 ----
		label1.setText("Data da \u00faltima venda (clientes) e/ou compra (fornecedores)");
		contentPane.add(label1);
		label1.setBounds(new Rectangle(new Point(5, 109), label1.getPreferredSize()));
		contentPane.add(txtDataUltVdaCpra);
		txtDataUltVdaCpra.setBounds(297, 104, 100, txtDataUltVdaCpra.getPreferredSize().height);

		//---- btnOk ----
		btnOk.setText("Ok");
		btnOk.setMnemonic('O');
		btnOk.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnOkActionPerformed(e);
			}
		});
		contentPane.add(btnOk);
		btnOk.setBounds(440, 100, 90, 25);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(""));
			panel1.setLayout(null);

			//---- rdoAtivar ----
			rdoAtivar.setText("Ativar");
			rdoAtivar.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					rdoAtivarItemStateChanged();
				}
			});
			panel1.add(rdoAtivar);
			rdoAtivar.setBounds(new Rectangle(new Point(6, 4), rdoAtivar.getPreferredSize()));

			//---- rdoInativar ----
			rdoInativar.setText("Inativar");
			rdoInativar.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					rdoInativarItemStateChanged();
				}
			});
			panel1.add(rdoInativar);
			rdoInativar.setBounds(new Rectangle(new Point(6, 24), rdoInativar.getPreferredSize()));

			//---- rdoCaracterizar ----
			rdoCaracterizar.setText("Caracterizar");
			rdoCaracterizar.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					rdoCaracterizarItemStateChanged();
				}
			});
			panel1.add(rdoCaracterizar);
			rdoCaracterizar.setBounds(new Rectangle(new Point(6, 44), rdoCaracterizar.getPreferredSize()));

			//---- rdoDescaracterizar ----
			rdoDescaracterizar.setText("Descaracterizar");
			rdoDescaracterizar.setSelectDefault(true);
			// The listener is added after this selection, so the initial state fires no
			// configurarTela call; windowLoad runs it instead.
			rdoDescaracterizar.setSelected(true);
			rdoDescaracterizar.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					rdoDescaracterizarItemStateChanged();
				}
			});
			panel1.add(rdoDescaracterizar);
			rdoDescaracterizar.setBounds(new Rectangle(new Point(6, 64), rdoDescaracterizar.getPreferredSize()));

			{ // compute preferred size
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
		panel1.setBounds(2, 7, 110, 86);

		{ // compute preferred size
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
		// pack runs after the preferred size is set, so the window is sized to the computed
		// content area before being centred over its owner.
		pack();
		setLocationRelativeTo(getOwner());

		// Each ButtonGroup makes its radios mutually exclusive, which the nested conditionals in
		// btnOkActionPerformed depend on to pick a single code.
		ButtonGroup tipoEntidades = new ButtonGroup();
		tipoEntidades.add(rdoCliente);
		tipoEntidades.add(rdoFornecedor);
		tipoEntidades.add(rdoAmbos);

		ButtonGroup action = new ButtonGroup();
		action.add(rdoAtivar);
		action.add(rdoInativar);
		action.add(rdoCaracterizar);
		action.add(rdoDescaracterizar);

		txtDataUltVdaCpra.setExibeDefault(true);

		controleAb80Inicial = new ControleDeNavegacao(Ab80.class);
		controleAb80Inicial.adicionaComponente(nvgAb80Inicial, "ab80codigo");
		controleAb80Inicial.adicionaComponente(lblAa80naInicial, "aa80na");
		controleAb80Final = new ControleDeNavegacao(Ab80.class);
		controleAb80Final.adicionaComponente(nvgAb80Final, "ab80codigo");
		controleAb80Final.adicionaComponente(lblAa80naFinal, "aa80na");

		// Each column spec pairs a field name with its caption, separated by ';'; the same two
		// controls are passed as the initial and final bounds.
		btlAb80.configurarButtonList(this, "Entidades", new String[] { "ab80codigo;C\u00f3digo", "aa80na;Nome Abreviado" }, controleAb80Inicial, controleAb80Final);

		super.setComponenteFocoInicial(rdoAtivar);

		// Tab order follows the screen: the action radios, then the range, the type radios, the
		// date and Ok.
		super.setFocusOrder(rdoAtivar, rdoInativar, rdoCaracterizar, rdoDescaracterizar,
                            nvgAb80Inicial, nvgAb80Final, rdoCliente, rdoFornecedor, rdoAmbos,
                            txtDataUltVdaCpra, btnOk);
	}

	/**
	 * Links the two controls as an initial/final pair, then applies the state for the default
	 * Descaracterizar: date field enabled and empty, type radios enabled.
	 */
	protected void windowLoad() {
		ControleDeNavegacao.inicialFinal(controleAb80Inicial, controleAb80Final);
		configurarTela();
	}

	/**
	 * The action text falls through to descaracterização when none of the first three radios is
	 * selected. The message defaults to both entity kinds, so Inativar with Fornecedor gives
	 * "Confirma inativação de fornecedores?". Only NO_OPTION aborts.
	 */
	private void btnOkActionPerformed(ActionEvent e) {
		try {
			String acao = (rdoAtivar.isSelected() ? "ativa\u00e7\u00e3o" : (rdoInativar.isSelected() ? "inativa\u00e7\u00e3o" : (rdoCaracterizar.isSelected() ? "caracteriza\u00e7\u00e3o" : "descaracteriza\u00e7\u00e3o")));
			String msg = "Confirma " + acao + " de clientes e fornecedores?";

			if (rdoCliente.isSelected()) msg = "Confirma " + acao + " de clientes?";
			else if (rdoFornecedor.isSelected()) msg = "Confirma " + acao + " de fornecedores?";

			if (Mensagem.exibirMensagem(msg, TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) return;

			// The radios and the date are read inside execucao, so the values sent are those
			// present when the thread runs the call.
			boolean retorno = new MultitecSwingThread("Aguarde...", true) 
			{
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SCF0503BO scf0503BO = ProcessoMultitec.factory.getSCF0503BO();
					scf0503BO.setControleThread(getControleThread());
					
					// acao: 0 ativar, 1 inativar, 2 caracterizar, 3 descaracterizar; tipo: 0 cliente, 1 fornecedor, 2 ambos
					scf0503BO.atualizarInativacaoOrCaracterizacaoEntidades(
							(rdoAtivar.isSelected() ? 0 : 
								(rdoInativar.isSelected() ? 1 : 
									(rdoCaracterizar.isSelected() ? 2 : 3))), 
							(rdoCliente.isSelected() ? 0 : (rdoFornecedor.isSelected() ? 1 : 2)), 
							btlAb80.getWhereInicialFinal(), txtDataUltVdaCpra.getValorDate());

					// Returning true is the success signal that the caller tests after
					// iniciaExecucao.
					return true;
				}
			}.iniciaExecucao();

			// The success message appears only when iniciaExecucao returns true; the dialog stays
			// open for another run.
			if (retorno)
				Mensagem.exibirMensagem("Processo efetuado com sucesso.");

		} catch (ValidacaoException ex) {
			// Validation failures from the business layer are shown as a warning with their own
			// text.
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			// Any other exception goes to TelaErro with a generic process-error caption.
			TelaErro.trataErro(ex, "Erro ao executar processo.");
		}
	}

	/**
	 * Within a ButtonGroup, a switch fires an ItemEvent for the radio losing selection and another
	 * for the one gaining it, so configurarTela runs twice; it only reads the current state, so
	 * the repeat is harmless.
	 */
	private void rdoAtivarItemStateChanged() {
		configurarTela();
	}

	private void rdoInativarItemStateChanged() {
		configurarTela();
	}

	private void rdoCaracterizarItemStateChanged() {
		configurarTela();
	}

	private void rdoDescaracterizarItemStateChanged() {
		configurarTela();
	}

	/**
	 * The date field is cleared on every call, whatever the action. Example: Ativar leaves the
	 * date disabled and empty and disables the type radios. A disabled radio keeps its selection,
	 * and btnOkActionPerformed still reads it for the tipo code.
	 */
	private void configurarTela() {
		if (rdoAtivar.isSelected() || rdoCaracterizar.isSelected()) {
			txtDataUltVdaCpra.setHabilitado(false);
			txtDataUltVdaCpra.setValor(null);
		} else {
			txtDataUltVdaCpra.setHabilitado(true);
			txtDataUltVdaCpra.setValor(null);
		}

		if (rdoCaracterizar.isSelected() || rdoDescaracterizar.isSelected()) {
			rdoCliente.setHabilitado(true);
			rdoFornecedor.setHabilitado(true);
			rdoAmbos.setHabilitado(true);
		} else {
			rdoCliente.setHabilitado(false);
			rdoFornecedor.setHabilitado(false);
			rdoAmbos.setHabilitado(false);
		}
	}

	/**
	 * Each getter returns the live component held in the field.
	 */
	public Label getLabel1() {
		return label1;
	}

	public Label getLabelDa11ent() {
		return labelDa11ent;
	}

	public Label getLabelDa11ent2() {
		return labelDa11ent2;
	}

	public Label getLblAa80naFinal() {
		return lblAa80naFinal;
	}

	public Label getLblAa80naInicial() {
		return lblAa80naInicial;
	}

	public TextFieldNavegacao getNvgAb80Inicial() {
		return nvgAb80Inicial;
	}

	public TextFieldNavegacao getNvgAb80Final() {
		return nvgAb80Final;
	}

	public ButtonList getBtlAb80() {
		return btlAb80;
	}

	public Button getBtnOk() {
		return btnOk;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public RadioButton getRdoAtivar() {
		return rdoAtivar;
	}

	public RadioButton getRdoInativar() {
		return rdoInativar;
	}

	public RadioButton getRdoCaracterizar() {
		return rdoCaracterizar;
	}

	public RadioButton getRdoDescaracterizar() {
		return rdoDescaracterizar;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public RadioButton getRdoAmbos() {
		return rdoAmbos;
	}

	public RadioButton getRdoCliente() {
		return rdoCliente;
	}

	public RadioButton getRdoFornecedor() {
		return rdoFornecedor;
	}

	public TextFieldData getTxtDataUltVdaCpra() {
		return txtDataUltVdaCpra;
	}
}
