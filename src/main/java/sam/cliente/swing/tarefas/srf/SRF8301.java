/*
 * Builds and runs the "Projeção por Itens" report dialog. It lays out a fixed-position Swing form
 * with an initial/final item code range, a month/year period, a material/product/service (MPS)
 * checkbox panel and an orders-or-documents choice. The item range is served by two navigation
 * controls over Ab50 joined to Aa50. When the window loads, SRF and CAS parameters are read
 * through Ab01DAO, and a configured fixed item locks the MPS choice and pins both controls to that
 * item. Printing sends every filter value to SRF8301BO on a background thread and keeps the result
 * in the inherited print field.
 */
package sam.cliente.swing.tarefas.srf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.srf.SRF8301BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab50DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab50;

/*
 * SRF8301
 */
public class SRF8301 extends TelaRelatorio {

    /**
     * Holds the item range fields, their description labels, the selection button and the MPS
     * checkbox panel, all under the "Itens" border.
     */
    private Panel panel2;

    private Label label6;

    private TextFieldNavegacao nvgAb50codigoInicial;

    private Label label7;

    private TextFieldNavegacao nvgAb50codigoFinal;

    private Label lblAb50naFinal;

    private Label lblAb50naInicial;

    private ButtonList btlAb50;

    private PanelCheckMPS pnlChkMps;

    private Panel pnlDatas2;

    private Label lblDa02DtVctoIni2;

    private Label lblDa02DtVctoFim2;

    private TextFieldData txtPeriodoIni;

    private TextFieldData txtPeriodoFim;

    private Panel panel6;

    private RadioButton rdoPedidos;

    private RadioButton rdoDocumentos;

    private ControleDeNavegacao controleAb50Ini;

    private ControleDeNavegacao controleAb50Fin;

    /**
     * Integer taken from the CAS parameter CAMPODOCQTDE in windowLoad and passed unchanged to the
     * business object; it stays 0 until windowLoad has run.
     */
    private int campoDocQtde;

    /**
     * Integer taken from the CAS parameter CAMPODOCTOTAL in windowLoad and passed unchanged to
     * getDadosRelatorio together with campoDocQtde.
     */
    private int campoDocTotal;

    /**
     * Set in windowLoad only when the PROJITEMFIXO parameter exists and a matching Ab50 is found.
     * While it is non-null, both navigation controls can only reach its code, and it is also
     * passed to the report query; null means the user picks a free range.
     */
    private Ab50 itemFixoProj;

    /**
     * Both DAOs come from RootDAO.factory inside initComponents, so they are null until the
     * components have been built.
     */
    private Ab01DAO ab01Dao;

    private Ab50DAO ab50Dao;

    /**
     * Construtor 
     * 
     * @param owner
     */
    public SRF8301(Frame owner) {
        super(owner);

        this.setTitle("SRF8301 - Projeção por Itens");

        this.initComponents();

        super.getTxtNomeRelatorio().setText("Projeção por Itens");
    }

