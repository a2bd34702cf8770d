/*
 * Lays out a modal dialog for printing cheques from a Jasper report file, taking a Da10 account,
 * the first cheque number, the issue and due dates, an Ab15 document and the report path, and then
 * updates the Da20 record after printing. When focus leaves the account field, the next cheque
 * number for that bank is filled in. On print, preImprimir validates the inputs and
 * executaImprimir asks SCF0201L2BO for the report data on a background thread. Once the report has
 * printed, posImprimir calls alterarTesouraria with the same numerosChequesEmitidos map that
 * executaImprimir created, so printing must happen before the update.
 */
package sam.cliente.swing.tarefas.scf;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.swing.border.BevelBorder;

import sam.business.scf.SCF0201L2BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.listners.PrintEvent;
import sam.cliente.swing.kernel.componentes.listners.ReportPrintListener;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.kernel.RootDAO;
import sam.dao.scf.Da2012DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cgs.Ab15;
import sam.vo.scf.Da10;
import sam.vo.scf.Da20;
import sam.vo.scf.Da2012;

/**
 * Report screen whose printing lifecycle (preImprimir, executaImprimir, print listener) comes from
 * TelaRelatorio; this class supplies the fields and the three hooks.
 */
public class SCF0201L2 extends TelaRelatorio {

    private Label lblDa10nome;
    private TextFieldNavegacao nvgDa10;
    private Label lblDa10numbco;
    private Label label8;
    private Label lblDa10agebco;
    private Label label9;
    private Label lblDa10ctabco;
    private Label label10;
    private Label label11;
    private TextFieldArquivo txtDa10idmcheque;
    private Label lblDa10idmcheque;
    private Label label1;
    private TextFieldInteger txtNumCheque;
    private Label label2;
    private TextFieldData txtEmissao;
    private TextFieldData txtVencimento;
    private Label label4;
    private TextFieldNavegacao nvgAb15;
    private Label lblAb15Descr;
    private CheckBox chkConsVcto;
    /**
     * Binds nvgDa10 and the read-only labels to one Da10 lookup; getObjeto() returns null until a
     * record is chosen.
     */
    protected ControleDeNavegacao controleDa10;
    protected ControleDeNavegacao controleAb15;
    private Da2012DAO da2012Dao;
    private SCF0201L2BO bo;
    /**
     * Stored without being read here; it is only forwarded to alterarTesouraria.
     */
    private int comporHistorico;
    /**
     * Like comporHistorico, only forwarded to alterarTesouraria after a successful print.
     */
    private Date dataBloqLct;
    /**
     * Replaced with a new empty map on each print run and read again in posImprimir, so it links
     * the data query to the later update.
     */
    protected Map<Da2012, Integer> numerosChequesEmitidos;
    /**
     * Supplies the default issue and due dates, and its id is sent to getDadosIDM.
     */
    private Da20 da20;

    /**
     * initComponents runs before da20 is assigned, so nothing it triggers may read da20; the item
     * listener is attached only after the checkbox is selected, so it does not fire here.
     */
    public SCF0201L2(Dialog owner, Da20 da20, int comporHistorico, Date dataBloqLct) {
        super(owner);
        this.setTitle("SCF0201L2 - Impressão de Cheques - IDM");
        initComponents();
        super.setModal(true);
        this.da20 = da20;
        this.comporHistorico = comporHistorico;
        this.dataBloqLct = dataBloqLct;
        super.getTxtNomeRelatorio().setValor("Impressão de Cheques");
    }

    
    
