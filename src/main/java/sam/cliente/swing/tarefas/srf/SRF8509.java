/*
 * Shows a credit-limit analysis report screen where the user picks an entity code range, a
 * due-date range and whether to include entities that have no fixed credit limit. initComponents
 * builds an absolute-positioned form and attaches two navigation controllers and a lookup button
 * list to the code fields. windowLoad reads two numeric parameters through Ab01DAO into fields
 * that executaImprimir later reads. executaImprimir adds report parameters and then runs SRF8509BO
 * on a MultitecSwingThread, storing its result in the inherited print field. executaImprimir
 * therefore needs windowLoad to have completed without throwing, because it calls intValue() on
 * both parameter fields.
 */
package sam.cliente.swing.tarefas.srf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.srf.SRF8509BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.vo.cgs.Ab80;

/**
 * Report dialog whose form values and loaded parameters feed a single SRF8509BO query.
 */
public class SRF8509 extends TelaRelatorio {

    private Panel pnlControleAa80;
    private Label labelAa80codigoIni;
    private TextFieldNavegacao nvgAb80I;
    private Label labelAa80codigoFin;
    private TextFieldNavegacao nvgAb80F;
    private ButtonList btlAb80;
    private Label lblAa80naI;
    private Label lblAa80naF;
    private Panel pnlDatas2;
    private Label lblDa02DtVctoIni2;
    private Label lblDa02DtVctoFim2;
    private TextFieldData txtDtVctoIni;
    private TextFieldData txtDtVctoFim;
    private CheckBox chkConsEntSemLimiteFixo;
    private ControleDeNavegacao controleAb80Ini;
    private ControleDeNavegacao controleAb80Fin;
    /**
     * Value of parameter CAMPOTOTALGERAL in group CAS, set in windowLoad and passed to the BO as
     * an int.
     */
    private Decimal campoTotalGeral;
    /**
     * Value of parameter LIMCREDTESOURARIA in group SCV; only the value 1 counts as true, both for
     * the CONS_TESOURARIA parameter and for the BO argument.
     */
    private Decimal limCredTesouraria;
    /**
     * Obtained near the end of initComponents and used only by windowLoad for the parameter
     * lookups.
     */
    private Ab01DAO ab01Dao;

    /**
     * The report name is set only after initComponents has built the form.
     */
    public SRF8509(Frame owner) {
        super(owner);
        this.setTitle("SRF8509 - Análise do Limite de Crédito");
        this.initComponents();
        this.getTxtNomeRelatorio().setText("Análise do Limite de Crédito");
    }

