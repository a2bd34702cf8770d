/*
 * Modal dialog that deletes one collection movement of the Ab45 record shown as the bank, once the
 * user picks a Portador (Ab02) and an operation (Ab19). The constructor builds an
 * absolute-positioned form and binds both lookup fields to navigation controllers, then stores the
 * bank record and movement number, which windowLoad shows in read-only labels. The OK handler
 * checks that both lookups are filled and asks for confirmation, with a stronger warning if the
 * movement's file was already generated. It then runs the deletion through SCF3001BO on a
 * background thread and closes the dialog on success.
 */
package sam.cliente.swing.tarefas.scf;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;

import sam.business.scf.SCF3001BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.kernel.RootDAO;
import sam.dao.scf.Da022DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab02;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab45;

public class SCF3001P2 extends TelaProcesso {

    private TextFieldNavegacao nvgAb02port;
    private Label label6;
    private Label label7;
    private TextFieldNavegacao nvgAb19oper;
    private Label lblAb19descr;
    private Label lblAb02descr;
    private Button btnOk;
    private Label lblMovimento;
    private Label lblBanco;
    private Label label1;
    private Label label3;

    private Da022DAO da022Dao;
    private ControleDeNavegacao controleAb02, controleAb19;

    private Ab45 ab45;
    private Integer movimento;

    /**
     * initComponents runs before ab45 and movimento are assigned, so nothing built there may read
     * them; they are first used in windowLoad and the OK handler.
     */
    public SCF3001P2(Dialog parent, Ab45 ab45, Integer movimento) {
        super(parent);
        setTitle("SCF3001P2 - Excluir movimento");
        initComponents();
        setModal(true);
        this.ab45 = ab45;
        this.movimento = movimento;
    }

