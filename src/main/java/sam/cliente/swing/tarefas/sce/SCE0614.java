/*
 * A Swing dialog that moves the lock date for entries in the SCE module. initComponents builds a
 * fixed-position form and gets the Ab01 DAO. windowLoad then reads the last closing date and the
 * current lock date, shows the lock date read-only and proposes today as the new date. The OK
 * handler checks the new date against the closing date stored by windowLoad, asks for
 * confirmation, runs the update through Ab01BO on a MultitecSwingThread, and closes the dialog
 * when that run reports success.
 */
package sam.cliente.swing.tarefas.sce;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

import sam.business.cgs.Ab01BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;

/**
 * Tela para bloquear o acesso aos lançamentos até a nova data informada
 */
public class SCE0614 extends TelaProcesso {

    // <editor-fold defaultstate="collapsed" desc="Variáveis">
    private Panel pnlAtualizacao2;
    private Label label8;
    private Button btnOkBloqLct;
    private TextFieldData txtNovaDataBloqLct;
    private Label label9;
    private TextFieldData txtDataBloqLct;
    private Label label2;
    private Label label4;
    private Ab01DAO ab01Dao;
    /**
     * Last closing date read in windowLoad; the OK handler uses it as the lower bound for the new
     * lock date, so windowLoad must run before a click.
     */
    private Date dataUltEnc = null;
    /**
     * Current lock date read in windowLoad; it is only shown, never compared.
     */
    private Date dataBloqLct = null;
    // </editor-fold>

    public SCE0614(Frame owner) {
        super(owner);
        setTitle("SCE0614 - Bloqueio de Lançamentos");
        initComponents();
    }

