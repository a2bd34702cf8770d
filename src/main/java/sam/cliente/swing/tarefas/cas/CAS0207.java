/*
 * A Swing dialog for changing per-user permissions. The operator picks a range of users and one of
 * five kinds of records, chooses a range of those records, and then grants, revokes or copies
 * permissions through CAS0207BO. initComponents lays out every component at fixed bounds, wires
 * the listeners and builds the navigation controls for the user range. Each time a combo item is
 * selected, the controls and button list for the task range are rebuilt for that record kind. The
 * three buttons share a pattern: ask for confirmation, run the business call inside a
 * MultitecSwingThread, then report success and close. They read the user and task filters from
 * btlAa30 and btlTarefa, so the combo must have selected an item before any action can use the
 * task range.
 */
package sam.cliente.swing.tarefas.cas;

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

import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cas.CAS0207BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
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
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa30;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab31;
import sam.vo.cgs.Ab49;
import sam.vo.cgs.Ab60;
import sam.vo.cgs.Ab73;

/**
 * Dialog holding the user-range and task-range selectors. The task-range controls are swapped at
 * run time by the combo handler, while the user-range controls are created once.
 */
public class CAS0207 extends TelaProcesso
{
	private Panel pnlUsuario;
	private Label labelAa80codigoIni;
	private TextFieldNavegacao nvgAa30userInicial;
	private Label labelAa80codigoFin;
	private TextFieldNavegacao nvgAa30userFinal;
	private ButtonList btlAa30;
	private Label lblAa30nomeInicial;
	private Label lblAa30nomeFinal;
	private ComboBox cmbTarefa;
	private Panel pnlTarefa;
	private Label labelAa80codigoIni2;
	private TextFieldNavegacao nvgTarefaCodigoInicial;
	private Label labelAa80codigoFin2;
	private TextFieldNavegacao nvgTarefaCodigoFinal;
	private ButtonList btlTarefa;
	private Label lblTarefaNomeInicial;
	private Label lblTarefaNomeFinal;
	private CheckBox chkConsidListagens;
	private Button btnIncluirUsuarios;
	private Button btnExcluirUsuarios;
	private Button btnCopia;
	/**
	 * Bound to the initial user code field and name label. Its getObjeto() supplies the source
	 * user id for the copy action, or null when no user is loaded.
	 */
	private ControleDeNavegacao controleAa30userInicial;
	/**
	 * Same as the initial control but for the final user, which receives the permissions in the
	 * copy action.
	 */
	private ControleDeNavegacao controleAa30userFinal;
	/**
	 * Replaced with a new instance on every combo selection, so any reference to it is valid only
	 * until the next selection.
	 */
	private ControleDeNavegacao controleTarefaInicial;
	private ControleDeNavegacao controleTarefaFinal;


	/**
	 * The title must be set before initComponents, because pack() and centring run inside it and
	 * the dialog is fully built when the constructor returns.
	 */
	public CAS0207(Frame frame)
	{
		super(frame);
		setTitle("CAS0207 - Manutenção de Permissões à Usuários");
		initComponents();
	}

