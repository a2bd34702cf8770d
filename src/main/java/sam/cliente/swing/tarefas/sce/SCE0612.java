/*
 * Builds a modal Swing dialog that collects settings for an automatic stock-entry run and then
 * polls for pending entries on a background thread. windowLoad fills the fields from the
 * configuration returned by MainEntradaAutomaticaEstoque: it resolves each stored code to a record
 * through its DAO and selects that record in the matching ControleDeNavegacao. The start button
 * launches a worker thread that repeatedly asks EntradaEstoqueDAO for unprocessed entries. Any
 * entries it finds go to SCE0612BO inside a MultitecSwingThread, and the worker then sleeps for
 * the timer interval. The volatile emExecucao flag is shared by that worker and the event thread,
 * and the loop condition reads nothing else. When the dialog is opened with executaByMain, closing
 * the window runs the shutdown in thisWindowClosing and exits the JVM.
 */
package sam.cliente.swing.tarefas.sce;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;

import sam.business.sce.SCE0612BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.main.MainEntradaAutomaticaEstoque;
import sam.dao.cgs.Ab15DAO;
import sam.dao.cgs.Ab19DAO;
import sam.dao.cgs.Ab20DAO;
import sam.dao.cgs.Ab54DAO;
import sam.dao.cgs.Ab59DAO;
import sam.dao.kernel.DialogMultitecDAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sce.EntradaEstoqueDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.VariaveisDoSistemaVO;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab54;
import sam.vo.cgs.Ab59;
import sam.vo.sce.EntradaEstoqueConfigVO;

public class SCE0612 extends TelaProcesso {

	private Label label1;
	private TextFieldHora txtHoraInicioDia;
	private Label label8;
	private TextFieldInteger txtTimer;
	private TextFieldInteger txtNumero;
	private Label label3;
	private Label lblAb15nome;
	private TextFieldNavegacao nvgAb15codigo;
	private Label label2;
	private Label label4;
	private TextFieldNavegacao nvgAb59codigo;
	private Label lblAb59descr;
	private Label lblAb20nome;
	private TextFieldNavegacao nvgAb20codigo;
	private Label label5;
	private Label label6;
	private Label label7;
	private TextFieldNavegacao nvgAb54codigo;
	private TextFieldNavegacao nvgAb19codigo;
	private Button btnIniciarProcesso;
	private Button btnCancelarProcesso;
	private Label lblMsg;

	//Controles de navegacao
	private ControleDeNavegacao controleAb15codigo;
	private ControleDeNavegacao controleAb59codigo;
	private ControleDeNavegacao controleAb20codigo;
	private ControleDeNavegacao controleAb54codigo;
	private ControleDeNavegacao controleAb19codigo;

	//DAOs
	private Ab15DAO ab15Dao;
	private Ab59DAO ab59Dao;
	private Ab20DAO ab20Dao;
	private Ab54DAO ab54Dao;
	private Ab19DAO ab19Dao;
	private EntradaEstoqueDAO entradaEstoqueDao;

	//Variaveis de Controle
	private volatile boolean emExecucao;
	/**
	 * Set only through the two-argument Frame constructor. When true, closing the window runs the
	 * shutdown in thisWindowClosing; otherwise that handler does nothing.
	 */
	private boolean executaByMain = false;

	public SCE0612(Frame janelaPai) {
		super(janelaPai);
		inicioTela();
	} // Fim do construtor

	public SCE0612(Frame janelaPai, boolean executaByMain) {
		super(janelaPai);
		this.executaByMain = executaByMain;
		inicioTela();
	}

	public SCE0612(Dialog janelaPai) {
		super(janelaPai);
		inicioTela();
	} // Fim do construtor

	/**
	 * Shared tail of all three constructors. setModal comes after initComponents, which has
	 * already packed the window and placed it relative to its owner.
	 */
	private void inicioTela() {
		setTitle("SCE0612 - Entrada Automática do Estoque");
		initComponents();
		setModal(true);
	}