    protected void initComponents() {
        nvgAb02port = new TextFieldNavegacao();
        label6 = new Label();
        label7 = new Label();
        nvgAb19oper = new TextFieldNavegacao();
        lblAb19descr = new Label();
        lblAb02descr = new Label();
        btnOk = new Button();
        lblMovimento = new Label();
        lblBanco = new Label();
        label1 = new Label();
        label3 = new Label();

        //======== this ========
        Container contentPane = getContentPane();
        // With a null layout every component is placed by setBounds, and the size loop below
        // depends on those bounds being set before it runs.
        contentPane.setLayout(null);

        //---- nvgAb02port ----
        nvgAb02port.setMaxLength(4);
        contentPane.add(nvgAb02port);
        nvgAb02port.setBounds(5, 56, 58, 20);

        //---- label6 ----
        label6.setText("Portador");
        contentPane.add(label6);
        label6.setBounds(5, 41, 42, 14);

        //---- label7 ----
        label7.setText("Opera\u00e7\u00e3o");
        contentPane.add(label7);
        label7.setBounds(5, 78, 47, 14);

        //---- nvgAb19oper ----
        nvgAb19oper.setMaxLength(2);
        contentPane.add(nvgAb19oper);
        nvgAb19oper.setBounds(5, 93, 49, 20);

        //---- lblAb19descr ----
        lblAb19descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(lblAb19descr);
        lblAb19descr.setBounds(56, 93, 319, 20);

        //---- lblAb02descr ----
        lblAb02descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(lblAb02descr);
        lblAb02descr.setBounds(65, 56, 310, 20);

        //---- btnOk ----
        btnOk.setText("OK");
        btnOk.setMnemonic('O');
        btnOk.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnOkActionPerformed(e);
            }
        });
        contentPane.add(btnOk);
        btnOk.setBounds(270, 120, 105, 30);

        //---- lblMovimento ----
        lblMovimento.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(lblMovimento);
        lblMovimento.setBounds(265, 18, 110, 20);

        //---- lblBanco ----
        lblBanco.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(lblBanco);
        lblBanco.setBounds(5, 18, 255, 20);

        //---- label1 ----
        label1.setText("Banco");
        contentPane.add(label1);
        label1.setBounds(5, 3, 29, 14);

        //---- label3 ----
        label3.setText("Movimento");
        contentPane.add(label3);
        label3.setBounds(265, 3, 52, 14);

        // The preferred size is the farthest right and bottom edge of any component plus the right
        // and bottom insets. For example, btnOk ends at x 270+105=375 and y 120+30=150, so the
        // content pane asks for 375x150 plus insets; left and top insets are not added because
        // components are placed from the origin.
        Dimension minimumSize = new Dimension();
        for (int i = 0; i < contentPane.getComponentCount(); i++)
        {
            Rectangle bounds = contentPane.getComponent(i).getBounds();
            minimumSize.width = Math.max(bounds.x + bounds.width, minimumSize.width);
            minimumSize.height = Math.max(bounds.y + bounds.height, minimumSize.height);
        }
        Insets insets = contentPane.getInsets();
        minimumSize.width += insets.right;
        minimumSize.height += insets.bottom;
        contentPane.setMinimumSize(minimumSize);
        contentPane.setPreferredSize(minimumSize);
        pack();
        setLocationRelativeTo(getOwner());

        // The DAO is fetched once per dialog and used only to ask whether the movement was already
        // sent.
        da022Dao = RootDAO.factory.getDa022DAO();

        // Typing a code in nvgAb02port fills lblAb02descr with the matching ab02nome; getObjeto
        // stays null until a record is resolved, which the OK handler treats as nothing chosen.
        controleAb02 = new ControleDeNavegacao(Ab02.class);
        controleAb02.adicionaComponente(nvgAb02port, "ab02codigo");
        controleAb02.adicionaComponente(lblAb02descr, "ab02nome");

        // The anonymous subclass limits Ab19 navigation to rows with ab19grupo = 1, with RootDAO's
        // default where clause for this client/server id appended with AND.
        controleAb19 = new ControleDeNavegacao(Ab19.class) {
            public ParametrosWhere getWhereNavegacao(Integer ordemNav) {
                return ParametrosWhere.createWhere("ab19grupo = 1 " + RootDAO.getWherePadrao("AND", Ab19.class, SCF3001P2.this.getIdClientServer()));
            }
        };
        controleAb19.adicionaComponente(nvgAb19oper, "ab19codigo");
        controleAb19.adicionaComponente(lblAb19descr, "ab19descr");

        // Focus starts on the Portador field and moves Portador, operation, OK.
        super.setComponenteFocoInicial(nvgAb02port);
        super.setFocusOrder(nvgAb02port, nvgAb19oper, btnOk);
    }

    @Override
    protected void windowLoad() {
        try {

            // Any exception here, such as a null ab45, goes to the error screen instead of
            // stopping the dialog; a null movimento shows as the text "null".
            lblBanco.setText(ab45.getAb45codigo() + " - " + ab45.getAb45nome());
            lblMovimento.setText("" + movimento);

        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao exibir dados do banco.");
        }
    }

    private void btnOkActionPerformed(ActionEvent e) {
        try {

            // Portador is checked before operation, so with both empty only the Portador message
            // appears and focus goes there.
            if (controleAb02.getObjeto() == null) {
                Mensagem.exibirMensagem("Necessário informar o portador.", TipoMensagem.INFORMATION);
                nvgAb02port.requestFocus();
                return;
            }

            if (controleAb19.getObjeto() == null) {
                Mensagem.exibirMensagem("Necessário informar a operação.", TipoMensagem.INFORMATION);
                nvgAb19oper.requestFocus();
                return;
            }

            // 1 = resposta "Não"
            if (da022Dao.movimentoJaEnviado(movimento, true)) {
                // Both branches stop on the same answer, since JOptionPane.NO_OPTION is also 1;
                // any other reply, including closing the message, goes on to the deletion.
                if (Mensagem.exibirMensagem("O movimento informado já teve o arquivo para envio ao banco gerado." + "\n" +
                        "A exclusão do movimento pode causar problema no retorno bancário dos documentos envolvidos." + "\n" +
                        "Confirma exclusão do movimento?", TipoMensagem.WARNING) == 1) {
                    return;
                }
            } else if (Mensagem.exibirMensagem("Confirma exclusão do movimento?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
                return;
            }

            // The deletion runs inside MultitecSwingThread with an "Aguarde..." message, and
            // iniciaExecucao hands back the value execucao returns.
            boolean sucesso = new MultitecSwingThread("Aguarde...", false) {

                public boolean execucao() throws Exception, ThreadCanceladaException {
                    SCF3001BO bo = ProcessoMultitec.factory.getSCF3001BO();

                    // The thread's control object is passed to the business object before the
                    // call, so excluirMovimentoCobranca runs under this thread's control.
                    bo.setControleThread(getControleThread());
                    // The casts rely on controleAb02 being built for Ab02 and controleAb19 for
                    // Ab19.
                    bo.excluirMovimentoCobranca(ab45.getAb45id(), movimento, (Ab02) controleAb02.getObjeto(), (Ab19) controleAb19.getObjeto());
                    return true;
                }
            }.iniciaExecucao();

            // Only a true result shows the success message and disposes the dialog; otherwise the
            // dialog stays open with its selections intact.
            if (sucesso) {
                Mensagem.exibirMensagem("Exclusão realizada com sucesso.");
                dispose();
            }

        } catch (ValidacaoException ex) {
            // ValidacaoException is caught before Exception so its message reaches the user as a
            // plain warning rather than through the generic error screen.
            Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao excluir movimento.");
        }
    }

    /**
     * The accessors return the live component fields themselves, and not every component has one.
     */
    public TextFieldNavegacao getNvgAb02port() {
        return nvgAb02port;
    }

    public Label getLabel6() {
        return label6;
    }

    public Label getLabel7() {
        return label7;
    }

    public TextFieldNavegacao getNvgAb19oper() {
        return nvgAb19oper;
    }

    public Label getLblAb19descr() {
        return lblAb19descr;
    }

    public Label getLblAb02descr() {
        return lblAb02descr;
    }

    public Button getBtnOk() {
        return btnOk;
    }

    public Label getLabel1() {
        return label1;
    }
}