	/**
	 * Builds the whole dialog by hand with null layouts, so every child position and size comes
	 * from an explicit setBounds call. Navigation controls and combo items are added only after
	 * pack(), because they do not affect geometry.
	 */
	@SuppressWarnings("all")
	protected void initComponents()
	{

		//Initialize
		pnlUsuario = new Panel();
		labelAa80codigoIni = new Label();
		nvgAa30userInicial = new TextFieldNavegacao();
		labelAa80codigoFin = new Label();
		nvgAa30userFinal = new TextFieldNavegacao();
		btlAa30 = new ButtonList();
		lblAa30nomeInicial = new Label();
		lblAa30nomeFinal = new Label();
		cmbTarefa = new ComboBox();
		pnlTarefa = new Panel();
		labelAa80codigoIni2 = new Label();
		nvgTarefaCodigoInicial = new TextFieldNavegacao();
		labelAa80codigoFin2 = new Label();
		nvgTarefaCodigoFinal = new TextFieldNavegacao();
		btlTarefa = new ButtonList();
		lblTarefaNomeInicial = new Label();
		lblTarefaNomeFinal = new Label();
		chkConsidListagens = new CheckBox();
		btnIncluirUsuarios = new Button();
		btnExcluirUsuarios = new Button();
		btnCopia = new Button();

		Container contentPane = getContentPane();
		// With a null layout a component is drawn only at the bounds it is given, so each child
		// added below needs its own setBounds.
		contentPane.setLayout(null);

		pnlUsuario.setBorder(new TitledBorder(null, "Usuário",
				TitledBorder.LEADING,
				TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		pnlUsuario.setLayout(null);

		labelAa80codigoIni.setText("Inicial");
		pnlUsuario.add(labelAa80codigoIni);
		labelAa80codigoIni.setBounds(new Rectangle(new Point(11, 23), labelAa80codigoIni.getPreferredSize()));

		// User codes are limited to 10 characters, while task codes are limited to 6 further down.
		nvgAa30userInicial.setMaxLength(10);
		pnlUsuario.add(nvgAa30userInicial);
		nvgAa30userInicial.setBounds(41, 17, 100, nvgAa30userInicial.getPreferredSize().height);

		labelAa80codigoFin.setText("Final");
		pnlUsuario.add(labelAa80codigoFin);
		labelAa80codigoFin.setBounds(new Rectangle(new Point(11, 49), labelAa80codigoFin.getPreferredSize()));

		nvgAa30userFinal.setMaxLength(10);
		pnlUsuario.add(nvgAa30userFinal);
		nvgAa30userFinal.setBounds(41, 43, 100, nvgAa30userFinal.getPreferredSize().height);
		pnlUsuario.add(btlAa30);
		// Placed just right of the name labels, which end at 144 + 292 = 436, leaving a small gap
		// before x 442.
		btlAa30.setBounds(442, 24, 40, 31);

		lblAa30nomeInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlUsuario.add(lblAa30nomeInicial);
		lblAa30nomeInicial.setBounds(144, 17, 292, 20);

		lblAa30nomeFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlUsuario.add(lblAa30nomeFinal);
		lblAa30nomeFinal.setBounds(144, 43, 292, 20);

		{
			// compute preferred size
			Dimension preferredSize = new Dimension();
			// The preferred size is the farthest right and bottom edge of any child. For this
			// panel, the widest child is btlAa30 at 442 + 40 = 482, so the width is 482 plus the
			// right inset. Only right and bottom insets are added because child coordinates
			// already include the left and top offsets.
			for(int i = 0; i < pnlUsuario.getComponentCount(); i++)
			{
				Rectangle bounds = pnlUsuario.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = pnlUsuario.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlUsuario.setMinimumSize(preferredSize);
			pnlUsuario.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlUsuario);
		// The panel's actual size is fixed here and does not depend on the preferred size computed
		// above.
		pnlUsuario.setBounds(3, 0, 492, 74);

		// The listener is registered before any items are added. If adding the first item selects
		// it, the handler therefore runs during construction and builds the task controls for item
		// 0.
		cmbTarefa.addItemListener(new ItemListener()
		{
			public void itemStateChanged(ItemEvent e)
			{
				cmbTarefaItemStateChanged(e);
			}
		});

		contentPane.add(cmbTarefa);
		cmbTarefa.setBounds(14, 79, 468, cmbTarefa.getPreferredSize().height);

		// Titled with an empty string, so the border is drawn without a caption. The combo placed
		// over its top edge acts as the heading.
		pnlTarefa.setBorder(new TitledBorder(null, "",
				TitledBorder.LEADING,
				TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		pnlTarefa.setLayout(null);

		labelAa80codigoIni2.setText("Inicial");
		pnlTarefa.add(labelAa80codigoIni2);
		labelAa80codigoIni2.setBounds(new Rectangle(new Point(11, 24), labelAa80codigoIni2.getPreferredSize()));

		nvgTarefaCodigoInicial.setMaxLength(6);
		pnlTarefa.add(nvgTarefaCodigoInicial);
		nvgTarefaCodigoInicial.setBounds(41, 18, 73, nvgTarefaCodigoInicial.getPreferredSize().height);

		labelAa80codigoFin2.setText("Final");
		pnlTarefa.add(labelAa80codigoFin2);
		labelAa80codigoFin2.setBounds(new Rectangle(new Point(11, 50), labelAa80codigoFin2.getPreferredSize()));

		nvgTarefaCodigoFinal.setMaxLength(6);
		pnlTarefa.add(nvgTarefaCodigoFinal);
		nvgTarefaCodigoFinal.setBounds(41, 44, 73, nvgTarefaCodigoFinal.getPreferredSize().height);
		pnlTarefa.add(btlTarefa);
		// Aligned with btlAa30 in the user panel so both button lists share the same column.
		btlTarefa.setBounds(442, 25, 40, 31);

		lblTarefaNomeInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlTarefa.add(lblTarefaNomeInicial);
		lblTarefaNomeInicial.setBounds(119, 18, 318, 20);

		lblTarefaNomeFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlTarefa.add(lblTarefaNomeFinal);
		lblTarefaNomeFinal.setBounds(119, 44, 318, 20);

		// The handler enables this option for every task kind except item 0, and only the include
		// action sends its state to the business object.
		chkConsidListagens.setText("Considerar permissão por usuário nas navegações de listagens");
		pnlTarefa.add(chkConsidListagens);
		// Its height is fixed at 14 so it fits between the final-code row, which ends near y 64,
		// and the bottom of the 89-pixel panel.
		chkConsidListagens.setBounds(11, 68, chkConsidListagens.getPreferredSize().width, 14);

		{
			// compute preferred size
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < pnlTarefa.getComponentCount(); i++)
			{
				Rectangle bounds = pnlTarefa.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = pnlTarefa.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlTarefa.setMinimumSize(preferredSize);
			pnlTarefa.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlTarefa);
		pnlTarefa.setBounds(3, 90, 490, 89);

		btnIncluirUsuarios.setText("Incluir Usuários");
		btnIncluirUsuarios.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				btnIncluirUsuariosActionPerformed(e);
			}
		});

		contentPane.add(btnIncluirUsuarios);
		btnIncluirUsuarios.setBounds(2, 182, 161, 30);

		btnExcluirUsuarios.setText("Excluir Usuários");
		btnExcluirUsuarios.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				btnExcluirUsuariosActionPerformed(e);
			}
		});

