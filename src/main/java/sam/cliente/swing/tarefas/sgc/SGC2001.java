package sam.cliente.swing.tarefas.sgc;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.border.TitledBorder;

import sam.business.sgc.SGC2001BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.util.MetodosDiversos;

/**
 * Classe que implementa a exportação de lançamentos contábeis para o formato
 * padrão do Contmatic.
 * 
 */

public class SGC2001 extends TelaProcesso {
    /**
     * Screen that exports accounting entries for a period within one year to a file in a chosen
     * folder.
     */
    private Panel pnlDataLct;
    private Label lblaLctIni;
    private TextFieldData txtDataIni;
    private Label lblaLctFim;
    private TextFieldData txtDataFin;
    private Button btnExportar;
    private TextFieldString txtArquivo;
    private Label label9;
    private Label label10;
    private TextFieldArquivo txtPasta;

    /**
     * Construtor da classe.
     * 
     * @param owner
     *            Janela pai da tela.
     */
    public SGC2001(Frame owner) {
        super(owner);
        this.setTitle("SGC2001 - Exportar Lançamentos Contábeis Padrão Contmatic");
        initComponents();
    }

    /**
     * Inicializa os componentes da tela.
     */
    protected void initComponents() {
        pnlDataLct = new Panel();
        lblaLctIni = new Label();
        txtDataIni = new TextFieldData();
        lblaLctFim = new Label();
        txtDataFin = new TextFieldData();
        btnExportar = new Button();
        txtArquivo = new TextFieldString();
        label9 = new Label();
        label10 = new Label();
        txtPasta = new TextFieldArquivo();

        // ======== this ========
        Container contentPane = getContentPane();
        // With a null layout, each setBounds call decides a component's position and size.
        contentPane.setLayout(null);

        // ======== pnlDataLct ========
        pnlDataLct.setBorder(new TitledBorder(null, "Perídodo",
                        TitledBorder.LEADING,
                        TitledBorder.TOP));
        pnlDataLct.setLayout(null);
        // ---- lblaLctIni ----
        lblaLctIni.setText("Inicial");
        pnlDataLct.add(lblaLctIni);
        // The labels use their preferred size at fixed points. The date fields keep a fixed width
        // of 99 and use their preferred height.
        lblaLctIni.setBounds(new Rectangle(
                        new Point(7, 22), lblaLctIni
                                        .getPreferredSize()));
        pnlDataLct.add(txtDataIni);
        txtDataIni.setBounds(38, 16, 99, txtDataIni
                        .getPreferredSize().height);
        // ---- lblaLctFim ----
        lblaLctFim.setText("Final");
        pnlDataLct.add(lblaLctFim);
        lblaLctFim.setBounds(new Rectangle(
                        new Point(7, 48), lblaLctFim
                                        .getPreferredSize()));
        pnlDataLct.add(txtDataFin);
        txtDataFin.setBounds(38, 42, 99, txtDataFin
                        .getPreferredSize().height);

        // compute preferred size
        Dimension preferredSize = new Dimension();
        // The panel's preferred width is txtDataIni's 38+99=137 plus the right inset. The height
        // depends on the fields' preferred heights. The bounds set below then fix the panel at
        // 146x71.
        for (int i = 0; i < pnlDataLct.getComponentCount(); i++) {
            Rectangle bounds = pnlDataLct.getComponent(i).getBounds();
            preferredSize.width = Math.max(bounds.x + bounds.width,
                            preferredSize.width);
            preferredSize.height = Math.max(bounds.y + bounds.height,
                            preferredSize.height);
        }
        Insets insets = pnlDataLct.getInsets();
        preferredSize.width += insets.right;
        preferredSize.height += insets.bottom;
        pnlDataLct.setMinimumSize(preferredSize);
        pnlDataLct.setPreferredSize(preferredSize);
        contentPane.add(pnlDataLct);
        pnlDataLct.setBounds(3, 1, 146, 71);

        // ---- btnExportar ----
        btnExportar.setText("Exportar");
        btnExportar.setMnemonic('E');
        btnExportar.addActionListener(new ActionListener() {
            /*
             * (non-Javadoc)
             * 
             * @see
             * java.awt.event.ActionListener#actionPerformed(java.awt.event.
             * ActionEvent)
             */
            public void actionPerformed(ActionEvent ae) {
                btnExportarActionPerformed(ae);
            }
        });
        contentPane.add(btnExportar);
        btnExportar.setBounds(351, 119, 120, 31);
        contentPane.add(txtArquivo);
        txtArquivo.setBounds(4, 128, 231, 21);

        // ---- label9 ----
        label9.setText("Nome do arquivo");
        contentPane.add(label9);
        label9.setBounds(4, 113, 105, 12);

        // ---- label10 ----
        label10.setText("Local para criar o arquivo");
        contentPane.add(label10);
        label10.setBounds(4, 73, 152, 13);
        contentPane.add(txtPasta);
        txtPasta.setBounds(4, 88, 470, 21);

        // compute preferred size
        preferredSize = new Dimension();
        // For the content pane, txtPasta gives 4+470=474 wide and btnExportar gives 119+31=150
        // tall, and the right and bottom insets are added.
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
        // The window is centred only after pack() has set its final size.
        setLocationRelativeTo(getOwner());

        /* PERSONALIZA A TELA */
        // Define que serão exibidos valores padrão nos campos de datas
        txtDataIni.setExibeDefault(true);
        txtDataFin.setExibeDefault(true);
        // The folder chooser opens in save mode, because the folder is where the new file will be
        // written.
        txtPasta.setDialogMode(JFileChooser.SAVE_DIALOG);

        /* ACERTA O FOCUS ORDER */
        super.setComponenteFocoInicial(txtDataIni);
        // Focus order follows the screen layout: the period first, then the folder, the file name
        // and finally Exportar.
        super.setFocusOrder(txtDataIni, txtDataFin, txtPasta, txtArquivo,
                        btnExportar);
    }

