/*
 * A Swing process screen that collects filters and, after confirmation, calls
 * SCQBO.eliminarFichasInspecao in a background thread. The filters are a sheet-number range, a
 * date range, a material/product selection and an Ab50 item code range. initComponents builds
 * every component at fixed bounds, sizes the panels and the window from those bounds, and wires
 * two navigation controllers to the item code fields. windowLoad then clicks the material and
 * product checkboxes. The Eliminar button handler validates the selection, asks for confirmation,
 * runs the call through MultitecSwingThread and reports success or errors.
 */
package sam.cliente.swing.tarefas.scq;

import java.awt.event.ActionEvent;
import java.util.Calendar;
import java.util.GregorianCalendar;
import javax.swing.JOptionPane;

import sam.business.scq.SCQBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cgs.Ab50;

/**
 * Eliminação de Fichas de Inspeção
 */
public class SCQ2001 extends TelaProcesso {

    /**
     * Every component below is created in initComponents and placed with absolute bounds, so a new
     * field needs both a setBounds call and an entry in setFocusOrder.
     */
    private Panel panel1;
    private Label lblBc02num;
    private TextFieldInteger txtBb10numInicial;
    private Label lblBc02num2;
    private TextFieldInteger txtBb10numFinal;
    private Panel panel2;
    private Label label1;
    private TextFieldData txtBb10dataInicial;
    private Label label2;
    private TextFieldData txtBb10dataFinal;
    private PanelCheckMPS pnlChkMps;
    private Label label5;
    private TextFieldNavegacao nvgAb50codigoInicial;
    private Label label6;
    private TextFieldNavegacao nvgAb50codigoFinal;
    private Label lblAb50naFinal;
    private Label lblAb50naInicial;
    private ButtonList btlAb50;
    private Button btnEliminar;
    //
    private ControleDeNavegacao controleAb50codigoInicial;
    /**
     * One navigation controller per end of the item code range, each bound to its own code field
     * and description label.
     */
    private ControleDeNavegacao controleAb50codigoFinal;

    /**
     * Construtor
     * @param parent
     */
    public SCQ2001(java.awt.Frame parent) {
        // The parent frame must be passed to super before initComponents runs, because
        // initComponents centres the window on getOwner() and reads getIdClientServer().
        super(parent);
        this.setTitle("SCQ2001 - Eliminação");
        this.initComponents();
    }