    protected void initComponents() {

        this.pnlControleAa80 = new Panel();
        this.labelAa80codigoIni = new Label();
        this.nvgAb80I = new TextFieldNavegacao();
        this.labelAa80codigoFin = new Label();
        this.nvgAb80F = new TextFieldNavegacao();
        this.btlAb80 = new ButtonList();
        this.lblAa80naI = new Label();
        this.lblAa80naF = new Label();
        this.pnlDatas2 = new Panel();
        this.lblDa02DtVctoIni2 = new Label();
        this.lblDa02DtVctoFim2 = new Label();
        this.txtDtVctoIni = new TextFieldData();
        this.txtDtVctoFim = new TextFieldData();
        this.chkConsEntSemLimiteFixo = new CheckBox();
//======== this ========
        Container contentPane = this.getContentPane();
        // With a null layout, every child has to be placed with setBounds, and the preferred sizes
        // are computed by hand in the blocks below.
        contentPane.setLayout(null);

//======== pnlControleAa80 ========
        this.pnlControleAa80.setBorder(new TitledBorder(null, "Entidades", TitledBorder.LEADING, TitledBorder.TOP));
        this.pnlControleAa80.setLayout(null);

        // ---- labelAa80codigoIni ----
        this.labelAa80codigoIni.setText("Inicial");
        this.pnlControleAa80.add(this.labelAa80codigoIni);
        this.labelAa80codigoIni.setBounds(new Rectangle(new Point(8, 23), this.labelAa80codigoIni.getPreferredSize()));

        // ---- nvgAb80I ----
        this.nvgAb80I.setMaxLength(10);
        this.pnlControleAa80.add(this.nvgAb80I);
        this.nvgAb80I.setBounds(38, 17, 99, this.nvgAb80I.getPreferredSize().height);

        // ---- labelAa80codigoFin ----
        this.labelAa80codigoFin.setText("Final");
        this.pnlControleAa80.add(this.labelAa80codigoFin);
        this.labelAa80codigoFin.setBounds(new Rectangle(new Point(8, 48), this.labelAa80codigoFin.getPreferredSize()));

        // ---- nvgAb80F ----
        this.nvgAb80F.setMaxLength(10);
        this.pnlControleAa80.add(this.nvgAb80F);
        this.nvgAb80F.setBounds(38, 42, 99, this.nvgAb80F.getPreferredSize().height);
        this.pnlControleAa80.add(this.btlAb80);
        // Sits just right of the name labels, whose right edge is 140 + 220 = 360, so the button
        // spans x 365 to 405.
        this.btlAb80.setBounds(365, 25, 40, 31);

        // ---- lblAa80naI ----
        this.lblAa80naI.setBorder(new BevelBorder(BevelBorder.LOWERED));
        this.pnlControleAa80.add(this.lblAa80naI);
        this.lblAa80naI.setBounds(140, 17, 220, 20);

        // ---- lblAa80naF ----
        this.lblAa80naF.setBorder(new BevelBorder(BevelBorder.LOWERED));
        this.pnlControleAa80.add(this.lblAa80naF);
        this.lblAa80naF.setBounds(140, 42, 220, 20);

        { // compute preferred size
            Dimension preferredSize = new Dimension();
            for (int i = 0; i < this.pnlControleAa80.getComponentCount(); i++) {
                Rectangle bounds = this.pnlControleAa80.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = this.pnlControleAa80.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            this.pnlControleAa80.setMinimumSize(preferredSize);
            this.pnlControleAa80.setPreferredSize(preferredSize);
        }
        contentPane.add(this.pnlControleAa80);
        // The content pane also has a null layout, so these fixed bounds, not the computed
        // preferred size, decide where the panel is drawn and how big it is.
        this.pnlControleAa80.setBounds(3, 1, 412, 70);

//======== pnlDatas2 ========
        this.pnlDatas2.setBorder(new TitledBorder(null, "Vencimento", TitledBorder.LEADING, TitledBorder.TOP));
        this.pnlDatas2.setLayout(null);

        // ---- lblDa02DtVctoIni2 ----
        this.lblDa02DtVctoIni2.setText("Inicial");
        this.pnlDatas2.add(this.lblDa02DtVctoIni2);
        this.lblDa02DtVctoIni2.setBounds(new Rectangle(new Point(8, 23), this.lblDa02DtVctoIni2.getPreferredSize()));

        // ---- lblDa02DtVctoFim2 ----
        this.lblDa02DtVctoFim2.setText("Final");
        this.pnlDatas2.add(this.lblDa02DtVctoFim2);
        this.lblDa02DtVctoFim2.setBounds(new Rectangle(new Point(8, 48), this.lblDa02DtVctoFim2.getPreferredSize()));

        // ---- txtDtVctoIni ----
        this.txtDtVctoIni.setText("01/01/1900");
        this.pnlDatas2.add(this.txtDtVctoIni);
        this.txtDtVctoIni.setBounds(38, 17, 100, 20);

        // ---- txtDtVctoFim ----
        this.txtDtVctoFim.setText("31/12/2099");
        this.pnlDatas2.add(this.txtDtVctoFim);
        this.txtDtVctoFim.setBounds(38, 42, 100, 20);

        { // compute preferred size
            Dimension preferredSize = new Dimension();
            for (int i = 0; i < this.pnlDatas2.getComponentCount(); i++) {
                Rectangle bounds = this.pnlDatas2.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = this.pnlDatas2.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            this.pnlDatas2.setMinimumSize(preferredSize);
            this.pnlDatas2.setPreferredSize(preferredSize);
        }
        contentPane.add(this.pnlDatas2);
        // Placed at x = 415, directly right of the entities panel, which ends at 3 + 412.
        this.pnlDatas2.setBounds(415, 1, 145, 70);

        // ---- chkConsEntSemLimiteFixo ----
        this.chkConsEntSemLimiteFixo.setText("Considerar entidades sem fixação do limite de crédito");
        contentPane.add(this.chkConsEntSemLimiteFixo);
        // Placed at y = 75, below both panels, whose bottom edge is 1 + 70 = 71.
        this.chkConsEntSemLimiteFixo.setBounds(new Rectangle(new Point(5, 75), this.chkConsEntSemLimiteFixo.getPreferredSize()));

        { // compute preferred size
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

        // Sizes the window from the content pane's preferred size and then centres it on the owner
        // frame.
        pack();
        this.setLocationRelativeTo(this.getOwner());
        this.ab01Dao = RootDAO.factory.getAb01DAO();
        this.txtDtVctoIni.setExibeDefault(true);
        this.txtDtVctoFim.setExibeDefault(true);

        // Each controller binds a code field to ab80codigo and its name label to aa80na of Ab80;
        // there is one controller for each end of the range.
        this.controleAb80Ini = new ControleDeNavegacao(Ab80.class);
        this.controleAb80Ini.adicionaComponente(this.nvgAb80I, "ab80codigo");
        this.controleAb80Ini.adicionaComponente(this.lblAa80naI, "aa80na");

        this.controleAb80Fin = new ControleDeNavegacao(Ab80.class);
        this.controleAb80Fin.adicionaComponente(this.nvgAb80F, "ab80codigo");
        this.controleAb80Fin.adicionaComponente(this.lblAa80naF, "aa80na");

        // Columns use the form "field;header", and both controllers are handed over;
        // executaImprimir later reads the range filter back through getWhereInicialFinal.
        this.btlAb80.configurarButtonList(this, "Entidades", new String[]{
            "ab80codigo;Código",
            "aa80na;Nome Abreviado"}, this.controleAb80Ini, this.controleAb80Fin);

        //Atribuir o componente que terá o foco na tela após o window opened
        super.setComponenteFocoInicial(nvgAb80I);
        //Ordenar a navegação entre os campos
        this.setFocusOrder(nvgAb80I, nvgAb80F, txtDtVctoIni, txtDtVctoFim, chkConsEntSemLimiteFixo);

    }

    @Override
    protected void windowLoad() {
        ControleDeNavegacao.inicialFinal(this.controleAb80Ini, this.controleAb80Fin);
        // A null result means the parameter is missing, and the ValidacaoException ends windowLoad
        // before the second lookup runs.
        this.campoTotalGeral = this.ab01Dao.findOneDecimalByCcp("CAMPOTOTALGERAL", "CAS");
        if (this.campoTotalGeral == null) {
            throw new ValidacaoException("Parâmetro CAMPOTOTALGERAL - CAS não encontrado.");
        }
        // Same check for the treasury parameter; a present but non-1 value is not an error, it
        // just turns the treasury option off.
        this.limCredTesouraria = this.ab01Dao.findOneDecimalByCcp("LIMCREDTESOURARIA", "SCV");
        if (this.limCredTesouraria == null) {
            throw new ValidacaoException("Parâmetro LIMCREDTESOURARIA - SCV não encontrado.");
        }
    }

    @Override
    protected void executaImprimir() throws Exception {
        // Parameters are added before the thread starts, so SRF8509.this.getParametros() inside
        // the thread already holds them.
        super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
        // For example, a stored value of 1 gives true, while 0 or 2 gives false.
        super.addParametro("CONS_TESOURARIA", this.limCredTesouraria.intValue() == 1);
        // The report query runs inside execucao of this anonymous thread, and iniciaExecucao
        // starts it.
        new MultitecSwingThread("Aguarde...", true) {
            @Override
            public boolean execucao() throws Exception, ThreadCanceladaException {
                SRF8509BO srf8509BO = ProcessoMultitec.factory.getSRF8509BO();
                // Hands this thread's control object to the BO before the query begins.
                srf8509BO.setControleThread(this.getControleThread());
                // Arguments in order: the due-date bounds, the entity range filter from the button
                // list, the total-field parameter as an int, the checkbox state, the treasury flag
                // and the report parameters; the result goes into the inherited print field.
                print = srf8509BO.getDadosRelatorio(
                        txtDtVctoIni.getValorDate(),
                        txtDtVctoFim.getValorDate(),
                        btlAb80.getWhereInicialFinal(),
                        campoTotalGeral.intValue(),
                        chkConsEntSemLimiteFixo.isSelected(),
                        limCredTesouraria.intValue() == 1,
                        SRF8509.this.getParametros());
                // Returns true once print has been assigned, and returns nothing else; any failure
                // leaves through an exception.
                return true;
            }
        }.iniciaExecucao();
    }

    /**
     * Accessors expose the form components and navigation controllers built in initComponents.
     */
    public Panel getPnlControleAa80() {
        return pnlControleAa80;
    }

    public Label getLabelAa80codigoIni() {
        return labelAa80codigoIni;
    }

    public TextFieldNavegacao getNvgAb80I() {
        return nvgAb80I;
    }

    public Label getLabelAa80codigoFin() {
        return labelAa80codigoFin;
    }

    public TextFieldNavegacao getNvgAb80F() {
        return nvgAb80F;
    }

    public ButtonList getBtlAb80() {
        return btlAb80;
    }

    public Label getLblAa80naI() {
        return lblAa80naI;
    }

    public Label getLblAa80naF() {
        return lblAa80naF;
    }

    public Panel getPnlDatas2() {
        return pnlDatas2;
    }

    public Label getLblDa02DtVctoIni2() {
        return lblDa02DtVctoIni2;
    }

    public Label getLblDa02DtVctoFim2() {
        return lblDa02DtVctoFim2;
    }

    public TextFieldData getTxtDtVctoIni() {
        return txtDtVctoIni;
    }

    public TextFieldData getTxtDtVctoFim() {
        return txtDtVctoFim;
    }

    public CheckBox getChkConsEntSemLimiteFixo() {
        return chkConsEntSemLimiteFixo;
    }

    public ControleDeNavegacao getControleAb80Ini() {
        return controleAb80Ini;
    }

    public ControleDeNavegacao getControleAb80Fin() {
        return controleAb80Fin;
    }

}