    /*
     * (non-Javadoc)
     * 
     * @see sam.cliente.swing.kernel.componentes.tela.TelaProcesso#windowLoad()
     */
    protected void windowLoad() {
        // Define a data inicial
        Calendar cal = new GregorianCalendar();
        // The day is set to 1 before getActualMaximum is read, so the defaults are the first and
        // last day of the current month. For example, February 2024 gives 01 to 29.
        cal.set(Calendar.DAY_OF_MONTH, 1);
        txtDataIni.setValor(cal.getTime());
        // Define a data final
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        txtDataFin.setValor(cal.getTime());
        // Define o nome do arquivo
        txtArquivo.setValor(getVariaveisDoSistema().getEmpresaAtiva()
                .getAa65codigo()
                        + ".M"
                        + new SimpleDateFormat("yy").format(cal.getTime()));
    }

    /**
     * <b>Método: btnExportarActionPerformed</b>
     * <p>
     * Trata eventos do botão Exportar.
     * 
     * @param ae
     *            ActionEvent
     */
    private void btnExportarActionPerformed(ActionEvent ae) {
        try {
            // O período informado deve estar contido em um único ano
            if (MetodosDiversos.dateDif(txtDataIni.getValorDate(), 
                            txtDataFin.getValorDate(), MetodosDiversos.TipoData.ANOS) > 0) {
                Mensagem.exibirMensagem("As datas devem contemplar um único ano.", 
                                TipoMensagem.WARNING);
                txtDataIni.requestFocus();
                return;
            }
            // Efetua a confirmação do usuário
            if (Mensagem.exibirMensagem("Confirma a exportação dos lançamentos?",
                            TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
                // An answer of 1 cancels before the export starts.
                return;
            }
            // Inicia a execução da thread do multitec
            if (new MultitecSwingThread("Aguarde... ", true) {
                public boolean execucao() throws Exception,
                                ThreadCanceladaException {
                    // Cria o objeto de lógica
                    SGC2001BO sgc2001 = ProcessoMultitec.factory.getSGC2001BO();
                    // The business object gets this thread's control object, so the export can be
                    // tied to the running thread.
                    sgc2001.setControleThread(getControleThread());
                    // Exporta o arquivo
                    sgc2001.exportarArquivo(txtPasta.getValorString(),
                                    txtArquivo.getValorString(), txtDataIni
                                                    .getValorDate(), txtDataFin
                                                    .getValorDate());
                    return true;
                }
            }.iniciaExecucao()) {
                // Exibe a mensagem de sucesso
                Mensagem.exibirMensagem("Arquivo exportado com sucesso.");
            }
        } catch (ValidacaoException e) {
            // Validation failures are shown as warnings, and the screen stays open for correction.
            Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao exportar arquivo.");
        }
    }

    /**
     * <b>Método:getBtnExportar</b>
     * <p>
     * Retorna o valor do atributo btnExportar.
     * 
     * @return Button - Valor do atributo btnExportar
     */
    public Button getBtnExportar() {
        return btnExportar;
    }

    /**
     * <b>Método:getTxtDataIni</b>
     * <p>
     * Retorna o valor do atributo txtDataIni.
     * 
     * @return TextFieldData - Valor do atributo txtDataIni
     */
    public TextFieldData getTxtDataIni() {
        return txtDataIni;
    }

    /**
     * <b>Método:getTxtDataFin</b>
     * <p>
     * Retorna o valor do atributo txtDataFin.
     * 
     * @return TextFieldData - Valor do atributo txtDataFin
     */
    public TextFieldData getTxtDataFin() {
        return txtDataFin;
    }

    /**
     * <b>Método:getTxtArquivo</b>
     * <p>
     * Retorna o valor do atributo txtArquivo.
     * 
     * @return TextFieldString - Valor do atributo txtArquivo
     */
    public TextFieldString getTxtArquivo() {
        return txtArquivo;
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
     * <b>Método:getTxtPasta</b>
     * <p>
     * Retorna o valor do atributo txtPasta.
     * 
     * @return TextFieldArquivo - Valor do atributo txtPasta
     */
    public TextFieldArquivo getTxtPasta() {
        return txtPasta;
    }

    /**
     * <b>Método:getLblaLctFim</b>
     * <p>
     * Retorna o valor do atributo lblaLctFim.
     * 
     * @return Label - Valor do atributo lblaLctFim
     */
    public Label getLblaLctFim() {
        return lblaLctFim;
    }

    /**
     * <b>Método:getLblaLctIni</b>
     * <p>
     * Retorna o valor do atributo lblaLctIni.
     * 
     * @return Label - Valor do atributo lblaLctIni
     */
    public Label getLblaLctIni() {
        return lblaLctIni;
    }

    /**
     * <b>Método:getPnlDataLct</b>
     * <p>
     * Retorna o valor do atributo pnlDataLct.
     * 
     * @return Panel - Valor do atributo pnlDataLct
     */
    public Panel getPnlDataLct() {
        return pnlDataLct;
    }
}