		contentPane.add(btnExcluirUsuarios);
		btnExcluirUsuarios.setBounds(168, 182, 161, 30);

		btnCopia.setText("Cópia de Usuário Inicial p/ Final");
		btnCopia.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				btnCopiaActionPerformed(e);
			}
		});

		contentPane.add(btnCopia);
		btnCopia.setBounds(333, 182, 161, 30);

		{
			// compute preferred size
			Dimension preferredSize = new Dimension();
			// Worked example for the content pane: pnlUsuario reaches 3 + 492 = 495 across, which
			// beats btnCopia at 333 + 161 = 494. The buttons reach 182 + 30 = 212 down. The
			// preferred size is therefore 495 by 212 plus the right and bottom insets.
			for(int i = 0; i < contentPane.getComponentCount(); i++)
			{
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
		// pack() sizes the dialog from the content pane's preferred size. Centring must come after
		// it, because setLocationRelativeTo uses the dialog's current size.
		pack();
		setLocationRelativeTo(getOwner());

		//---------- Criação dos Controles de Navegação ----------//

		controleAa30userInicial = new ControleDeNavegacao(Aa30.class);
		// Binds the Aa30 field aa30user to the code field and aa30nome to the name label, so a
		// looked-up user fills both.
		controleAa30userInicial.adicionaComponente(nvgAa30userInicial, "aa30user");
		controleAa30userInicial.adicionaComponente(lblAa30nomeInicial, "aa30nome");

		controleAa30userFinal = new ControleDeNavegacao(Aa30.class);
		controleAa30userFinal.adicionaComponente(nvgAa30userFinal, "aa30user");
		controleAa30userFinal.adicionaComponente(lblAa30nomeFinal, "aa30nome");

		// Both user controls are passed together here and again to btlAa30. btlAa30 later builds
		// the user filter that the include and exclude actions send to the business object.
		ControleDeNavegacao.inicialFinal(controleAa30userInicial, controleAa30userFinal);

		// Each column spec is "field;header". The first part must match a field name used in the
		// adicionaComponente calls above.
		btlAa30.configurarButtonList(this, "Usuários", new String[] {
				"aa30user;Usuário","aa30nome;Nome" }, controleAa30userInicial, controleAa30userFinal);

		//---------------------------------------//

		cmbTarefa.addItem("0 - CGS1004-Processos Produtivos");
		// Each item begins with the number that the handler and all three actions read with
		// getStartNumber(1). The prefixes 0 to 4 must stay aligned with the branches in
		// cmbTarefaItemStateChanged and with what CAS0207BO expects.
		cmbTarefa.addItem("1 - CGS0208-Parâmetro para Cálculo de Documentos");
		cmbTarefa.addItem("2 - CGS0701-Tabelas de Preço");
		cmbTarefa.addItem("3 - CGS0410-Condições de Pagamento");
		cmbTarefa.addItem("4 - CGS0509-Códigos de Lançamentos Financeiros");

		// Focus starts on the initial user field, and the tab order follows the form top to
		// bottom, ending on the three action buttons.
		super.setComponenteFocoInicial(nvgAa30userInicial);

		super.setFocusOrder(nvgAa30userInicial, 
							nvgAa30userFinal,
							cmbTarefa,
							nvgTarefaCodigoInicial,
							nvgTarefaCodigoFinal,
							btnIncluirUsuarios,
							btnExcluirUsuarios,
							btnCopia);
	}

	/**
	 * Rebuilds the task navigation controls for the task type selected in the combo.
	 */
	private void cmbTarefaItemStateChanged(ItemEvent e)
	{
		// Every failure while rebuilding the controls is shown through TelaErro, so a bad
		// selection does not leave an uncaught exception on the event thread.
		try
		{
			// Swing fires DESELECTED for the old item and SELECTED for the new one. Reacting only
			// to SELECTED rebuilds the controls once per change instead of twice.
			if (e.getStateChange() == ItemEvent.SELECTED)
			{
				// Unbinds the code fields from the previous control before the branch below
				// creates new controls for them. A number outside 0 to 4 leaves them unbound.
				nvgTarefaCodigoInicial.setComponentManager(null);
				nvgTarefaCodigoFinal.setComponentManager(null);

				// Worked example: selecting "0 - CGS1004" disables the checkbox, while items 1 to
				// 4 enable it.
				chkConsidListagens.setHabilitado(!cmbTarefa.getStartNumber(1).equals(0));

				if (cmbTarefa.getStartNumber(1).equals(0))
				{
					// Processos Produtivos: codes come from ab73codigo and descriptions from
					// ab73descr.
					controleTarefaInicial = new ControleDeNavegacao(Ab73.class);
					controleTarefaInicial.adicionaComponente(nvgTarefaCodigoInicial, "ab73codigo");
					controleTarefaInicial.adicionaComponente(lblTarefaNomeInicial, "ab73descr");

					controleTarefaFinal = new ControleDeNavegacao(Ab73.class);
					controleTarefaFinal.adicionaComponente(nvgTarefaCodigoFinal, "ab73codigo");
					controleTarefaFinal.adicionaComponente(lblTarefaNomeFinal, "ab73descr");

					ControleDeNavegacao.inicialFinal(controleTarefaInicial, controleTarefaFinal);
					
					btlTarefa.configurarButtonList(this, "Processos Produtivos",
							new String[] { "ab73codigo;Código", "ab73descr;Descrição" },
							controleTarefaInicial, controleTarefaFinal);
				}
				else if (cmbTarefa.getStartNumber(1).equals(1))
				{
					// Only this branch, for Ab18, overrides getWherePermissaoRegistro, which
					// returns null here. The other four record kinds keep the inherited behaviour.
					controleTarefaInicial = new ControleDeNavegacao(Ab18.class)
					{
						@Override
						public ParametrosWhere getWherePermissaoRegistro()
						{
							return null;
						}
					};					
					controleTarefaInicial.adicionaComponente(nvgTarefaCodigoInicial, "ab18codigo");
					controleTarefaInicial.adicionaComponente(lblTarefaNomeInicial, "ab18descr");

					controleTarefaFinal = new ControleDeNavegacao(Ab18.class)
					{
						@Override
						public ParametrosWhere getWherePermissaoRegistro()
						{
							return null;
						}
					};					
					controleTarefaFinal.adicionaComponente(nvgTarefaCodigoFinal, "ab18codigo");
					controleTarefaFinal.adicionaComponente(lblTarefaNomeFinal, "ab18descr");

					ControleDeNavegacao.inicialFinal(controleTarefaInicial, controleTarefaFinal);

					// The button list is reconfigured with the new pair on every selection, so
					// btlTarefa.getWhereInicialFinal() always reflects the record kind currently
					// chosen.
					btlTarefa.configurarButtonList(this, "PCD",
							new String[] { "ab18codigo;Código", "ab18descr;Descrição" },
							controleTarefaInicial, controleTarefaFinal);
				}
				else if (cmbTarefa.getStartNumber(1).equals(2))
				{
					controleTarefaInicial = new ControleDeNavegacao(Ab60.class);
					controleTarefaInicial.adicionaComponente(nvgTarefaCodigoInicial, "ab60codigo");
					controleTarefaInicial.adicionaComponente(lblTarefaNomeInicial, "ab60descr");

					controleTarefaFinal = new ControleDeNavegacao(Ab60.class);
					controleTarefaFinal.adicionaComponente(nvgTarefaCodigoFinal, "ab60codigo");
					controleTarefaFinal.adicionaComponente(lblTarefaNomeFinal, "ab60descr");

					ControleDeNavegacao.inicialFinal(controleTarefaInicial, controleTarefaFinal);

					btlTarefa.configurarButtonList(this, "Tabelas de Preços",
							new String[] { "ab60codigo;Código", "ab60descr;Descrição" },
							controleTarefaInicial, controleTarefaFinal);
				}
				else if (cmbTarefa.getStartNumber(1).equals(3))
				{
					// Ab31 uses ab31nome rather than a descr field for the label, while its column
					// header still reads "Descrição".
					controleTarefaInicial = new ControleDeNavegacao(Ab31.class);
					controleTarefaInicial.adicionaComponente(nvgTarefaCodigoInicial, "ab31codigo");
					controleTarefaInicial.adicionaComponente(lblTarefaNomeInicial, "ab31nome");

					controleTarefaFinal = new ControleDeNavegacao(Ab31.class);
					controleTarefaFinal.adicionaComponente(nvgTarefaCodigoFinal, "ab31codigo");
					controleTarefaFinal.adicionaComponente(lblTarefaNomeFinal, "ab31nome");

					ControleDeNavegacao.inicialFinal(controleTarefaInicial, controleTarefaFinal);

					btlTarefa.configurarButtonList(this, "Condição de Pagamento",
							new String[] { "ab31codigo;Código", "ab31nome;Descrição" },
							controleTarefaInicial, controleTarefaFinal);
				}
				else if (cmbTarefa.getStartNumber(1).equals(4))
				{
					controleTarefaInicial = new ControleDeNavegacao(Ab49.class);
					controleTarefaInicial.adicionaComponente(nvgTarefaCodigoInicial, "ab49codigo");
					controleTarefaInicial.adicionaComponente(lblTarefaNomeInicial, "ab49descr");

					controleTarefaFinal = new ControleDeNavegacao(Ab49.class);
					controleTarefaFinal.adicionaComponente(nvgTarefaCodigoFinal, "ab49codigo");
					controleTarefaFinal.adicionaComponente(lblTarefaNomeFinal, "ab49descr");

					ControleDeNavegacao.inicialFinal(controleTarefaInicial, controleTarefaFinal);

					btlTarefa.configurarButtonList(this, "Código Lcto Financeiro",
							new String[] { "ab49codigo;Código", "ab49descr;Descrição" },
							controleTarefaInicial, controleTarefaFinal);
				}
			}
		}
		catch (Exception excecao)
		{
			// The message names the combo action so the error screen tells which step failed.
			TelaErro.trataErro(excecao, "Erro ao clicar no combo para escolher tarefa.");
		}
	}

	/**
	 * Grants the selected users permission on the selected task range.
	 */
	private void btnIncluirUsuariosActionPerformed(ActionEvent e)
	{
		// A ValidacaoException is caught separately from every other exception, so validation
		// problems appear as warnings instead of on the error screen.
		try
		{
			// Answering No stops before any thread starts, so nothing is sent to the business
			// object.
			if (Mensagem.exibirMensagem("Confirma a execução do processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
			{
				return;
			}

			// The body runs inside a MultitecSwingThread under a wait message. Because execucao
			// itself only ever returns true, a false result from iniciaExecucao comes from the
			// wrapper, and in that case neither the success message nor dispose runs.
			if(new MultitecSwingThread("Aguarde... Incluindo permissões a usuários", true)
			{
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException
				{
					// A fresh business object is taken from the factory for each run, so no state
					// carries over between clicks.
					CAS0207BO cas0207BO = ProcessoMultitec.factory.getCAS0207BO();
					// Passes this worker's thread control to the business object before the long
					// call starts.
					cas0207BO.setControleThread(getControleThread());
					// Arguments in order: user filter from btlAa30, task kind number, task range
					// filter from btlTarefa, and the checkbox. The checkbox flag is sent only by
					// this action.
					cas0207BO.incluirPermissaoDeUsuarios(btlAa30.getWhereInicialFinal(),
														 cmbTarefa.getStartNumber(1),
														 btlTarefa.getWhereInicialFinal(),
														 chkConsidListagens.isSelected());
					return true;
				}
			}.iniciaExecucao())
			{
				Mensagem.exibirMensagem("Processo realizado com sucesso!");
				// The dialog closes only after a successful run. After a warning or error it stays
				// open with the inputs intact so they can be corrected.
				dispose();
			}
		}
		catch (ValidacaoException vexcecao)
		{
			// The exception's own message is shown unchanged as a warning.
			Mensagem.exibirMensagem(vexcecao.getMessage(), TipoMensagem.WARNING);
		}
		catch (Exception excecao)
		{
			TelaErro.trataErro(excecao, "Erro ao incluir acessos de usuários.");
		}
	}

	/**
	 * Removes the selected users' permission on the selected task range.
	 */
	private void btnExcluirUsuariosActionPerformed(ActionEvent e)
	{
		// Same confirm, run, report and close flow as the include action, calling
		// excluirPermissaoDeUsuarios instead.
		try
		{
			if (Mensagem.exibirMensagem("Confirma a execução do processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
			{
				return;
			}

			if(new MultitecSwingThread("Aguarde... Excluindo permissões de usuários", true)
			{
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException
				{
					CAS0207BO cas0207BO = ProcessoMultitec.factory.getCAS0207BO();
					cas0207BO.setControleThread(getControleThread());
					// The checkbox is not passed here, so its state has no effect on removal.
					cas0207BO.excluirPermissaoDeUsuarios(btlAa30.getWhereInicialFinal(),
														 cmbTarefa.getStartNumber(1),
														 btlTarefa.getWhereInicialFinal());
					return true;
				}
			}.iniciaExecucao())
			{
				Mensagem.exibirMensagem("Processo realizado com sucesso!");
				dispose();
			}
		}
		catch (ValidacaoException vexcecao)
		{
			Mensagem.exibirMensagem(vexcecao.getMessage(), TipoMensagem.WARNING);
		}		
		catch (Exception excecao)
		{
			TelaErro.trataErro(excecao, "Erro ao excluir acessos de usuários.");
		}
	}

	/**
	 * Copies the initial user's permissions on the selected task range to the final user.
	 */
	private void btnCopiaActionPerformed(ActionEvent e)
	{
		try
		{
			if (Mensagem.exibirMensagem("Confirma a execução do processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
			{
				return;
			}

			if(new MultitecSwingThread("Aguarde... Copiando permissões do usuário inicial p/ final", true)
			{
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException
				{
					CAS0207BO cas0207BO = ProcessoMultitec.factory.getCAS0207BO();
					cas0207BO.setControleThread(getControleThread());
					// Uses the two loaded user records, not the btlAa30 range. Each id is null
					// when its control holds no object; for example, with only the initial user
					// looked up, the second argument is null and the business object receives it
					// as is. The task kind and btlTarefa filter still limit which permissions are
					// copied.
					cas0207BO.copiarPermissaoDeUsuarioInicialParaFinal(controleAa30userInicial.getObjeto()!=null?controleAa30userInicial.getObjeto().getValorId():null,
																	   controleAa30userFinal.getObjeto()!=null?controleAa30userFinal.getObjeto().getValorId():null,
																	   cmbTarefa.getStartNumber(1),
																	   btlTarefa.getWhereInicialFinal());
					return true;
				}
			}.iniciaExecucao())
			{
				Mensagem.exibirMensagem("Processo realizado com sucesso!");
				dispose();
			}
		}
		catch (ValidacaoException vexcecao)
		{
			Mensagem.exibirMensagem(vexcecao.getMessage(), TipoMensagem.WARNING);
		}
		catch (Exception excecao)
		{
			TelaErro.trataErro(excecao, "Erro ao copiar acessos do usuário inicial para final.");
		}
	}

	//---------- GETTERS ----------//

	public Panel getPnlUsuario()
	{
		return pnlUsuario;
	}

	public Label getLabelAa80codigoIni()
	{
		return labelAa80codigoIni;
	}

	public TextFieldNavegacao getNvgAa30userInicial()
	{
		return nvgAa30userInicial;
	}

	public Label getLabelAa80codigoFin()
	{
		return labelAa80codigoFin;
	}

	public TextFieldNavegacao getNvgAa30userFinal()
	{
		return nvgAa30userFinal;
	}

	public ButtonList getBtlAa30()
	{
		return btlAa30;
	}

	public Label getLblAa30nomeInicial()
	{
		return lblAa30nomeInicial;
	}

	public Label getLblAa30nomeFinal()
	{
		return lblAa30nomeFinal;
	}

	public ComboBox getCmbTarefa()
	{
		return cmbTarefa;
	}

	public Panel getPnlTarefa()
	{
		return pnlTarefa;
	}

	public Label getLabelAa80codigoIni2()
	{
		return labelAa80codigoIni2;
	}

	public TextFieldNavegacao getNvgTarefaCodigoInicial()
	{
		return nvgTarefaCodigoInicial;
	}

	public Label getLabelAa80codigoFin2()
	{
		return labelAa80codigoFin2;
	}

	public TextFieldNavegacao getNvgTarefaCodigoFinal()
	{
		return nvgTarefaCodigoFinal;
	}

	public ButtonList getBtlTarefa()
	{
		return btlTarefa;
	}

	public Label getLblTarefaNomeInicial()
	{
		return lblTarefaNomeInicial;
	}

	public Label getLblTarefaNomeFinal()
	{
		return lblTarefaNomeFinal;
	}

	public Button getBtnIncluirUsuarios()
	{
		return btnIncluirUsuarios;
	}

	public Button getBtnExcluirUsuarios()
	{
		return btnExcluirUsuarios;
	}

	/**
	 * The getters return the live components and controls, not copies, so changes made through
	 * them affect the dialog directly.
	 */
	public ControleDeNavegacao getControleAa30userInicial()
	{
		return controleAa30userInicial;
	}

	public ControleDeNavegacao getControleAa30userFinal()
	{
		return controleAa30userFinal;
	}

	/**
	 * Returns whichever control the last combo selection created, or null if no selection has
	 * fired yet.
	 */
	public ControleDeNavegacao getControleTarefaInicial()
	{
		return controleTarefaInicial;
	}

	public ControleDeNavegacao getControleTarefaFinal()
	{
		return controleTarefaFinal;
	}

	public Button getBtnCopia()
	{
		return btnCopia;
	}
}