    protected void initComponents() {
		lblDa10nome = new Label();
		nvgDa10 = new TextFieldNavegacao();
		lblDa10numbco = new Label();
		label8 = new Label();
		lblDa10agebco = new Label();
		label9 = new Label();
		lblDa10ctabco = new Label();
		label10 = new Label();
		label11 = new Label();
		txtDa10idmcheque = new TextFieldArquivo();
		lblDa10idmcheque = new Label();
		label1 = new Label();
		txtNumCheque = new TextFieldInteger();
		label2 = new Label();
		txtEmissao = new TextFieldData();
		txtVencimento = new TextFieldData();
		label4 = new Label();
		nvgAb15 = new TextFieldNavegacao();
		lblAb15Descr = new Label();
		chkConsVcto = new CheckBox();

		// With no layout manager, every component is placed with explicit setBounds, and the panel
		// size is computed by hand further down.
		getContentPane().setLayout(null);

		lblDa10nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
		getContentPane().add(lblDa10nome);
		lblDa10nome.setBounds(64, 19, 226, 20);

		// Caps the account code at 4 characters; nvgAb15 further down allows 5.
		nvgDa10.setMaxLength(4);
		nvgDa10.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				nvgDa10FocusLost(e);
			}
		});

		getContentPane().add(nvgDa10);
		nvgDa10.setBounds(5, 19, 57, 20);

		lblDa10numbco.setBorder(new BevelBorder(BevelBorder.LOWERED));
		getContentPane().add(lblDa10numbco);
		lblDa10numbco.setBounds(296, 19, 95, 20);

		label8.setText("Banco");
		getContentPane().add(label8);
		// The caption sits at y 3, 16 pixels above its field at y 19, and takes its preferred size
		// so the text is not clipped.
		label8.setBounds(new Rectangle(new Point(296, 3), label8
				.getPreferredSize()));

		lblDa10agebco.setBorder(new BevelBorder(BevelBorder.LOWERED));
		getContentPane().add(lblDa10agebco);
		lblDa10agebco.setBounds(397, 19, 95, 20);

		label9.setText("Agência");
		getContentPane().add(label9);
		label9.setBounds(new Rectangle(new Point(397, 3), label9
				.getPreferredSize()));

		lblDa10ctabco.setBorder(new BevelBorder(BevelBorder.LOWERED));
		getContentPane().add(lblDa10ctabco);
		lblDa10ctabco.setBounds(498, 19, 95, 20);

		label10.setText("Conta");
		getContentPane().add(label10);
		label10.setBounds(498, 3, label10.getPreferredSize().width, 14);

		label11.setText("Conta Corrente");
		getContentPane().add(label11);
		label11.setBounds(5, 3, 110, 14);
		getContentPane().add(txtDa10idmcheque);
		txtDa10idmcheque.setBounds(5, 118, 587, 21);

		lblDa10idmcheque
				.setText("Local/Nome do arquivo Jasper para impressão de cheques");
		getContentPane().add(lblDa10idmcheque);
		lblDa10idmcheque.setBounds(5, 102, 278, 14);

		label1.setText("Número do primeiro cheque");
		getContentPane().add(label1);
		label1.setBounds(new Rectangle(new Point(5, 53), label1
				.getPreferredSize()));
		getContentPane().add(txtNumCheque);
		txtNumCheque.setBounds(new Rectangle(new Point(142, 46),
				txtNumCheque.getPreferredSize()));

		label2.setText("Emissão");
		getContentPane().add(label2);
		label2.setBounds(new Rectangle(new Point(207, 53), label2
				.getPreferredSize()));
		getContentPane().add(txtEmissao);
		txtEmissao.setBounds(249, 47, 100, txtEmissao.getPreferredSize().height);
		getContentPane().add(txtVencimento);
		txtVencimento.setBounds(492, 47, 100, txtVencimento
				.getPreferredSize().height);

		label4
				.setText("Documento da tesouraria a ser considerado para emissão dos cheques");
		getContentPane().add(label4);
		label4.setBounds(new Rectangle(new Point(5, 81), label4
				.getPreferredSize()));

		nvgAb15.setMaxLength(5);
		getContentPane().add(nvgAb15);
		nvgAb15.setBounds(348, 75, 67, 20);

		lblAb15Descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
		getContentPane().add(lblAb15Descr);
		lblAb15Descr.setBounds(416, 75, 175, 20);

		chkConsVcto.setText("Considerar Vencimento");
		chkConsVcto.setSelectDefault(true);
		chkConsVcto.setSelected(true);
		chkConsVcto.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				chkConsVctoItemStateChanged(e);
			}
		});

		getContentPane().add(chkConsVcto);
		chkConsVcto.setBounds(new Rectangle(new Point(363, 50), chkConsVcto
				.getPreferredSize()));

		// Tamanho do painel ajustado para conter todos os componentes
		Dimension dim = new Dimension();
		// The panel's preferred size is the furthest right and bottom edge of any child. For
		// example, lblDa10ctabco ends at 498 + 95 = 593 and txtDa10idmcheque at 118 + 21 = 139, so
		// the size is at least 593 by 139.
		for (int i = 0; i < getContentPane().getComponentCount(); i++) {
			Rectangle bounds = getContentPane().getComponent(i).getBounds();
			dim.width = Math.max(bounds.x + bounds.width, dim.width);
			dim.height = Math.max(bounds.y + bounds.height, dim.height);
		}
		// Only the right and bottom insets are added, because child bounds already include any
		// left or top offset.
		Insets insets = getContentPane().getInsets();
		dim.width += insets.right;
		dim.height += insets.bottom;
		getContentPane().setMinimumSize(dim);
		getContentPane().setPreferredSize(dim);
		// pack() needs the preferred size set just above; centring on the owner only works once
		// the size is known.
		this.pack();
		this.setLocationRelativeTo(this.getOwner());
		// The business object and DAO come from shared factories and are reused by every print and
		// focus event of this dialog.
		bo = ProcessoMultitec.factory.getSCF0201L2BO();
		da2012Dao = RootDAO.factory.getDa2012DAO();
		// Limits file selection to compiled Jasper reports.
		txtDa10idmcheque.setExtensoesPermitidas(new String[] { "jasper" });
		// The first mapping uses the key property da10codigo; the others show the chosen record's
		// name, bank, agency, account and report path, so choosing an account also fills the
		// report path field.
		controleDa10 = new ControleDeNavegacao(Da10.class);
		controleDa10.adicionaComponente(nvgDa10, "da10codigo");
		controleDa10.adicionaComponente(lblDa10nome, "da10nome");
		controleDa10.adicionaComponente(lblDa10numbco, "da10numbco");
		controleDa10.adicionaComponente(lblDa10agebco, "da10agebco");
		controleDa10.adicionaComponente(lblDa10ctabco, "da10ctabco");
		controleDa10.adicionaComponente(txtDa10idmcheque, "da10idmcheque");
		controleAb15 = new ControleDeNavegacao(Ab15.class);
		controleAb15.adicionaComponente(nvgAb15, "ab15codigo");
		controleAb15.adicionaComponente(lblAb15Descr, "ab15nome");
		// TelaRelatorio reports the print result through this listener, which is the only path
		// into posImprimir.
		super.addReportPrintListener(new ReportPrintListener() {
			public void printExecute(PrintEvent e) {
				posImprimir(e);
			}
		});
		super.setComponenteFocoInicial(nvgDa10);
		// Focus moves in the same order the checks run, except the report path comes last here but
		// first in validation.
		super.setFocusOrder(nvgDa10, txtNumCheque, txtEmissao, chkConsVcto, txtVencimento, nvgAb15, txtDa10idmcheque);
	}

	/**
     * Ao carregar a janela.
     */
    protected void windowLoad() {
        // Both dates start at the Da20 record's date; the user may then change them.
        txtEmissao.setValor(da20.getDa20data());
        txtVencimento.setValor(da20.getDa20data());
    }

    /**
     * Pré-impressão.
     *
     * @return True se deve imprimir.
     */
    @Override
    protected boolean preImprimir() {
        // Checks run in order; the first one that fails shows a warning, moves focus to that field
        // and cancels printing.
        if (txtDa10idmcheque.getValorString() == null) {
            Mensagem.exibirMensagem("Necessário informar o Local/Nome do arquivo Jasper para impressão de cheques",
                    TipoMensagem.WARNING);
            txtDa10idmcheque.requestFocus();
            return false;
        }
        if (controleDa10.getObjeto() == null) {
            Mensagem.exibirMensagem("Necessário informar a conta corrente", TipoMensagem.WARNING);
            nvgDa10.requestFocus();
            return false;
        }
        // A cheque number of 0 counts as not filled in.
        if (txtNumCheque.getValorInteger().equals(0)) {
            Mensagem.exibirMensagem("Necessário informar o número do primeiro cheque", TipoMensagem.WARNING);
            txtNumCheque.requestFocus();
            return false;
        }
        if (txtEmissao.getValorDate() == null) {
            Mensagem.exibirMensagem("Necessário informar a data de emissão", TipoMensagem.WARNING);
            txtEmissao.requestFocus();
            return false;
        }
        if (txtDa10idmcheque.getValorString() == null) {
            Mensagem.exibirMensagem("Necessário informar o nome do arquivo do IDM", TipoMensagem.WARNING);
            txtDa10idmcheque.requestFocus();
            return false;
        }
        // getDadosIDM reads the id of both lookups, so both must be chosen before it runs.
        if (controleAb15.getObjeto() == null) {
            Mensagem.exibirMensagem("Necessário informar o documento da tesouraria", TipoMensagem.WARNING);
            nvgAb15.requestFocus();
            return false;
        }
        // The due date is required only while Considerar Vencimento is ticked; otherwise it may be
        // empty.
        if (chkConsVcto.isSelected() && txtVencimento.getValorDate() == null) {
            Mensagem.exibirMensagem("Necessário informar a data de vencimento", TipoMensagem.WARNING);
            txtVencimento.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Executa a impressão.
     *
     * @throws Exception Caso ocorra algum erro.
     */
    @Override
    protected void executaImprimir() throws Exception {
        // The query runs on a cancellable background thread with the message Aguarde, so the UI
        // stays responsive.
        new MultitecSwingThread("Aguarde... ", true) {

            @Override
            public boolean execucao() throws Exception, ThreadCanceladaException {
                // Hands the thread's control object to the business object so the work can follow
                // cancellation.
                bo.setControleThread(getControleThread());
                // A fresh map per run keeps cheque numbers from an earlier print out of this one.
                numerosChequesEmitidos = new HashMap<Da2012, Integer>();
                // The inherited print field receives the result. The same map instance is later
                // passed to alterarTesouraria, so whatever getDadosIDM stores in it reaches the
                // update.
                print = bo.getDadosIDM(
                        txtDa10idmcheque.getText(),
                        chkConsVcto.isSelected(),
                        txtVencimento.getValorDate(),
                        txtEmissao.getValorDate(),
                        da20.getDa20id(),
                        controleDa10.getObjeto().getValorId(),
                        controleAb15.getObjeto().getValorId(),
                        txtNumCheque.getValorInteger(),
                        numerosChequesEmitidos);
                // Marks the generated print with the IDM property before TelaRelatorio shows it.
                print.setProperty("IDM", "true");
                return true;
            }
        }.iniciaExecucao();
    }

    /**
     * Após imprimir.
     *
     * @param printEvent Evento de impressão.
     */
    protected void posImprimir(PrintEvent printEvent) {
        // The update runs only when the print event reports the report as printed; if it was not
        // printed, the dialog still closes below without changes.
        if (printEvent.isPrinted()) {
            try {
                new MultitecSwingThread("Aguarde... Alterando tesouraria", true) {

                    @Override
                    public boolean execucao() throws Exception, ThreadCanceladaException {
                        bo.setControleThread(getControleThread());
                        // Bank, agency and account are passed as the label texts shown to the
                        // user, taken from the selected Da10, not as the Da10 object.
                        bo.alterarTesouraria(
                                da20,
                                numerosChequesEmitidos,
                                txtEmissao.getValorDate(),
                                chkConsVcto.isSelected(),
                                txtVencimento.getValorDate(),
                                lblDa10numbco.getText(),
                                lblDa10agebco.getText(),
                                lblDa10ctabco.getText(),
                                dataBloqLct,
                                comporHistorico);
                        return true;
                    }
                }.iniciaExecucao();
            } catch (ValidacaoException e) {
                // Validation failures from the update appear as warnings; any other exception goes
                // to the error screen.
                Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
            } catch (Exception e) {
                TelaErro.trataErro(e, "Erro ao atualizar tesouraria.");
            }
        }
        // The report view and this dialog are always disposed, whether printing succeeded or not,
        // so each run needs the dialog to be opened again.
        if (printEvent.getReportView() != null) {
            printEvent.getReportView().dispose();
        }
        this.dispose();
    }

    /**
     * Ao sair do nvgDa10.
     *
     * @param e Evento de foco.
     */
    private void nvgDa10FocusLost(FocusEvent e) {
        // Only acts when an account is selected, and then overwrites any cheque number already
        // typed with the next free number for that bank code.
        Da10 da10 = (Da10) controleDa10.getObjeto();
        if (da10 != null) {
            txtNumCheque.setValor(da2012Dao.findNextNumChequeByBanco(da10.getDa10numbco()));
        }
    }

    /**
     * Ao mudar o chkConsVcto.
     *
     * @param e Evento de item.
     */
    private void chkConsVctoItemStateChanged(ItemEvent e) {
        try {
            // Enables the due date and resets it to the Da20 date when ticked; disables and clears
            // it when unticked, which also lifts the check in preImprimir.
            txtVencimento.setHabilitado(chkConsVcto.isSelected());
            txtVencimento.setValor(chkConsVcto.isSelected() ? da20.getDa20data() : null);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao atualizar vencimento.");
        }
    }

    /**
     * Getters expose the internal components, for example so subclasses or callers can reach them;
     * they hold no logic.
     */
    public Label getLabel1() {
        return label1;
    }

    public Label getLabel10() {
        return label10;
    }

    public Label getLabel11() {
        return label11;
    }

    public Label getLabel2() {
        return label2;
    }

    public Label getLabel4() {
        return label4;
    }

    public Label getLabel8() {
        return label8;
    }

    public Label getLabel9() {
        return label9;
    }

    public CheckBox getChkConsVcto() {
        return chkConsVcto;
    }

    public Label getLblAb15Descr() {
        return lblAb15Descr;
    }

    public Label getLblDa10agebco() {
        return lblDa10agebco;
    }

    public Label getLblDa10ctabco() {
        return lblDa10ctabco;
    }

    public Label getLblDa10idmcheque() {
        return lblDa10idmcheque;
    }

    public Label getLblDa10nome() {
        return lblDa10nome;
    }

    public Label getLblDa10numbco() {
        return lblDa10numbco;
    }

    public TextFieldNavegacao getNvgAb15() {
        return nvgAb15;
    }

    public TextFieldNavegacao getNvgDa10() {
        return nvgDa10;
    }

    public TextFieldArquivo getTxtDa10idmcheque() {
        return txtDa10idmcheque;
    }

    public TextFieldData getTxtEmissao() {
        return txtEmissao;
    }

    public TextFieldInteger getTxtNumCheque() {
        return txtNumCheque;
    }

    public TextFieldData getTxtVencimento() {
        return txtVencimento;
    }
}