    /**
     * Incializa os campos da tela
     */
    protected void initComponents() {

        panel1 = new Panel();
        lblBc02num = new Label();
        txtBb10numInicial = new TextFieldInteger();
        lblBc02num2 = new Label();
        txtBb10numFinal = new TextFieldInteger();
        panel2 = new Panel();
        label1 = new Label();
        txtBb10dataInicial = new TextFieldData();
        label2 = new Label();
        txtBb10dataFinal = new TextFieldData();
        pnlChkMps = new PanelCheckMPS();
        label5 = new Label();
        nvgAb50codigoInicial = new TextFieldNavegacao();
        label6 = new Label();
        nvgAb50codigoFinal = new TextFieldNavegacao();
        lblAb50naFinal = new Label();
        lblAb50naInicial = new Label();
        btlAb50 = new ButtonList();
        btnEliminar = new Button();
        // Janela
        java.awt.Container contentPane = this.getContentPane();
        java.awt.Dimension tamContent = new java.awt.Dimension(); // Tamanho da tela

        // With a null layout nothing is positioned automatically; the sizing loops further down
        // derive preferred sizes purely from these explicit bounds.
        contentPane.setLayout(null);

//        <editor-fold defaultstate="collapsed" desc="panel1">
        panel1.setBorder(new javax.swing.border.TitledBorder("Ficha de Inspeção"));
        panel1.setLayout(null);

        lblBc02num.setText("Inicial");
        panel1.add(lblBc02num);
        lblBc02num.setBounds(9, 23, 33, 14);

        txtBb10numInicial.setWorkLong(false);
        // 999999999 is the largest nine-digit value and lies below Integer.MAX_VALUE (2147483647),
        // so the number later read with getValorInteger always fits an int.
        txtBb10numInicial.setMaxValue(999999999L);
        panel1.add(txtBb10numInicial);
        txtBb10numInicial.setBounds(43, 16, 72, 21);

        lblBc02num2.setText("Final");
        panel1.add(lblBc02num2);
        lblBc02num2.setBounds(9, 42, 33, 14);

        txtBb10numFinal.setWorkLong(false);
        txtBb10numFinal.setMaxValue(999999999L);
        // The final number starts at the maximum, so an untouched range reaches up to 999999999.
        txtBb10numFinal.setText("999999999");
        panel1.add(txtBb10numFinal);
        txtBb10numFinal.setBounds(43, 39, 72, 21);

        // Tamanho do painel
        java.awt.Dimension tamPanel1 = new java.awt.Dimension();
        // Finds the furthest right and bottom edge among the children. Here txtBb10numFinal gives
        // 43 + 72 = 115 wide and 39 + 21 = 60 high. Child coordinates already include the left and
        // top offsets, so only the right and bottom insets are added afterwards.
        for (int i = 0; i < panel1.getComponentCount(); i++) {
            java.awt.Rectangle r = panel1.getComponent(i).getBounds();
            tamPanel1.width = Math.max((r.x + r.width), tamPanel1.width);
            tamPanel1.height = Math.max((r.y + r.height), tamPanel1.height);
        }

        java.awt.Insets insetsPanel1 = panel1.getInsets();
        tamPanel1.width += insetsPanel1.right;
        tamPanel1.height += insetsPanel1.bottom;

        panel1.setMinimumSize(tamPanel1);
        panel1.setPreferredSize(tamPanel1);
        contentPane.add(panel1);
        // The panel's on-screen size comes from these fixed bounds, not from the preferred size
        // computed above.
        panel1.setBounds(2, 3, 126, 68);
//        </editor-fold>

//        <editor-fold defaultstate="collapsed" desc="panel2">
        panel2.setBorder(new javax.swing.border.TitledBorder("Data"));
        panel2.setLayout(null);

        label1.setText("Inicial");
        panel2.add(label1);
        label1.setBounds(8, 20, 32, 14);
        panel2.add(txtBb10dataInicial);
        txtBb10dataInicial.setBounds(42, 13, 100, 21);

        label2.setText("Final");
        panel2.add(label2);
        label2.setBounds(8, 44, 32, 14);
        panel2.add(txtBb10dataFinal);
        txtBb10dataFinal.setBounds(42, 39, 100, 21);

        // Tamanho do painel
        java.awt.Dimension tamPanel2 = new java.awt.Dimension();
        // Same edge scan as for panel1. txtBb10dataFinal ends at 42 + 100 = 142 wide and 39 + 21 =
        // 60 high, before the right and bottom insets are added.
        for (int i = 0; i < panel2.getComponentCount(); i++) {
            java.awt.Rectangle r = panel2.getComponent(i).getBounds();
            tamPanel2.width = Math.max((r.x + r.width), tamPanel2.width);
            tamPanel2.height = Math.max((r.y + r.height), tamPanel2.height);
        }

        java.awt.Insets insetsPanel2 = panel2.getInsets();
        tamPanel2.width += insetsPanel2.right;
        tamPanel2.height += insetsPanel2.bottom;

        panel2.setMinimumSize(tamPanel2);
        panel2.setPreferredSize(tamPanel2);
        contentPane.add(panel2);
        panel2.setBounds(130, 3, 153, 68);
//        </editor-fold>

//        <editor-fold defaultstate="collapsed" desc="pnlChkMps">
        contentPane.add(pnlChkMps);
        pnlChkMps.setBounds(317, 2, 185, 22);
//        </editor-fold>

        label5.setText("Inicial");
        contentPane.add(label5);
        label5.setBounds(287, 31, 27, 14);

        nvgAb50codigoInicial.setMaxLength(15);
        contentPane.add(nvgAb50codigoInicial);
        nvgAb50codigoInicial.setBounds(317, 25, 136, 20);

        label6.setText("Final");
        contentPane.add(label6);
        label6.setBounds(287, 53, 22, 14);

        nvgAb50codigoFinal.setMaxLength(15);
        contentPane.add(nvgAb50codigoFinal);
        nvgAb50codigoFinal.setBounds(317, 47, 136, 20);

        lblAb50naFinal.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.LOWERED));
        contentPane.add(lblAb50naFinal);
        lblAb50naFinal.setBounds(454, 47, 173, 20);

        lblAb50naInicial.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.LOWERED));
        contentPane.add(lblAb50naInicial);
        lblAb50naInicial.setBounds(454, 25, 173, 20);

        contentPane.add(btlAb50);
        btlAb50.setBounds(630, 33, 30, 25);

