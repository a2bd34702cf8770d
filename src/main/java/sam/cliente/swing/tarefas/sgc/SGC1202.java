package sam.cliente.swing.tarefas.sgc;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;

import javax.swing.SwingConstants;

import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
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
import sam.types.Decimal;

/**
 * Classe que implementa a tela de bloqueio de lançamentos da contabilidade.
 */

public class SGC1202 extends TelaProcesso {
    /**
     * Screen that blocks entries up to a new date. It shows the current block date read from the
     * general parameters and requires the ATUALIZARCTAS counter to be zero first.
     */
    private Label label2;
    private Label label10;
    private TextFieldData txtDataBloqLct;
    private Label label9;
    private TextFieldData txtNovaDataBloqLct;
    private Button btnOkBloqueio;
    private Ab01DAO ab01Dao;
    private Date dataBloqLct;

    /**
     * Construtor da classe.
     * 
     * @param owner
     *            Janela pai da tela.
     */
    public SGC1202(Frame owner) {
        super(owner);
        this.setTitle("SGC1202 - Bloquear Lançamentos");
        initComponents();
    }

    /**
     * Inicializa os componentes da tela.
     */
    protected void initComponents() {
        label2 = new Label();
        label10 = new Label();
        txtDataBloqLct = new TextFieldData();
        label9 = new Label();
        txtNovaDataBloqLct = new TextFieldData();
        btnOkBloqueio = new Button();

        // ======== this ========
        Container contentPane = getContentPane();
        // With a null layout, the absolute bounds given to each component below decide the
        // window's size.
        contentPane.setLayout(null);
        // ---- label2 ----
        label2
           .setText("<html><center><b>Atenção. Este processo irá bloquear o acesso aos "
                           + "lançamentos até a nova data informada.</b></center></html>");
        label2.setHorizontalAlignment(SwingConstants.CENTER);
        contentPane.add(label2);
        label2.setBounds(20, 5, 403, 35);

        // ---- label10 ----
        label10.setText("Data do último bloqueio");
        contentPane.add(label10);
        label10.setBounds(45, 50, 118, 14);

        // ---- txtDataBloqLct ----
        txtDataBloqLct.setEnabled(false);
        // The current block date is shown disabled, so only the new date can be edited.
        contentPane.add(txtDataBloqLct);
        txtDataBloqLct.setBounds(170, 45, 99, 20);

        // ---- label9 ----
        label9.setText("Nova data para bloqueio");
        contentPane.add(label9);
        label9.setBounds(45, 80, 118, 14);
        contentPane.add(txtNovaDataBloqLct);
        txtNovaDataBloqLct.setBounds(170, 75, 99, 20);

        // ---- btnOkBloqueio ----
        btnOkBloqueio.setText("Ok");
        // The listener only delegates, so the confirmation and the processing stay in
        // btnOkBloqueioActionPerformed.
        btnOkBloqueio.addActionListener(new ActionListener() {
            /*
             * (non-Javadoc)
             * 
             * @see
             * java.awt.event.ActionListener#actionPerformed(java.awt.event.
             * ActionEvent)
             */
            public void actionPerformed(ActionEvent ae) {
                btnOkBloqueioActionPerformed(ae);
            }
        });
        contentPane.add(btnOkBloqueio);
        btnOkBloqueio.setBounds(170, 105, 99, 28);

        // compute preferred size
        Dimension preferredSize = new Dimension();
        // Preferred size is the furthest child edge. The width is label2's 20+403=423, the height
        // is the button's 105+28=133, and the right and bottom insets are added.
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
        pack();
        // The window is centred only after pack() has fixed its size.
        setLocationRelativeTo(getOwner());

        /* OUTRAS CONFIGURAÇÕES */
        // Cria o objeto de acesso aos parâmetros gerais
        ab01Dao = RootDAO.factory.getAb01DAO();

        /* DEFINE O FOCO INICIAL */
        super.setComponenteFocoInicial(txtNovaDataBloqLct);
        // Focus starts on the new block date, the only editable field, and then moves to Ok.
        super.setFocusOrder(txtNovaDataBloqLct, btnOkBloqueio);
    }