	/**
	 * Places every component with absolute bounds. It then creates the DAOs and the navigation
	 * controls that bind each code field to its description label, and sets the focus order.
	 * windowLoad uses the DAOs and controls created here, so this must run first.
	 */
	protected void initComponents() {

		label1 = new Label();
		txtHoraInicioDia = new TextFieldHora();
		label8 = new Label();
		txtTimer = new TextFieldInteger();
		txtNumero = new TextFieldInteger();
		label3 = new Label();
		lblAb15nome = new Label();
		nvgAb15codigo = new TextFieldNavegacao();
		label2 = new Label();
		label4 = new Label();
		nvgAb59codigo = new TextFieldNavegacao();
		lblAb59descr = new Label();
		lblAb20nome = new Label();
		nvgAb20codigo = new TextFieldNavegacao();
		label5 = new Label();
		label6 = new Label();
		label7 = new Label();
		nvgAb54codigo = new TextFieldNavegacao();
		nvgAb19codigo = new TextFieldNavegacao();
		btnIniciarProcesso = new Button();
		btnCancelarProcesso = new Button();
		lblMsg = new Label();

		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				thisWindowClosing(e);
			}
		});

		Container contentPane = getContentPane();
		// With a null layout every child needs explicit bounds. The block that computes the
		// preferred size below is what gives pack a size to work with.
		contentPane.setLayout(null);

		//---- label1 ----
		label1.setText("Hora In\u00edcio do Dia");
		contentPane.add(label1);
		label1.setBounds(4, 10 + 1, 84, 14);
		contentPane.add(txtHoraInicioDia);
		txtHoraInicioDia.setBounds(111, 3 + 1, 44, 21);

		//---- label8 ----
		label8.setText("Timer em segundos");
		label8.setHorizontalAlignment(SwingConstants.RIGHT);
		contentPane.add(label8);
		label8.setBounds(244, 11, 100, 14);

		//---- txtTimer ----
		txtTimer.setMaxValue(999999L);
		// The minimum of 1 keeps the sleep in the polling loop from being zero or negative; 999999
		// caps it.
		txtTimer.setMinValue(1L);
		contentPane.add(txtTimer);
		txtTimer.setBounds(349, 4, 48, 21);

		//---- txtNumero ----
		txtNumero.setMaxValue(999999L);
		contentPane.add(txtNumero);
		txtNumero.setBounds(349, 31, 48, 21);

		//---- label3 ----
		label3.setText("N\u00famero");
		label3.setHorizontalAlignment(SwingConstants.RIGHT);
		contentPane.add(label3);
		label3.setBounds(307, 38, 37, 14);

		//---- lblAb15nome ----
		lblAb15nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb15nome);
		lblAb15nome.setBounds(162, 32, 129, 20);
		contentPane.add(nvgAb15codigo);
		nvgAb15codigo.setBounds(111, 32, 49, 20);

		//---- label2 ----
		label2.setText("Tipo de Documento");
		contentPane.add(label2);
		label2.setBounds(4, 38, 92, 14);

		//---- label4 ----
		label4.setText("C\u00f3d. Movim. Entrada");
		contentPane.add(label4);
		label4.setBounds(4, 66, 101, 14);
		contentPane.add(nvgAb59codigo);
		nvgAb59codigo.setBounds(111, 60, 49, 20);

		//---- lblAb59descr ----
		lblAb59descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb59descr);
		lblAb59descr.setBounds(162, 60, 235, 20);

		//---- lblAb20nome ----
		lblAb20nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb20nome);
		lblAb20nome.setBounds(193, 87, 205, 20);
		contentPane.add(nvgAb20codigo);
		nvgAb20codigo.setBounds(111, 87, 80, 20);

		//---- label5 ----
		label5.setText("Centro de Custo");
		contentPane.add(label5);
		label5.setBounds(4, 93, 79, 14);

		//---- label6 ----
		label6.setText("Status");
		contentPane.add(label6);
		label6.setBounds(4, 121, 31, 14);

		//---- label7 ----
		label7.setText("Local");
		contentPane.add(label7);
		label7.setBounds(4, 150, 24, 14);
		contentPane.add(nvgAb54codigo);
		nvgAb54codigo.setBounds(111, 115, 136, 20);
		contentPane.add(nvgAb19codigo);
		nvgAb19codigo.setBounds(111, 144, 136, 20);

		//---- btnIniciarProcesso ----
		btnIniciarProcesso.setText("Iniciar Processo");
		btnIniciarProcesso.setMnemonic('I');
		btnIniciarProcesso.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnIniciarProcessoActionPerformed(e);
			}
		});
		contentPane.add(btnIniciarProcesso);
		btnIniciarProcesso.setBounds(109, 175, 139, 28);

		//---- btnCancelarProcesso ----
		btnCancelarProcesso.setText("Cancelar Processo");
		btnCancelarProcesso.setMnemonic('C');
		btnCancelarProcesso.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnCancelarProcessoActionPerformed(e);
			}
		});
		contentPane.add(btnCancelarProcesso);
		btnCancelarProcesso.setBounds(258, 175, 139, 28);
		contentPane.add(lblMsg);
		lblMsg.setBounds(109, 206, 289, 15);

		{ //compute preferred size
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
		setLocationRelativeTo(getOwner());
		//-----------------------------------------------------------------------------
		ab15Dao = RootDAO.factory.getAb15DAO();
		ab59Dao = RootDAO.factory.getAb59DAO();
		ab20Dao = RootDAO.factory.getAb20DAO();
		ab54Dao = RootDAO.factory.getAb54DAO();
		ab19Dao = RootDAO.factory.getAb19DAO();
		entradaEstoqueDao = new EntradaEstoqueDAO();
		//-----------------------------------------------------------------------------

		controleAb15codigo = new ControleDeNavegacao(Ab15.class);
		controleAb15codigo.adicionaComponente(nvgAb15codigo, "ab15codigo");
		controleAb15codigo.adicionaComponente(lblAb15nome, "ab15nome");

		// The Ab59 lookup is limited to rows with ab59mov = 0. RootDAO's standard filter for Ab59
		// and this screen's client server id is joined to it with And.
		controleAb59codigo = new ControleDeNavegacao(Ab59.class) {
			public ParametrosWhere getWhereNavegacao(Integer idObjeto) {
				return ParametrosWhere.createWhere("ab59mov = 0 " + RootDAO.getWherePadrao("And", Ab59.class, SCE0612.this.getIdClientServer()));
			}
		};
		controleAb59codigo.adicionaComponente(nvgAb59codigo, "ab59codigo");
		controleAb59codigo.adicionaComponente(lblAb59descr, "ab59descr");

		controleAb20codigo = new ControleDeNavegacao(Ab20.class);
		controleAb20codigo.adicionaComponente(nvgAb20codigo, "ab20codigo");
		controleAb20codigo.adicionaComponente(lblAb20nome, "ab20nome");

		// Ab54 and Ab19 bind only a code field, with no description label.
		controleAb54codigo = new ControleDeNavegacao(Ab54.class);
		controleAb54codigo.adicionaComponente(nvgAb54codigo, "ab54codigo");

		// Limited to ab19grupo = 10 plus the standard filter. windowLoad passes the same 10 to
		// findByUniqueKey, so a stored local resolves under the same group value.
		controleAb19codigo = new ControleDeNavegacao(Ab19.class) {
			public ParametrosWhere getWhereNavegacao(Integer idObjeto) {
				return ParametrosWhere.createWhere("ab19grupo = 10 " + RootDAO.getWherePadrao("And", Ab19.class, SCE0612.this.getIdClientServer()));
			}
		};
		controleAb19codigo.adicionaComponente(nvgAb19codigo, "ab19codigo");

		// Focus starts on the start-hour field. The order goes across each row (hour, then timer;
		// document type, then number) before moving down to the lower fields and the start button.
		super.setComponenteFocoInicial(txtHoraInicioDia);
		super.setFocusOrder(
				txtHoraInicioDia, txtTimer,
				nvgAb15codigo,
				txtNumero,
				nvgAb59codigo,
				nvgAb20codigo,
				nvgAb54codigo,
				nvgAb19codigo,
				btnIniciarProcesso
				);
	}

	/**
	 * Copies each saved setting into its field. A missing text value leaves the field as it is,
	 * except the number, which becomes 0, and the timer, which becomes 10 seconds. A code with no
	 * matching record is skipped without a message. Any exception reports the error and disposes
	 * the dialog. This includes a NumberFormatException from Integer.parseInt on a non-numeric
	 * number or timer.
	 */
	protected void windowLoad() {
		try {
			EntradaEstoqueConfigVO vo = new MainEntradaAutomaticaEstoque().carregaArquivoDeInicializacao();

			String valor = vo.getHoraInicioDia();
			if(valor != null) {
				txtHoraInicioDia.setValor(valor);
			}

			valor = vo.getNumeroDocumento();
			txtNumero.setValor(valor != null ? Integer.parseInt(valor) : 0);

			valor = vo.getTipoDocumento();
			if(valor != null) {
				Ab15 ab15 = ab15Dao.findByUniqueKey(valor);
				if(ab15 != null) {
					controleAb15codigo.setObjetoIdTextFieldNavegacao(ab15.getAb15id());
				}
			}

			valor = vo.getTimerSegundos();
			txtTimer.setValor(valor != null ? Integer.parseInt(valor) : 10);

			valor = vo.getCodMovimEntrada();
			if(valor != null) {
				Ab59 ab59 = ab59Dao.findByUniqueKey(valor);
				if(ab59 != null) {
					controleAb59codigo.setObjetoIdTextFieldNavegacao(ab59.getAb59id());
				}
			}

			valor = vo.getCentroCusto();
			if(valor != null) {
				Ab20 ab20 = ab20Dao.findByUniqueKey(valor);
				if(ab20 != null) {
					controleAb20codigo.setObjetoIdTextFieldNavegacao(ab20.getAb20id());
				}
			}

			valor = vo.getStatus();
			if(valor != null) {
				Ab54 ab54 = ab54Dao.findByUniqueKey(valor);
				if(ab54 != null) {
					controleAb54codigo.setObjetoIdTextFieldNavegacao(ab54.getAb54id());
				}
			}

			valor = vo.getLocal();
			if(valor != null) {
				// The Ab19 unique key combines the value 10 with the stored code.
				Ab19 ab19 = ab19Dao.findByUniqueKey(10, valor);
				if(ab19 != null) {
					controleAb19codigo.setObjetoIdTextFieldNavegacao(ab19.getAb19id());
				}
			}

			// Leaves the screen idle: cancel stays disabled until a run starts.
			emExecucao = false;
			btnCancelarProcesso.setHabilitado(false);

		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao configurar tela processo de Entrada Automática do Estoque.");
			dispose();
		}
	}

	/**
	 * Requires an Ab59 movement code, asks for confirmation, switches the buttons to running state
	 * and starts the polling thread. Ab59 is the only required code; the other four are passed to
	 * the BO as null when empty.
	 */
	private void btnIniciarProcessoActionPerformed(ActionEvent arg0) {

		if(controleAb59codigo.getObjeto() == null) {
			Mensagem.exibirMensagem("Necessário informar o código de movimentação para entrada.");
			nvgAb59codigo.requestFocus();
			return;
		}

		// Only NO_OPTION stops here; any other returned value goes on to start the run.
		if(Mensagem.exibirMensagem("Confirma a execução do processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
			return;
		}

		btnIniciarProcesso.setHabilitado(false);
		btnCancelarProcesso.setHabilitado(true);
		emExecucao = true;

		// A plain Thread keeps the event thread free, since each pass blocks on the DAO query, the
		// batch and the sleep.
		new Thread() {

			public void run() {

				// The loop runs until emExecucao turns false: set by the cancel button, by a
				// validation or other error, or by iniciaExecucao returning false. The flag is
				// volatile and shared between this worker thread and the event thread, so
				// cancelling takes effect at the next check.
				while(emExecucao) {
					try {

						lblMsg.setText("Obtendo dados para entrada automática do estoque...");
						// Declared final so the anonymous MultitecSwingThread can capture it. A
						// null or empty result skips the batch and goes straight to the finally
						// block.
						final ListResultSet rsEntradaEstoque = entradaEstoqueDao.findLancamentosNaoProcessados();
						if(rsEntradaEstoque != null && rsEntradaEstoque.size() > 0) {

							MultitecSwingThread thread = new MultitecSwingThread("Aguarde...", true) {
								@Override
								public boolean execucao() throws Exception, ThreadCanceladaException {
									SCE0612BO sce0612BO = ProcessoMultitec.factory.getSCE0612BO();
									sce0612BO.setControleThread(getControleThread());
									// Field values are read at each batch, so edits made while
									// polling apply to the next batch. The start hour is passed as
									// a count of minutes. Ab59's id is read without a null check
									// because the start handler required a selection.
									sce0612BO.entradaAutomaticaEstoque(
											rsEntradaEstoque,
											txtHoraInicioDia.getValorQtdMinutos(),
											controleAb15codigo.getObjeto() != null ? controleAb15codigo.getObjeto().getValorId() : null,
													txtNumero.getValorInteger(),
													controleAb59codigo.getObjeto().getValorId(),
													controleAb20codigo.getObjeto() != null ? controleAb20codigo.getObjeto().getValorId() : null,
															controleAb54codigo.getObjeto() != null ? controleAb54codigo.getObjeto().getValorId() : null,
																	controleAb19codigo.getObjeto() != null ? controleAb19codigo.getObjeto().getValorId() : null
													);
									return true;
								}
							};
							// The result of the batch decides whether polling goes on. If
							// iniciaExecucao returns false (for example when the wait dialog is
							// cancelled), the loop stops and the start button is enabled again.
							// A cancel made while the batch was running is kept.
							emExecucao = thread.iniciaExecucao() && emExecucao;

						}

					} catch(ValidacaoException e) {
						// A validation failure is shown as a warning instead of an error screen,
						// and it stops the loop like other errors.
						Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
						emExecucao = false;
					} catch (Exception e) {
						TelaErro.trataErro(e, "Erro ao processar entrada automática do estoque.");
						emExecucao = false;
					} finally {
						try {
							// Runs after every pass, success or failure. A stopped loop re-enables
							// the start button; a running loop pauses before the next query.
							if(!emExecucao) {
								btnIniciarProcesso.setHabilitado(true);
							} else {
								// The pause between polls is txtTimer seconds times 1000 ms. With
								// 10 it sleeps 10000 ms. The field's minimum of 1 keeps the pause
								// above zero. An empty field uses the 10-second default. Any
								// exception here, including an interrupt, is swallowed and the
								// loop goes on.
								Integer segundos = txtTimer.getValorInteger();
								Thread.sleep(1000 * (segundos != null ? segundos.intValue() : 10));
							}
						} catch (Exception e2) {}
					}
				}
			}
		}.start();
	}

	/**
	 * Asks for confirmation, then restores the idle buttons, clears the flag and blanks the status
	 * text. The worker is not interrupted, so if it is sleeping it finishes its pause before the
	 * loop condition ends it.
	 */
	private void btnCancelarProcessoActionPerformed(ActionEvent arg0) {
		if(Mensagem.exibirMensagem("Confirma o cancelamento do processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
			return;
		}
		btnIniciarProcesso.setHabilitado(true);
		btnCancelarProcesso.setHabilitado(false);
		emExecucao = false;
		lblMsg.setText("");
	}

	/**
	 * Acts only in main-window mode. deleteLogEmExcesso runs when the logged-in user has both
	 * aa30auditaracesso and aa30auditarqtreg above zero, and receives the aa30auditarqtreg limit.
	 * finalizaSistema is then called. The finally block calls System.exit(1) on every path, so the
	 * process ends even when the catch reports an error and returns.
	 */
	private void thisWindowClosing(WindowEvent event) {
		if(executaByMain) {
			try {
				// elimina registo em excesso de auditoria
				if(VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30auditaracesso() > 0 &&
						VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30auditarqtreg() > 0) {
					// The long limit is narrowed to int with a cast for deleteLogEmExcesso.
					long limiteRegistros = VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30auditarqtreg();
					RootDAO.factory.getAa35DAO().deleteLogEmExcesso((int)limiteRegistros);
				}
				new DialogMultitecDAO().finalizaSistema();

			} catch (Exception e) {
				TelaErro.trataErro(e, "Erro ao encerrar sistema.");
				return;
			} finally {
				System.exit(1);
			}
		}
	}

	/**
	 * These getters return the component instances held in the fields, so callers act directly on
	 * the dialog's live components.
	 */
	public Label getLabel1() {
		return label1;
	}

	public TextFieldHora getTxtHoraInicioDia() {
		return txtHoraInicioDia;
	}

	public Label getLabel8() {
		return label8;
	}

	public TextFieldInteger getTxtTimer() {
		return txtTimer;
	}

	public TextFieldInteger getTxtNumero() {
		return txtNumero;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLblAb15nome() {
		return lblAb15nome;
	}

	public TextFieldNavegacao getNvgAb15codigo() {
		return nvgAb15codigo;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLabel4() {
		return label4;
	}

	public TextFieldNavegacao getNvgAb59codigo() {
		return nvgAb59codigo;
	}

	public Label getLblAb59descr() {
		return lblAb59descr;
	}

	public Label getLblAb20nome() {
		return lblAb20nome;
	}

	public TextFieldNavegacao getNvgAb20codigo() {
		return nvgAb20codigo;
	}

	public Label getLabel5() {
		return label5;
	}

	public Label getLabel6() {
		return label6;
	}

	public Label getLabel7() {
		return label7;
	}

	public TextFieldNavegacao getNvgAb54codigo() {
		return nvgAb54codigo;
	}

	public TextFieldNavegacao getNvgAb19codigo() {
		return nvgAb19codigo;
	}

	public Button getBtnIniciarProcesso() {
		return btnIniciarProcesso;
	}

	public Button getBtnCancelarProcesso() {
		return btnCancelarProcesso;
	}

	public Label getLblMsg() {
		return lblMsg;
	}	

}