    /**
     * Inicia os componentes
     * 
     */
    protected void initComponents() {
        this.panel2 = new Panel();
        this.label6 = new Label();
        this.nvgAb50codigoInicial = new TextFieldNavegacao();
        this.label7 = new Label();
        this.nvgAb50codigoFinal = new TextFieldNavegacao();
        this.lblAb50naFinal = new Label();
        this.lblAb50naInicial = new Label();
        this.btlAb50 = new ButtonList();
        this.pnlChkMps = new PanelCheckMPS();
        this.pnlDatas2 = new Panel();
        this.lblDa02DtVctoIni2 = new Label();
        this.lblDa02DtVctoFim2 = new Label();
        this.txtPeriodoIni = new TextFieldData();
        this.txtPeriodoFim = new TextFieldData();
        this.panel6 = new Panel();
        this.rdoPedidos = new RadioButton();
        this.rdoDocumentos = new RadioButton();

        Container contentPane = this.getContentPane();
        // With a null layout, every child is placed by setBounds and no container computes a size
        // of its own, so the preferred sizes are calculated by hand in the blocks below.
        contentPane.setLayout(null);

        // panel2
        {
            this.panel2.setBorder(new TitledBorder(null, "Itens", TitledBorder.LEADING, TitledBorder.TOP));
            this.panel2.setLayout(null);

            // label6
            {
                this.label6.setText("Inicial");
                this.panel2.add(this.label6);
                this.label6.setBounds(5, 42, 27, 14);
            }

            // nvgAb50codigoInicial
            {
                // Both code fields accept at most 15 characters.
                this.nvgAb50codigoInicial.setMaxLength(15);
                this.panel2.add(this.nvgAb50codigoInicial);
                this.nvgAb50codigoInicial.setBounds(36, 36, 136, 20);
            }

            // label7
            {
                this.label7.setText("Final");
                this.panel2.add(this.label7);
                this.label7.setBounds(5, 65, 22, 14);
            }

            // nvgAb50codigoFinal
            {
                this.nvgAb50codigoFinal.setMaxLength(15);
                this.panel2.add(this.nvgAb50codigoFinal);
                this.nvgAb50codigoFinal.setBounds(36, 59, 136, 20);
            }

            // lblAb50naFinal
            {
                this.lblAb50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
                this.panel2.add(this.lblAb50naFinal);
                this.lblAb50naFinal.setBounds(176, 59, 279, 20);
            }

            // lblAb50naInicial
            {
                this.lblAb50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
                this.panel2.add(this.lblAb50naInicial);
                this.lblAb50naInicial.setBounds(176, 36, 279, 20);
            }

            // btlAb50
            {
                this.panel2.add(this.btlAb50);
                this.btlAb50.setBounds(460, 45, 32, 27);
            }

            this.panel2.add(this.pnlChkMps);
            // The MPS panel is placed at (32, 12) at its own preferred size, above the two code
            // rows.
            this.pnlChkMps.setBounds(new Rectangle(new Point(32, 12), this.pnlChkMps.getPreferredSize()));

            // Calcula o tamanho do "panel2"
            {
                // The size is the farthest right and bottom edge of any child plus the right and
                // bottom insets; the left and top insets need no adding because child positions
                // are absolute. For example, btlAb50 at x=460 with width 32 reaches 492, and the
                // right inset is added to that.
                Dimension tamanho = new Dimension();
                for (int i = 0; i < this.panel2.getComponentCount(); i++) {
                    Rectangle bounds = this.panel2.getComponent(i).getBounds();
                    tamanho.width = Math.max(bounds.x + bounds.width, tamanho.width);
                    tamanho.height = Math.max(bounds.y + bounds.height, tamanho.height);
                }
                Insets margem = this.panel2.getInsets();
                tamanho.width += margem.right;
                tamanho.height += margem.bottom;
                this.panel2.setMinimumSize(tamanho);
                this.panel2.setPreferredSize(tamanho);
            }
            contentPane.add(this.panel2);
            // The panel's actual size comes from these explicit bounds, not from the preferred
            // size computed above; the content-pane calculation below reads these bounds.
            this.panel2.setBounds(3, 2, 500, 87);
        }

        // pnlDatas2
        {
            this.pnlDatas2.setBorder(new TitledBorder(null, "Mês/Ano", TitledBorder.LEADING, TitledBorder.TOP));
            this.pnlDatas2.setLayout(null);

            // lblDa02DtVctoIni2
            {
                this.lblDa02DtVctoIni2.setText("Inicial");
                this.pnlDatas2.add(this.lblDa02DtVctoIni2);
                this.lblDa02DtVctoIni2.setBounds(new Rectangle(new Point(8, 23), this.lblDa02DtVctoIni2.getPreferredSize()));
            }

            // lblDa02DtVctoFim2
            {
                this.lblDa02DtVctoFim2.setText("Final");
                this.pnlDatas2.add(this.lblDa02DtVctoFim2);
                this.lblDa02DtVctoFim2.setBounds(new Rectangle(new Point(8, 48), this.lblDa02DtVctoFim2.getPreferredSize()));
            }

            this.pnlDatas2.add(this.txtPeriodoIni);
            this.txtPeriodoIni.setBounds(38, 17, 82, 20);

            this.pnlDatas2.add(this.txtPeriodoFim);
            this.txtPeriodoFim.setBounds(38, 42, 82, 20);

            // Calcula o tamanho do "pnlDatas2"
            {
                Dimension tamanho = new Dimension();
                for (int i = 0; i < this.pnlDatas2.getComponentCount(); i++) {
                    Rectangle bounds = this.pnlDatas2.getComponent(i).getBounds();
                    tamanho.width = Math.max(bounds.x + bounds.width, tamanho.width);
                    tamanho.height = Math.max(bounds.y + bounds.height, tamanho.height);
                }
                Insets margem = this.pnlDatas2.getInsets();
                tamanho.width += margem.right;
                tamanho.height += margem.bottom;
                this.pnlDatas2.setMinimumSize(tamanho);
                this.pnlDatas2.setPreferredSize(tamanho);
            }
            contentPane.add(this.pnlDatas2);
            this.pnlDatas2.setBounds(3, 89, 127, 70);
        }

        // panel6
        {
            this.panel6.setBorder(new TitledBorder(null, "Itens Vendidos", TitledBorder.LEADING, TitledBorder.TOP));
            this.panel6.setLayout(null);

            // rdoPedidos
            {
                this.rdoPedidos.setText("Pedidos");
                this.rdoPedidos.setSelected(true);
                // Pedidos starts selected, so the report uses orders unless the user picks
                // Documentos.
                this.rdoPedidos.setSelectDefault(true);
                this.panel6.add(this.rdoPedidos);
                this.rdoPedidos.setBounds(new Rectangle(new Point(8, 18), this.rdoPedidos.getPreferredSize()));
            }

            // rdoDocumentos
            {
                this.rdoDocumentos.setText("Documentos");
                this.panel6.add(this.rdoDocumentos);
                this.rdoDocumentos.setBounds(new Rectangle(new Point(8, 42), this.rdoDocumentos.getPreferredSize()));
            }

            // Calcula o tamanho do "panel6"
            {
                Dimension tamanho = new Dimension();
                for (int i = 0; i < this.panel6.getComponentCount(); i++) {
                    Rectangle bounds = this.panel6.getComponent(i).getBounds();
                    tamanho.width = Math.max(bounds.x + bounds.width, tamanho.width);
                    tamanho.height = Math.max(bounds.y + bounds.height, tamanho.height);
                }
                Insets margem = this.panel6.getInsets();
                tamanho.width += margem.right;
                tamanho.height += margem.bottom;
                this.panel6.setMinimumSize(tamanho);
                this.panel6.setPreferredSize(tamanho);
            }
            contentPane.add(this.panel6);
            this.panel6.setBounds(131, 89, 111, 70);
        }

        // Calcula o tamanho do "contentPane"
        {
            // Uses the same edge-and-inset rule over the three panels. The widest edge is panel2
            // at 3+500=503 and the lowest is the two lower panels at 89+70=159, so the preferred
            // size is about 503 by 159 plus the right and bottom insets.
            Dimension tamanho = new Dimension();
            for (int i = 0; i < contentPane.getComponentCount(); i++) {
                Rectangle bounds = contentPane.getComponent(i).getBounds();
                tamanho.width = Math.max(bounds.x + bounds.width, tamanho.width);
                tamanho.height = Math.max(bounds.y + bounds.height, tamanho.height);
            }
            Insets margem = contentPane.getInsets();
            tamanho.width += margem.right;
            tamanho.height += margem.bottom;
            contentPane.setMinimumSize(tamanho);
            contentPane.setPreferredSize(tamanho);
        }

        // pack sizes the window to the content pane's preferred size, so it must come after the
        // calculation above. The window is centred over its owner only afterwards, so the centring
        // uses the final size.
        this.pack();

        this.setLocationRelativeTo(this.getOwner());

        // Makes the two radio buttons mutually exclusive; at print time only
        // rdoPedidos.isSelected() is read, and false means documents.
        ButtonGroup group = new ButtonGroup();
        group.add(this.rdoPedidos);
        group.add(this.rdoDocumentos);

        this.ab01Dao = RootDAO.factory.getAb01DAO();
        this.ab50Dao = RootDAO.factory.getAb50DAO();

        this.txtPeriodoIni.setExibeDefault(true);
        this.txtPeriodoIni.setPattern(2);

        this.txtPeriodoFim.setExibeDefault(true);
        this.txtPeriodoFim.setPattern(2);

        // The navigation query inner-joins Ab50 to Aa50, so items without a matching Aa50 row
        // never appear, and it adds the company clause. The override replaces the normal
        // navigation filter with an exact ab50codigo match whenever a fixed item is set.
        this.controleAb50Ini = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id" + RootDAO.getWhereEmpresa("AND", Ab50.class, this.getIdClientServer())) {

            @Override
            public ParametrosWhere getWhereNavegacao(Integer registro) {
                if (SRF8301.this.itemFixoProj != null) {
                    return ParametrosWhere.createWhere("ab50codigo = :codigo " + RootDAO.getWherePadrao("AND", Ab50.class, SRF8301.this.getIdClientServer()), "codigo", SRF8301.this.itemFixoProj.getAb50codigo());
                }
                return super.getWhereNavegacao(registro);
            }
        };
        this.controleAb50Ini.adicionaControladorDeRegistro(this.pnlChkMps.getControladores());
        // Binds the code field to ab50codigo and the bevelled label to aa50na, so a chosen record
        // fills both the code and its description.
        this.controleAb50Ini.adicionaComponente(this.nvgAb50codigoInicial, "ab50codigo");
        this.controleAb50Ini.adicionaComponente(this.lblAb50naInicial, "aa50na");

