package sam.cliente.swing.tarefas.sgc;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.border.TitledBorder;

import sam.business.sgc.SGC1201BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.SwingConstants;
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
import sam.types.Decimal;

/**
 * Classe que implementa a tela de encerramento da contabilidade.
 */

public class SGC1201 extends TelaProcesso {
    /**
     * Screen that closes the accounting up to a month/year. It only lets the user proceed once the
     * counter ATUALIZARCTAS in the general parameters is zero.
     */
    private Panel panel1;
    private Label label7;
    private Label label6;
    private Label label5;
    private Label label3;
    private Button btnOk;
    private TextFieldData txtMesAno;
    private Label label8;
    private Label label1;
    private Label label4;
    private Ab01DAO ab01Dao;
    private Date dataUltExEnc;

    /**
     * Construtor da classe.
     * 
     * @param owner
     *            Janela pai da tela.
     */
    public SGC1201(final Frame owner) {
        // The title is set before the components are built, so that pack() inside initComponents
        // sizes the window with the title already in place.
        super(owner);
        this.setTitle("SGC1201 - Encerrar a Contabilidade");

        // Everything uses absolute positions (null layouts), so each setBounds call below fixes
        // where a component sits and how big it is.
        initComponents();
    }

    /**
     * Inicializa os componentes da tela.
     */
    protected void initComponents() {
        panel1 = new Panel();
        label7 = new Label();
        label6 = new Label();
        label5 = new Label();
        label3 = new Label();
        btnOk = new Button();
        txtMesAno = new TextFieldData();
        label8 = new Label();
        label1 = new Label();
        label4 = new Label();

        // ======== this ========
        Container contentPane = getContentPane();
        contentPane.setLayout(null);

        // ======== panel1 ========
        panel1.setBorder(new TitledBorder("Encerramento"));
        panel1.setLayout(null);

        // ---- label7 ----
        label7.setText(
                        "3. Eliminará os saldos dos centros de custo.");
        panel1.add(label7);
        label7.setBounds(7, 194, 250, 14);

        // ---- label6 ----
        label6
           .setText("2. Atualizará os saldos iniciais contábeis.");
        panel1.add(label6);
        label6.setBounds(7, 174, 250, 14);

        // ---- label5 ----
        label5
           .setText("1. Eliminará os lançamentos até o mês/ano solicitado.");
        panel1.add(label5);
        label5.setBounds(7, 153, 296, 14);

        // ---- label3 ----
        label3
           .setText("<html><u>Este programa irá efetuar as seguintes tarefas:</u></html>");
        panel1.add(label3);
        label3.setBounds(7, 131, 344, 20);

        // ---- btnOk ----
        btnOk.setText("Ok");
        btnOk.setMnemonic('O');
        // The listener only delegates, so the confirmation and the processing stay in
        // btnOkActionPerformed.
        btnOk.addActionListener(new ActionListener() {
            /*
             * (non-Javadoc)
             * 
             * @see
             * java.awt.event.ActionListener#actionPerformed(java.awt.event.
             * ActionEvent)
             */
            public void actionPerformed(ActionEvent ae) {
                btnOkActionPerformed(ae);
            }
        });
        panel1.add(btnOk);
        btnOk.setBounds(296, 182, 118, 28);
        panel1.add(txtMesAno);
        txtMesAno.setBounds(214, 93, 81, 20);

        // ---- label8 ----
        label8.setText("Mês/Ano");
        panel1.add(label8);
        label8.setBounds(153, 93, 63, 20);

        // ---- label1 ----
        label1
           .setText("<html><center>Certifique-se de que os relatórios necessários já foram emitidos "
                           + " e que os lançamentos que serão eliminados já prescreveram o prazo fixado em lei.</center></html>");
        label1.setForeground(Color.red);
        panel1.add(label1);
        label1.setBounds(62, 20, 359, 60);

        // ---- label4 ----
        label4.setIcon(new ImageIcon(getClass().getResource(
                        "/sam/cliente/imagens/Simbolo_Exclamacao.gif")));
        panel1.add(label4);
        label4.setBounds(10, 18, 55, 60);

        // compute preferred size
        Dimension preferredSize = new Dimension();
        // The panel's preferred size is the furthest right and bottom edge of its children. Right:
        // label1 gives 62+359=421 and btnOk gives 296+118=414, so 421 is used. Bottom: btnOk gives
        // 182+28=210, which beats label7's 194+14=208.
        for (int i = 0; i < panel1.getComponentCount(); i++) {
            Rectangle bounds = panel1.getComponent(i).getBounds();
            preferredSize.width = Math.max(bounds.x + bounds.width,
                            preferredSize.width);
            preferredSize.height = Math.max(bounds.y + bounds.height,
                            preferredSize.height);
        }
        // Only the right and bottom insets are added, because the child bounds already include the
        // left and top offsets inside the border.
        Insets insets = panel1.getInsets();
        preferredSize.width += insets.right;
        preferredSize.height += insets.bottom;
        panel1.setMinimumSize(preferredSize);
        panel1.setPreferredSize(preferredSize);
        contentPane.add(panel1);
        // The bounds set here fix the panel at 427x225, whatever preferred size was computed
        // above.
        panel1.setBounds(2, 2, 427, 225);

        // compute preferred size
        preferredSize = new Dimension();
        // The same edge rule applied to the content pane gives 2+427=429 wide by 2+225=227 tall,
        // plus the pane's right and bottom insets. pack() then sizes the window from this.
        for (int i = 0; i < contentPane.getComponentCount(); i++) {
            Rectangle bounds = contentPane.getComponent(i).getBounds();
            preferredSize.width = Math.max(bounds.x + bounds.width,
                            preferredSize.width);
            preferredSize.height = Math.max(bounds.y + bounds.height,
                            preferredSize.height);
        }
        Insets insets1 = contentPane.getInsets();
        preferredSize.width += insets1.right;
        preferredSize.height += insets1.bottom;
        contentPane.setMinimumSize(preferredSize);
        contentPane.setPreferredSize(preferredSize);
        pack();
        // The window is centred only after pack(), because centring needs the final size.
        setLocationRelativeTo(getOwner());

        /* OUTRAS CONFIGURAÇÕES */
        // Define que o campo será do tipo mês/ano
        txtMesAno.setPattern(2);
        // Cria o objeto de acesso aos parâmetros gerais
        ab01Dao = RootDAO.factory.getAb01DAO();
        // Define a fonte dos labels em negrito
        label1.setFont(SwingConstants.FONTE_LABEL_BOLD.deriveFont(12f));
        label3.setFont(SwingConstants.FONTE_LABEL_BOLD.deriveFont(12f));
        label8.setFont(SwingConstants.FONTE_LABEL_BOLD.deriveFont(12f));
        // Define a fonte dos texto das ações
        label5.setFont(SwingConstants.FONTE_LABEL.deriveFont(12f));
        label6.setFont(SwingConstants.FONTE_LABEL.deriveFont(12f));
        label7.setFont(SwingConstants.FONTE_LABEL.deriveFont(12f));

        /* DEFINE O FOCO INICIAL */
        super.setComponenteFocoInicial(txtMesAno);
        // The month/year field gets focus first and is followed by the Ok button, so the user goes
        // straight from the date to confirming.
        super.setFocusOrder(txtMesAno, btnOk);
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
            // The accumulated totals must be up to date before closing. While ATUALIZARCTAS is not
            // zero, the user is asked to run SGC0601, and the counter is read again each time that
            // screen returns. The loop therefore only ends when the counter reaches zero or the
            // user declines.
            Decimal nroAtualizacao = ab01Dao.findOneDecimalByCcp("ATUALIZARCTAS",
                            "SGC");
            // Testa o número de exercícios a serem atualizados
            while (nroAtualizacao.compareTo(0.0D) != 0) {
                // An answer of 1 closes this screen without opening the update, and no closing
                // date is loaded.
                if (Mensagem
                                .exibirMensagem(
                                                "É necessário atualizar os acumulados contábeis. Deseja atualizar agora?",
                                                TipoMensagem.QUESTION) == 1) {
                    // The return stops the close date below from being read for a screen that is
                    // already disposed.
                    dispose();
                    return;
                }
                // Abre a atualização de acumulados contábeis
                new SGC0601(this).setVisible(true);

                // Atualiza a variável
                nroAtualizacao = ab01Dao.findOneDecimalByCcp("ATUALIZARCTAS",
                                "SGC");
            }
            // Define a data do último exercício encerrado
            dataUltExEnc = ab01Dao.findOneDateByCcp("DATAULTEXENC", "SGC");
            // Define a data sugerida para encerramento
            txtMesAno.setValor(dataUltExEnc);
        } catch (Exception e) {
            // Any failure, whether reading the counter, running the update or reading
            // DATAULTEXENC, closes the screen. Closing cannot start without the previous close
            // date.
            TelaErro
                            .trataErro(
                                            e,
                                            "Erro ao localizar data do último exercício encerrado (DATAULTEXENC) nos parâmetros gerais.");
            dispose();
        }
    }

    /**
     * <b>Método:btnOkActionPerformed</b>
     * <p>
     * Trata evento de botão OK.
     * 
     * @param ae
     *            ActionEvent
     */
    private void btnOkActionPerformed(final ActionEvent ae) {
        // Efetua a confirmação da ação
        if (Mensagem.exibirMensagem("Confirma o encerramento da contabilidade?",
                        TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
            // An answer of 1 to the confirmation cancels, and nothing is sent to the business
            // layer.
            return;
        }

        try {
            // Inicia uma thread do Multitec
            boolean encerrado = new MultitecSwingThread("Aguarde...", true) {
                public boolean execucao() throws Exception,
                                ThreadCanceladaException {
                    // Cria o objeto de lógica
                    SGC1201BO sgc1201 = ProcessoMultitec.factory.getSGC1201BO();
                    // The business object gets this thread's control object, so the processing can
                    // be tied to the running thread.
                    sgc1201.setControleThread(this.getControleThread());
                    // Efetua o encerramento da contabilidade
                    sgc1201.encerrarContabilidade(dataUltExEnc, txtMesAno
                                    .getValorDate());
                    return true;
                }
            }.iniciaExecucao();
            // Only a true result shows success and closes the screen. A false result leaves the
            // screen open so the user can try again.
            if (encerrado) {
                Mensagem
                                .exibirMensagem("Encerramento da contabilidade realizado com sucesso.");
                dispose();
            }
        } catch (ValidacaoException e) {
            // Validation failures are shown as warnings and focus returns to the month/year field,
            // since that is the only input the user can change.
            Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
            txtMesAno.requestFocus();
        } catch (Exception e) {
            // Any other failure is reported through TelaErro, and the screen stays open.
            TelaErro.trataErro(e, "Erro ao encerrar a contabilidade.");
        }
    }

    /**
     * <b>Método:getBtnOk</b>
     * <p>
     * Retorna o valor do atributo btnOk.
     * 
     * @return Button - Valor do atributo btnOk
     */
    public Button getBtnOk() {
        return btnOk;
    }

    /**
     * <b>Método:getLabel1</b>
     * <p>
     * Retorna o valor do atributo label1.
     * 
     * @return Label - Valor do atributo label1
     */
    public Label getLabel1() {
        return label1;
    }

    /**
     * <b>Método:getLabel3</b>
     * <p>
     * Retorna o valor do atributo label3.
     * 
     * @return Label - Valor do atributo label3
     */
    public Label getLabel3() {
        return label3;
    }

    /**
     * <b>Método:getLabel8</b>
     * <p>
     * Retorna o valor do atributo label8.
     * 
     * @return Label - Valor do atributo label8
     */
    public Label getLabel8() {
        return label8;
    }

    /**
     * <b>Método:getLabel4</b>
     * <p>
     * Retorna o valor do atributo label4.
     * 
     * @return Label - Valor do atributo label4
     */
    public Label getLabel4() {
        return label4;
    }

    /**
     * <b>Método:getLabel5</b>
     * <p>
     * Retorna o valor do atributo label5.
     * 
     * @return Label - Valor do atributo label5
     */
    public Label getLabel5() {
        return label5;
    }

    /**
     * <b>Método:getLabel6</b>
     * <p>
     * Retorna o valor do atributo label6.
     * 
     * @return Label - Valor do atributo label6
     */
    public Label getLabel6() {
        return label6;
    }

    /**
     * <b>Método:getPanel1</b>
     * <p>
     * Retorna o valor do atributo panel1.
     * 
     * @return Panel - Valor do atributo panel1
     */
    public Panel getPanel1() {
        return panel1;
    }

    /**
     * <b>Método:getLabel7</b>
     * <p>
     * Retorna o valor do atributo label7.
     * 
     * @return Label - Valor do atributo label7
     */
    public Label getLabel7() {
        return label7;
    }

    /**
     * <b>Método:getTxtMesAno</b>
     * <p>
     * Retorna o valor do atributo txtMesAno.
     * 
     * @return TextFieldData - Valor do atributo txtMesAno
     */
    public TextFieldData getTxtMesAno() {
        return txtMesAno;
    }
}