    /*
     * (non-Javadoc)
     * 
     * @see sam.cliente.swing.kernel.componentes.tela.TelaProcesso#windowLoad()
     */
    protected void windowLoad() {
        /*
         * Verificação se os acumulados contábeis estão atualizados 
         */
        try {
            // The accumulated totals must be up to date before blocking. The counter is read again
            // after each SGC0601 run, until it is zero or the user declines.
            Decimal nroAtualizacao = ab01Dao.findOneDecimalByCcp("ATUALIZARCTAS",
                            "SGC");
            // Testa o número de exercícios a serem atualizados
            while (nroAtualizacao.compareTo(0.0D) != 0) {
                // An answer of 1 closes this screen without updating and without loading the block
                // date.
                if (Mensagem
                                .exibirMensagem(
                                                "É necessário atualizar os acumulados contábeis. Deseja atualizar agora?",
                                                TipoMensagem.QUESTION) == 1) {
                    // The return prevents reading DATABLOQLCT for a screen that is already
                    // disposed.
                    dispose();
                    return;
                }
                // Abre a atualização de acumulados contábeis
                new SGC0601(this).setVisible(true);

                // Atualiza a variável
                nroAtualizacao = ab01Dao.findOneDecimalByCcp("ATUALIZARCTAS",
                                "SGC");
            }
            // Define a data do último bloqueio
            dataBloqLct = ab01Dao.findOneDateByCcp("DATABLOQLCT", "SGC");
            // Exibe a data do último bloqueio
            txtDataBloqLct.setValor(dataBloqLct);
        } catch (Exception e) {
            // Any failure while checking or loading closes the screen, because blocking needs the
            // previous block date.
            TelaErro
                            .trataErro(
                                            e,
                                            "Erro ao localizar data do último exercício encerrado (DATAULTEXENC) nos parâmetros gerais.");
            dispose();
        }
    }

    /**
     * <b>Método:btnOkBloqueioActionPerformed</b>
     * <p>
     * Trata evento de botao ok.
     * 
     * @param ae
     *            ActionEvent
     */
    private void btnOkBloqueioActionPerformed(final ActionEvent ae) {
        // Efetua a confirmação do usuário
        if (Mensagem
           .exibirMensagem("Confirma o bloqueio dos lançamentos da contabilidade?",
                           TipoMensagem.QUESTION) == 1) {
            // An answer of 1 cancels before any processing starts.
            return;
        }

        try {
            // Inicia a execução da thread do Multitec
            boolean bloqueado = new MultitecSwingThread("Aguarde...", true) {
                // The previous and the new block dates both go to the business layer in one call.
                public boolean execucao() throws Exception,
                                ThreadCanceladaException {
                    // Efetua o bloqueio dos lançamentos
                    ProcessoMultitec.factory.getSGC1202BO()
                                    .bloquearLancamentos(dataBloqLct, txtNovaDataBloqLct
                                    .getValorDate());
                    return true;
                }
            }.iniciaExecucao();
            // The screen closes only when the thread returns true. Otherwise it stays open.
            if (bloqueado) {
                Mensagem
                                .exibirMensagem("Bloqueio dos lançamentos realizado com sucesso.");
                dispose();
            }
        } catch (ValidacaoException e) {
            // Validation messages are shown as warnings, and the screen stays open so the date can
            // be corrected.
            Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao bloquear lançamentos da contabilidade.");
        }
    }

    /**
     * <b>Método:getLabel2</b>
     * <p>
     * Retorna o valor do atributo label2.
     * 
     * @return Label - Valor do atributo label2
     */
    public Label getLabel2() {
        return label2;
    }

    /**
     * <b>Método:getLabel10</b>
     * <p>
     * Retorna o valor do atributo label10.
     * 
     * @return Label - Valor do atributo label10
     */
    public Label getLabel10() {
        return label10;
    }

    /**
     * <b>Método:getTxtDataBloqLct</b>
     * <p>
     * Retorna o valor do atributo txtDataBloqLct.
     * 
     * @return TextFieldData - Valor do atributo txtDataBloqLct
     */
    public TextFieldData getTxtDataBloqLct() {
        return txtDataBloqLct;
    }

    /**
     * <b>Método:getLabel9</b>
     * <p>
     * Retorna o valor do atributo label9.
     * 
     * @return Label - Valor do atributo label9
     */
    public Label getLabel9() {
        return label9;
    }

    /**
     * <b>Método:getTxtNovaDataBloqLct</b>
     * <p>
     * Retorna o valor do atributo txtNovaDataBloqLct.
     * 
     * @return TextFieldData - Valor do atributo txtNovaDataBloqLct
     */
    public TextFieldData getTxtNovaDataBloqLct() {
        return txtNovaDataBloqLct;
    }

    /**
     * <b>Método:getBtnOkBloqueio</b>
     * <p>
     * Retorna o valor do atributo btnOkBloqueio.
     * 
     * @return Button - Valor do atributo btnOkBloqueio
     */
    public Button getBtnOkBloqueio() {
        return btnOkBloqueio;
    }
}