        // Built exactly like the initial control with the same join and the same fixed-item
        // override; a change to one filter has to be repeated here to keep the range consistent.
        this.controleAb50Fin = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id" + RootDAO.getWhereEmpresa("AND", Ab50.class, this.getIdClientServer())) {

            @Override
            public ParametrosWhere getWhereNavegacao(Integer registro) {
                if (SRF8301.this.itemFixoProj != null) {
                    return ParametrosWhere.createWhere("ab50codigo = :codigo " + RootDAO.getWherePadrao("AND", Ab50.class, SRF8301.this.getIdClientServer()), "codigo", SRF8301.this.itemFixoProj.getAb50codigo());
                }
                return super.getWhereNavegacao(registro);
            }
        };
        this.controleAb50Fin.adicionaControladorDeRegistro(this.pnlChkMps.getControladores());
        this.controleAb50Fin.adicionaComponente(this.nvgAb50codigoFinal, "ab50codigo");
        this.controleAb50Fin.adicionaComponente(this.lblAb50naFinal, "aa50na");

        // The button list lets the user pick items for both controls, showing code and description
        // columns. Its getWhereInicialFinal later supplies the range filter sent to the business
        // object.
        this.btlAb50.configurarButtonList(this, "Itens", new String[] { "ab50codigo;Código", "aa50na;Descrição" }, this.controleAb50Ini, this.controleAb50Fin);

        // Each MPS checkbox re-runs inicialFinal on the control pair when it is toggled. This
        // includes the programmatic doClick calls in windowLoad, which fire these listeners too.
        this.pnlChkMps.getChkMaterial().addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                ControleDeNavegacao.inicialFinal(SRF8301.this.controleAb50Ini, SRF8301.this.controleAb50Fin);
            }
        });

        this.pnlChkMps.getChkProduto().addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                ControleDeNavegacao.inicialFinal(SRF8301.this.controleAb50Ini, SRF8301.this.controleAb50Fin);
            }
        });

        this.pnlChkMps.getChkServico().addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                ControleDeNavegacao.inicialFinal(SRF8301.this.controleAb50Ini, SRF8301.this.controleAb50Fin);
            }
        });

        super.setComponenteFocoInicial(this.nvgAb50codigoInicial);

        // Tab order runs from the item codes through the period dates to the two radio buttons.
        super.setFocusOrder(this.nvgAb50codigoInicial, this.nvgAb50codigoFinal, this.txtPeriodoIni, this.txtPeriodoFim, this.rdoPedidos, this.rdoDocumentos);

    }

    /**
     * Exibida depois da tela
     * 
     */
    @Override
    protected void windowLoad() {
        // Runs after the dialog is shown and prepares the control pair before the parameters
        // decide which MPS box is checked.
        ControleDeNavegacao.inicialFinal(this.controleAb50Ini, this.controleAb50Fin);

        // Both parameters are always read, but mpsItem is only used when a fixed item is
        // configured.
        Decimal mpsItem = this.ab01Dao.findOneDecimalByCcp("PROJMPSITEM", "SRF");
        String itemFixo = this.ab01Dao.findOneStringByCcp("PROJITEMFIXO", "SRF");

        // With no fixed item, only the first enabled box is clicked, in the order material,
        // product, service. If none is enabled, nothing is checked.
        if (itemFixo == null) {
            this.itemFixoProj = null;

            if (this.pnlChkMps.getChkMaterial().isEnabled()) {
                this.pnlChkMps.getChkMaterial().doClick();
            }
            else if (this.pnlChkMps.getChkProduto().isEnabled()) {
                this.pnlChkMps.getChkProduto().doClick();
            }
            else if (this.pnlChkMps.getChkServico().isEnabled()) {
                this.pnlChkMps.getChkServico().doClick();
            }

        }
        else {
            // A fixed item without PROJMPSITEM cannot be resolved, so the dialog shows a message
            // and is disposed. The return skips the CAS parameter reads below.
            if (mpsItem == null) {
                Mensagem.exibirMensagem("Necessário cadastrar o parâmetro PROJMPSITEM - SRF.", TipoMensagem.INFORMATION);
                this.dispose();
                return;
            }

            // The value 0 selects material, 1 selects product and any other value (for example 2
            // or -1) selects service. The chosen box is clicked and the other two are disabled, so
            // the user cannot change the type.
            if (mpsItem.intValue() == 0) {
                this.pnlChkMps.getChkMaterial().doClick();
                this.pnlChkMps.getChkProduto().setEnabled(false);
                this.pnlChkMps.getChkServico().setEnabled(false);
            }
            else if (mpsItem.intValue() == 1) {
                this.pnlChkMps.getChkMaterial().setEnabled(false);
                this.pnlChkMps.getChkProduto().doClick();
                this.pnlChkMps.getChkServico().setEnabled(false);
            }
            else {
                this.pnlChkMps.getChkMaterial().setEnabled(false);
                this.pnlChkMps.getChkProduto().setEnabled(false);
                this.pnlChkMps.getChkServico().doClick();
            }

            // Looks up the Ab50 by MPS value and code. If none matches, itemFixoProj stays null,
            // so the navigation filters fall back to normal and the report gets null, but the MPS
            // boxes remain locked.
            this.itemFixoProj = this.ab50Dao.findByMpsAndCodigo(mpsItem.intValue(), itemFixo);

            if (this.itemFixoProj != null) {
                // Both controls get the same id, so the initial and final codes collapse to the
                // single fixed item.
                this.controleAb50Ini.setObjetoIdTextFieldNavegacao(this.itemFixoProj.getAb50id());
                this.controleAb50Fin.setObjetoIdTextFieldNavegacao(this.itemFixoProj.getAb50id());
            }

        }

        // Read again on every load and forwarded to the business object as plain integers.
        this.campoDocQtde = this.ab01Dao.findOneDecimalByCcp("CAMPODOCQTDE", "CAS").intValue();
        this.campoDocTotal = this.ab01Dao.findOneDecimalByCcp("CAMPODOCTOTAL", "CAS").intValue();
    }

    /**
     * Imprime o relatório 
     * 
     */
    @Override
    protected void executaImprimir() throws Exception {
        // The title is added before the thread starts, so the getParametros() call inside the
        // thread already includes it.
        super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
        new MultitecSwingThread("Aguarde...", true) {

            @Override
            public boolean execucao() throws Exception, ThreadCanceladaException {
                // The business object is fetched inside execucao, so the query runs in the
                // background thread rather than the event thread.
                SRF8301BO bo = ProcessoMultitec.factory.getSRF8301BO();
                // Hands this thread's control object to the business object before the query runs.
                bo.setControleThread(this.getControleThread());
                // The argument order is: the fixed item (may be null), the two CAS field numbers,
                // the period dates, the selected MPS, the range filter from the button list, true
                // for orders or false for documents, and the accumulated parameters. The result is
                // kept in the inherited print field, and returning true marks the run as finished.
                SRF8301.this.print = bo.getDadosRelatorio(SRF8301.this.itemFixoProj, SRF8301.this.campoDocQtde, SRF8301.this.campoDocTotal, SRF8301.this.txtPeriodoIni.getValorDate(), SRF8301.this.txtPeriodoFim.getValorDate(), SRF8301.this.pnlChkMps.getSelectedMPS(), SRF8301.this.btlAb50.getWhereInicialFinal(), SRF8301.this.rdoPedidos.isSelected(), SRF8301.this.getParametros());
                return true;
            }
        }.iniciaExecucao();
    }

    /**
     * @return the btlAb50
     */
    public ButtonList getBtlAb50() {
        // These getters return the dialog's own component and control instances, so callers work
        // on the live objects shown on screen.
        return this.btlAb50;
    }

    /**
     * @return the controleAb50Fin
     */
    public ControleDeNavegacao getControleAb50Fin() {
        return this.controleAb50Fin;
    }

    /**
     * @return the controleAb50Ini
     */
    public ControleDeNavegacao getControleAb50Ini() {
        return this.controleAb50Ini;
    }

    /**
     * @return the label6
     */
    public Label getLabel6() {
        return this.label6;
    }

    /**
     * @return the label7
     */
    public Label getLabel7() {
        return this.label7;
    }

    /**
     * @return the lblAb50naFinal
     */
    public Label getLblAb50naFinal() {
        return this.lblAb50naFinal;
    }

    /**
     * @return the lblAb50naInicial
     */
    public Label getLblAb50naInicial() {
        return this.lblAb50naInicial;
    }

    /**
     * @return the lblDa02DtVctoFim2
     */
    public Label getLblDa02DtVctoFim2() {
        return this.lblDa02DtVctoFim2;
    }

    /**
     * @return the lblDa02DtVctoIni2
     */
    public Label getLblDa02DtVctoIni2() {
        return this.lblDa02DtVctoIni2;
    }

    /**
     * @return the nvgAb50codigoFinal
     */
    public TextFieldNavegacao getNvgAb50codigoFinal() {
        return this.nvgAb50codigoFinal;
    }

    /**
     * @return the nvgAb50codigoInicial
     */
    public TextFieldNavegacao getNvgAb50codigoInicial() {
        return this.nvgAb50codigoInicial;
    }

    /**
     * @return the panel2
     */
    public Panel getPanel2() {
        return this.panel2;
    }

    /**
     * @return the panel6
     */
    public Panel getPanel6() {
        return this.panel6;
    }

    /**
     * @return the pnlChkMps
     */
    public PanelCheckMPS getPnlChkMps() {
        return this.pnlChkMps;
    }

    /**
     * @return the pnlDatas2
     */
    public Panel getPnlDatas2() {
        return this.pnlDatas2;
    }

    /**
     * @return the rdoDocumentos
     */
    public RadioButton getRdoDocumentos() {
        return this.rdoDocumentos;
    }

    /**
     * @return the rdoPedidos
     */
    public RadioButton getRdoPedidos() {
        return this.rdoPedidos;
    }

    /**
     * @return the txtPeriodoFim
     */
    public TextFieldData getTxtPeriodoFim() {
        return this.txtPeriodoFim;
    }

    /**
     * @return the txtPeriodoIni
     */
    public TextFieldData getTxtPeriodoIni() {
        return this.txtPeriodoIni;
    }

}
