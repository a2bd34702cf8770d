/*
 * Swing dialog that shows the date points are currently blocked until and lets the user block
 * access to the points up to a new date. The constructor builds a hand-positioned form and obtains
 * the Ab01DAO, and windowLoad uses that DAO to fill the read-only field with the stored date.
 * Pressing Ok checks that a new date was typed and asks for confirmation. It then runs
 * SCA0506BO.bloquearPontos with that date inside a MultitecSwingThread and closes the dialog when
 * that run reports success.
 */
package sam.cliente.swing.tarefas.sca;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;

import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

import sam.business.sca.SCA0506BO;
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

public class SCA0506 extends TelaProcesso {

    // Variable declaration
    private Panel pnlAtualizacao2;
    private Label label8;
    private Button btnOk;
    private TextFieldData txtNovaDataBloq;
    private Label label9;
    private TextFieldData txtDataBloq;
    private Label label2;
    // End of variables declaration
    private Ab01DAO ab01Dao;
    /**
     * Holds the date read in windowLoad; in this class it is only used to fill txtDataBloq.
     */
    private Date dataBloqueio;

    public SCA0506(Frame parent) {
        super(parent);
        setTitle("SCA0506 - Bloquear Acesso aos Pontos");
        initComponents();
    }

    /**
     * The panel and content pane use a null layout, so every component gets explicit bounds and
     * the preferred sizes below are computed by hand from those bounds.
     */
    private void initComponents() {
        pnlAtualizacao2 = new Panel();
        label8 = new Label();
        btnOk = new Button();
        txtNovaDataBloq = new TextFieldData();
        label9 = new Label();
        txtDataBloq = new TextFieldData();
        label2 = new Label();
        Container contentPane = getContentPane();
        contentPane.setLayout(null);

        pnlAtualizacao2.setBorder(new TitledBorder(null, "Bloqueio",
                TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        pnlAtualizacao2.setLayout(null);

        label8.setText("Nova data para bloqueio");
        pnlAtualizacao2.add(label8);
        // Places the label at (60, 108) with its own preferred size, so its width follows the
        // text.
        label8.setBounds(new Rectangle(new Point(60, 108), label8.getPreferredSize()));

        btnOk.setText("Ok");
        btnOk.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                btnOkActionPerformed(e);
            }
        });
        pnlAtualizacao2.add(btnOk);
        btnOk.setBounds(435, 93, 150, 30);

        pnlAtualizacao2.add(txtNovaDataBloq);
        txtNovaDataBloq.setBounds(220, 103, 100, 20);

        label9.setText("Data do último bloqueio");
        pnlAtualizacao2.add(label9);
        label9.setBounds(60, 78, 145, 14);

        // Disabled because this field only displays the last stored blocking date; only
        // txtNovaDataBloq is passed to the business call.
        txtDataBloq.setEnabled(false);
        pnlAtualizacao2.add(txtDataBloq);
        txtDataBloq.setBounds(220, 73, 100, 20);

        label2.setText("<html><center><b>Atenção. Este processo irá bloquear o acesso aos pontos até a nova data informada.</b></center></html>");
        label2.setHorizontalAlignment(SwingConstants.CENTER);
        pnlAtualizacao2.add(label2);
        label2.setBounds(41, 13, 565, 52);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // Preferred size is the farthest right and bottom edge of any child. For example,
            // label2 reaches x 41 + 565 = 606 and btnOk reaches y 93 + 30 = 123. Left and top
            // insets are not added because child coordinates already start from the panel origin.
            for (int i = 0; i < pnlAtualizacao2.getComponentCount(); i++) {
                Rectangle bounds = pnlAtualizacao2.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = pnlAtualizacao2.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            pnlAtualizacao2.setMinimumSize(preferredSize);
            pnlAtualizacao2.setPreferredSize(preferredSize);
        }
        contentPane.add(pnlAtualizacao2);
        // The content pane size below is taken from these bounds, giving 2 + 650 = 652 by 2 + 145
        // = 147 before the content pane insets are added.
        pnlAtualizacao2.setBounds(2, 2, 650, 145);

        {
            // compute preferred size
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

        // pack sizes the window from the content pane preferred size, so it must run after that
        // size is set.
        pack();
        setLocationRelativeTo(getOwner());

        // The DAO is obtained here, so windowLoad depends on the constructor having completed.
        this.ab01Dao = RootDAO.factory.getAb01DAO();
        super.setComponenteFocoInicial(this.txtNovaDataBloq);
        super.setFocusOrder(txtNovaDataBloq, btnOk);
    }

    @Override
    protected void windowLoad() {
        // Looks up the stored date by the keys "DATABLOQUEIO" and "SCA" and shows it as the last
        // blocking date.
        this.dataBloqueio = this.ab01Dao.findOneDateByCcp("DATABLOQUEIO", "SCA");
        this.txtDataBloq.setValor(this.dataBloqueio);
    }

    private void btnOkActionPerformed(ActionEvent e) {
        // With no date entered, the user is told and focus returns to the field, and the business
        // object is never called.
        if (this.txtNovaDataBloq.getValorDate() == null) {
            Mensagem.exibirMensagem("Necessário informar a nova data para bloqueio.", TipoMensagem.INFORMATION);
            this.txtNovaDataBloq.requestFocus();
            return;
        }

        try {
            // question
            if (Mensagem.exibirMensagem("Confirma bloqueio dos pontos?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
                return;
            }

            MultitecSwingThread threadExecucao = new MultitecSwingThread("Aguarde...", false) {

                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    SCA0506BO sca0506BO = ProcessoMultitec.factory.getSCA0506BO();
                    // The business object receives this thread's control object before the
                    // blocking call runs.
                    sca0506BO.setControleThread(this.getControleThread());
                    // The new date is read from the field inside the thread body when the thread
                    // executes.
                    sca0506BO.bloquearPontos(SCA0506.this.txtNovaDataBloq.getValorDate());
                    return true;
                }
            };

            // Only when iniciaExecucao returns true is success reported and the dialog disposed;
            // otherwise the dialog stays open for another attempt.
            if (threadExecucao.iniciaExecucao()) {
                Mensagem.exibirMensagem("Bloqueio de pontos efetuado com sucesso.");
                this.dispose();
            }
        } catch (ValidacaoException ex) {
            // Validation failures thrown inside the try block are shown as warnings, and any other
            // exception goes to the generic error screen.
            Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao bloquear pontos.");
        }
    }

    /**
     * Getters expose the form components to other code; they return the live instances created in
     * initComponents.
     */
    public Panel getPnlAtualizacao2() {
        return pnlAtualizacao2;
    }

    public Button getBtnOk() {
        return btnOk;
    }

    public TextFieldData getTxtNovaDataBloq() {
        return txtNovaDataBloq;
    }

    public TextFieldData getTxtDataBloq() {
        return txtDataBloq;
    }

    public Label getLabel8() {
        return label8;
    }

    public Label getLabel9() {
        return label9;
    }

    public Label getLabel2() {
        return label2;
    }
}