    protected void initComponents() {

        pnlAtualizacao2 = new Panel();
        label8 = new Label();
        btnOkBloqLct = new Button();
        txtNovaDataBloqLct = new TextFieldData();
        label9 = new Label();
        txtDataBloqLct = new TextFieldData();
        label2 = new Label();
        label4 = new Label();

        //======== this ========
        Container contentPane = getContentPane();
        // A null layout means every child is placed by its setBounds call, and preferred sizes are
        // computed by hand further down.
        contentPane.setLayout(null);

        //======== pnlAtualizacao2 ========
        {
            pnlAtualizacao2.setBorder(new TitledBorder(null, "Bloqueio", TitledBorder.LEADING, TitledBorder.TOP));
            pnlAtualizacao2.setLayout(null);

            //---- label8 ----
            label8.setText("Nova data para bloqueio");
            pnlAtualizacao2.add(label8);
            label8.setBounds(new Rectangle(new Point(60, 108), label8.getPreferredSize()));

            //---- btnOkBloqLct ----
            btnOkBloqLct.setText("Ok");
            btnOkBloqLct.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    btnOkBloqLctActionPerformed(e);
                }
            });
            pnlAtualizacao2.add(btnOkBloqLct);
            btnOkBloqLct.setBounds(435, 93, 150, 30);
            pnlAtualizacao2.add(txtNovaDataBloqLct);
            txtNovaDataBloqLct.setBounds(220, 103, 100, 20);

            //---- label9 ----
            label9.setText("Data do último bloqueio");
            pnlAtualizacao2.add(label9);
            label9.setBounds(60, 78, 145, 14);

            //---- txtDataBloqLct ----
            txtDataBloqLct.setEnabled(false);
            pnlAtualizacao2.add(txtDataBloqLct);
            txtDataBloqLct.setBounds(220, 73, 100, 20);

            //---- label2 ----
            label2.setText("<html><center><b>Atenção. Este processo irá bloquear o acesso aos lançamentos até a nova data informada.</b></center></html>");
            label2.setHorizontalAlignment(SwingConstants.CENTER);
            pnlAtualizacao2.add(label2);
            label2.setBounds(71, 14, 565, 52);

            //---- label4 ----
            label4.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/Simbolo_Exclamacao.gif")));
            pnlAtualizacao2.add(label4);
            label4.setBounds(16, 17, 49, 52);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // The preferred size is the furthest right and bottom edge of any child; label2
                // gives the width, 71 + 565 = 636, before the inset is added.
                for(int i = 0; i < pnlAtualizacao2.getComponentCount(); i++) {
                    Rectangle bounds = pnlAtualizacao2.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlAtualizacao2.getInsets();
                // Only the right and bottom insets are added, because each child's x and y already
                // include the offset from the left and top.
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlAtualizacao2.setMinimumSize(preferredSize);
                pnlAtualizacao2.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlAtualizacao2);
        pnlAtualizacao2.setBounds(3, 1, 650, 145);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // Same calculation for the content pane, whose only child is the panel: 3 + 650 = 653
            // wide and 1 + 145 = 146 high, plus the insets.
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
        // pack sizes the window from the content pane's preferred size, so it must follow the
        // loops above, and the centring below must follow pack.
        pack();
        setLocationRelativeTo(getOwner());

        // Fetched here so windowLoad can use it; it stays the same for the life of the dialog.
        ab01Dao = RootDAO.factory.getAb01DAO();

        // setar o foco inicial
        super.setComponenteFocoInicial(txtNovaDataBloqLct);

        // setar a ordem dos campos a ser percorrida usando <Enter>
        super.setFocusOrder(txtNovaDataBloqLct, btnOkBloqLct);

    }

    protected void windowLoad() {
        // Both dates are read by key under the "SCE" code each time the window loads.
        dataUltEnc = ab01Dao.findOneDateByCcp("DATAULTENC", "SCE");
        dataBloqLct = ab01Dao.findOneDateByCcp("DATABLOQLCT", "SCE");

        txtDataBloqLct.setValor(dataBloqLct);
        // Today is proposed as the new lock date; the user can overwrite it.
        txtNovaDataBloqLct.setValor(new Date());

    }

    // <editor-fold defaultstate="collapsed" desc="Métodos privados.">

    /**
     * Clicou no OK.
     */
    private void btnOkBloqLctActionPerformed(ActionEvent e) {

        try {
            // An empty field stops here and puts focus back on it, before any comparison.
            if(txtNovaDataBloqLct.getValorDate() == null) {
                Mensagem.exibirMensagem("Necessário informar a nova data para bloqueio.", TipoMensagem.INFORMATION);
                txtNovaDataBloqLct.requestFocus();
                return;
            }

            // A negative compareTo means the new date is strictly earlier, so an equal date
            // passes: with a closing date of 31 Jan, 31 Jan is accepted and 30 Jan is rejected.
            if(txtNovaDataBloqLct.getValorDate().compareTo(dataUltEnc) < 0) {
                Mensagem.exibirMensagem("Nova data para bloqueio não pode ser menor que a data do último encerramento.", TipoMensagem.INFORMATION);
                txtNovaDataBloqLct.requestFocus();
                return;
            }

            // Only an explicit NO_OPTION result cancels; any other result from the question dialog
            // goes on to the update.
            if(Mensagem.exibirMensagem("Confirma o bloqueio de períodos?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
                return;
            }

            // The update runs in a MultitecSwingThread rather than directly in this handler, and
            // iniciaExecucao's boolean result decides whether the dialog closes.
            boolean concluido = new MultitecSwingThread("Aguarde...", true) {

                public boolean execucao() throws Exception, ThreadCanceladaException {
                    Ab01BO ab01BO = ProcessoMultitec.factory.getAb01BO();
                    // The BO receives the running task's control object before the update is
                    // called.
                    ab01BO.setControleThread(getControleThread());
                    // The date is read from the field again inside the task; it is the same value
                    // that passed the checks above.
                    ab01BO.atualizarParametroDataBloqLctSCE(txtNovaDataBloqLct.getValorDate());
                    return true;
                }

            }.iniciaExecucao();

            // When the run does not report true, the dialog stays open with the entered date so
            // the user can try again.
            if(concluido) {
                Mensagem.exibirMensagem("Bloqueio de períodos realizada com sucesso!");
                dispose();
            }
        } catch(ValidacaoException ve) {
            // ValidacaoException must be caught before Exception, because Java rejects a subclass
            // catch placed after its superclass catch; it shows the business rule message as a
            // warning instead of the error screen.
            Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
        } catch(Exception ex) {
            TelaErro.trataErro(ex, "Erro ao bloquear períodos.");
        }
    }

    // </editor-fold>


    public Panel getPnlAtualizacao2() {
        // Like the getters below, this returns a component that initComponents creates during
        // construction, so it is set once the dialog exists.
        return pnlAtualizacao2;
    }

    public Label getLabel8() {
        return label8;
    }

    public Button getBtnOkBloqLct() {
        return btnOkBloqLct;
    }

    public TextFieldData getTxtNovaDataBloqLct() {
        return txtNovaDataBloqLct;
    }

    public Label getLabel9() {
        return label9;
    }

    public TextFieldData getTxtDataBloqLct() {
        return txtDataBloqLct;
    }

    public Label getLabel2() {
        return label2;
    }

    public Label getLabel4() {
        return label4;
    }


}