//        <editor-fold defaultstate="collapsed" desc="btnEliminar">
        btnEliminar.setText("Eliminar");
        btnEliminar.setMnemonic('E');
        btnEliminar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnEliminarActionPerformed(evt);
            }
        });
        contentPane.add(btnEliminar);
        btnEliminar.setBounds(477, 76, 150, 30);
//        </editor-fold>

        // Tamanho da Tela
        for (int i = 0; i < contentPane.getComponentCount(); i++) {
            java.awt.Rectangle r = contentPane.getComponent(i).getBounds();
            tamContent.width = Math.max((r.x + r.width), tamContent.width);
            tamContent.height = Math.max((r.y + r.height), tamContent.height);
        }

        java.awt.Insets insets = contentPane.getInsets();
        tamContent.width += insets.right;
        tamContent.height += insets.bottom;

        contentPane.setMinimumSize(tamContent);
        contentPane.setPreferredSize(tamContent);
        pack();
        // Centring must follow pack(), because the window size is only known after it.
        this.setLocationRelativeTo(this.getOwner());

        // Drops the SERVICO option, leaving only the material and product checkboxes that the rest
        // of the screen reads.
        pnlChkMps.removerCheck(ComponenteMultitec.TipoEntidade.SERVICO);

        // ControleNavegacao - Ab50
        controleAb50codigoInicial = new ControleDeNavegacao(sam.vo.cgs.Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWhereEmpresa("AND", Ab50.class, super.getIdClientServer()));
        controleAb50codigoInicial.adicionaControladorDeRegistro(pnlChkMps.getControladores());
        controleAb50codigoInicial.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
        controleAb50codigoInicial.adicionaComponente(lblAb50naInicial, "aa50na");

        // Built identically to the initial controller but as a separate instance, so each end of
        // the range keeps its own selected record.
        controleAb50codigoFinal = new ControleDeNavegacao(sam.vo.cgs.Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWhereEmpresa("AND", Ab50.class, super.getIdClientServer()));
        controleAb50codigoFinal.adicionaControladorDeRegistro(pnlChkMps.getControladores());
        controleAb50codigoFinal.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
        controleAb50codigoFinal.adicionaComponente(lblAb50naFinal, "aa50na");

        // The button list shares both controllers. Its getWhereInicialFinal supplies the item
        // filter passed to the business object. Each column spec is "field;caption".
        btlAb50.configurarButtonList(this, "Itens", new String[]{"ab50codigo;Código", "aa50na;Descrição"}, controleAb50codigoInicial, controleAb50codigoFinal);

        // Any toggle of material or product re-runs inicialFinal on both controllers so the code
        // range reacts to the changed selection.
        pnlChkMps.getChkMaterial().addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                ControleDeNavegacao.inicialFinal(controleAb50codigoInicial, controleAb50codigoFinal);
            }
        });

        pnlChkMps.getChkProduto().addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                ControleDeNavegacao.inicialFinal(controleAb50codigoInicial, controleAb50codigoFinal);
            }
        });

        // GregorianCalendar starts at the current date and time. Only day, month and year are
        // changed below, so both default dates keep the current time of day.
        Calendar calendar = new GregorianCalendar();

        // Default lower bound is 1 January 1900 (MONTH is zero-based, so 0 is January), which
        // leaves the date filter effectively open.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, 0);
        calendar.set(Calendar.YEAR, 1900);
        txtBb10dataInicial.setValor(calendar.getTime());
        txtBb10dataInicial.setExibeDefault(true);

        // The same calendar is reused for the upper bound, 31 December 2100 (month 11).
        calendar.set(Calendar.DAY_OF_MONTH, 31);
        calendar.set(Calendar.MONTH, 11);
        calendar.set(Calendar.YEAR, 2100);
        txtBb10dataFinal.setValor(calendar.getTime());
        txtBb10dataFinal.setExibeDefault(true);

        super.setComponenteFocoInicial(this.txtBb10numInicial);
        // Tab order runs number range, date range, both checkboxes, code range, then the Eliminar
        // button.
        super.setFocusOrder(txtBb10numInicial, txtBb10numFinal, txtBb10dataInicial, txtBb10dataFinal,
                pnlChkMps.getChkMaterial(), pnlChkMps.getChkProduto(), nvgAb50codigoInicial, nvgAb50codigoFinal, btnEliminar);
    }

    @Override
    protected void windowLoad() {

        // doClick toggles each checkbox and fires its action listeners, so inicialFinal runs for
        // each click as the window opens.
        pnlChkMps.getChkMaterial().doClick();
        pnlChkMps.getChkProduto().doClick();
    }

    private void btnEliminarActionPerformed(ActionEvent evt) {
        try {
            // At least one of material or product must be ticked; with neither, nothing is
            // processed.
            if (!pnlChkMps.getChkMaterial().isSelected() && !pnlChkMps.getChkProduto().isSelected()) {
                Mensagem.exibirMensagem("Necessário informar material e/ou produto.");
                return;
            }

            // Only a NO_OPTION answer stops here; any other value returned by the dialog lets the
            // process continue.
            if (Mensagem.exibirMensagem("Confirma execução deste processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
                return;
            }

            // The anonymous thread's execucao does the work; iniciaExecucao returns its result, so
            // the success message appears only when it reports true.
            if (new MultitecSwingThread("Aguarde... Eliminando Fichas de Inspeção", true) {
                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    SCQBO scqbo = ProcessoMultitec.factory.getSCQBO();
                    // The thread's control object is handed to the business object before the long
                    // call. execucao also declares ThreadCanceladaException.
                    scqbo.setControleThread(this.getControleThread());
                    // Passes the number range as Integer and the date range as Date, followed by
                    // the selected material/product set and the item WHERE fragment built by
                    // btlAb50.
                    scqbo.eliminarFichasInspecao(
                            txtBb10numInicial.getValorInteger(),
                            txtBb10numFinal.getValorInteger(),
                            txtBb10dataInicial.getValorDate(),
                            txtBb10dataFinal.getValorDate(),
                            pnlChkMps.getSelectedMPS(),
                            btlAb50.getWhereInicialFinal());
                    return true;
                }
            }.iniciaExecucao()) {
                Mensagem.exibirMensagem("Processo executado com sucesso.");
            }
        } catch (ValidacaoException ex) {
            // Validation failures are shown as a warning with the business message.
            Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
        } catch (Exception ex) {
            // Any other failure goes to the generic error screen with a fixed description.
            TelaErro.trataErro(ex, "Erro ao eliminar fichas de inspeção.");
        }
    }

    // <editor-fold defaultstate="collapsed" desc="Getters e Setters">
    public Panel getPanel1() {
        // Getters hand out the live component instances held in the fields.
        return panel1;
    }

    public Label getLblBc02num() {
        return lblBc02num;
    }

    public TextFieldInteger getTxtBb10numInicial() {
        return txtBb10numInicial;
    }

    public Label getLblBc02num2() {
        return lblBc02num2;
    }

    public TextFieldInteger getTxtBb10numFinal() {
        return txtBb10numFinal;
    }

    public Panel getPanel2() {
        return panel2;
    }

    public Label getLabel1() {
        return label1;
    }

    public TextFieldData getTxtBb10dataInicial() {
        return txtBb10dataInicial;
    }

    public Label getLabel2() {
        return label2;
    }

    public TextFieldData getTxtBb10dataFinal() {
        return txtBb10dataFinal;
    }

    public PanelCheckMPS getPnlChkMps() {
        return pnlChkMps;
    }

    public Label getLabel5() {
        return label5;
    }

    public TextFieldNavegacao getNvgAb50codigoInicial() {
        return nvgAb50codigoInicial;
    }

    public Label getLabel6() {
        return label6;
    }

    public TextFieldNavegacao getNvgAb50codigoFinal() {
        return nvgAb50codigoFinal;
    }

    public Label getLblAb50naFinal() {
        return lblAb50naFinal;
    }

    public Label getLblAb50naInicial() {
        return lblAb50naInicial;
    }

    public ButtonList getBtlAb50() {
        return btlAb50;
    }

    public Button getBtnEliminar() {
        return btnEliminar;
    }
    //</editor-fold>
}
