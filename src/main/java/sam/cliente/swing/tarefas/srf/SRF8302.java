/*
 * Builds a Swing report screen titled "Projeção por Entidades" and gathers the filters that a
 * business object turns into the printed report. initComponents lays out the form with absolute
 * positions: an item code range with material, product and service checkboxes, an entity code
 * range, a month/year period, a Pedidos/Documentos choice and two selection-criteria panels. It
 * also wires navigation controls that look up records for each code field. windowLoad reads stored
 * parameters, chooses the checkbox, and can pin the item or entity range to one fixed record.
 * executaImprimir sends every selection, plus the values windowLoad loaded, to SRF8302BO on a
 * background thread and keeps the result in print.
 */
package sam.cliente.swing.tarefas.srf;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;

import sam.business.srf.SRF8302BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS;
import sam.cliente.swing.kernel.componentes.compostos.PanelCriterio;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab03DAO;
import sam.dao.cgs.Ab50DAO;
import sam.dao.cgs.Ab80DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa80;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab80;

public class SRF8302 extends TelaRelatorio {

    // <editor-fold defaultstate="collapsed" desc=" Componentes ">
    private sam.cliente.swing.kernel.componentes.Panel panel2;
    private sam.cliente.swing.kernel.componentes.Label label6;
    private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb50codigoInicial;
    private sam.cliente.swing.kernel.componentes.Label label7;
    private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb50codigoFinal;
    private sam.cliente.swing.kernel.componentes.Label lblAb50naFinal;
    private sam.cliente.swing.kernel.componentes.Label lblAb50naInicial;
    private sam.cliente.swing.kernel.componentes.compostos.ButtonList btlAb50;
    private PanelCheckMPS pnlChkMps;
    private sam.cliente.swing.kernel.componentes.Panel panel6;
    private sam.cliente.swing.kernel.componentes.RadioButton rdoPedidos;
    private sam.cliente.swing.kernel.componentes.RadioButton rdoDocumentos;
    private sam.cliente.swing.kernel.componentes.Panel pnlDatas2;
    private sam.cliente.swing.kernel.componentes.Label lblDa02DtVctoIni2;
    private sam.cliente.swing.kernel.componentes.Label lblDa02DtVctoFim2;
    private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtPeriodoIni;
    private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtPeriodoFim;
    private Panel pnlControleAa80;
    private Label labelAa80codigoIni;
    private TextFieldNavegacao nvgAb80I;
    private Label labelAa80codigoFin;
    private TextFieldNavegacao nvgAb80F;
    private ButtonList btlAb80;
    private Label lblAa80naI;
    private Label lblAa80naF;
    private Panel pnlCriteriosSelecao;
    private PanelCriterio pnlCriterioEnt;
    private Panel pnlCriteriosSelecao2;
    private PanelCriterio pnlCriterioItem;
    // </editor-fold>

    private ControleDeNavegacao controleAb50Ini;
    private ControleDeNavegacao controleAb50Fin;
    private ControleDeNavegacao controleAb80Ini;
    private ControleDeNavegacao controleAb80Fin;
    /**
     * Both are loaded in windowLoad from the CAMPODOCQTDE and CAMPODOCTOTAL parameters of group
     * "CAS", and are passed unchanged to the business object when printing.
     */
    private int campoDocQtde;
    private int campoDocTotal;
    /**
     * Null unless windowLoad finds the PROJENTFIXA parameter and a matching Ab80 record. When set,
     * the entity navigation controls are confined to this record's code and it is passed to the
     * report.
     */
    private Ab80 entFixaProj;
    /**
     * Null unless PROJITEMFIXO is set and ab50Dao finds an item for that code and the PROJMPSITEM
     * value. When set, the item navigation controls are confined to this record's code.
     */
    private Ab50 itemFixoProj;

    private Ab01DAO ab01Dao;
    private Ab03DAO ab03Dao;
    private Ab50DAO ab50Dao;
    private Ab80DAO ab80Dao;

    /**
     * Sets the window title, builds the form, then fills the report-name field whose text
     * executaImprimir later sends as TITULO_RELATORIO.
     */
    public SRF8302(Frame owner) {
        super(owner);
        this.setTitle("SRF8302 - Projeção por Entidades");
        initComponents();
        super.getTxtNomeRelatorio().setText("Projeção por Entidades");
    }

    /**
     * Every container uses a null layout, so each component's setBounds fixes its position and
     * size. Each per-panel loop below computes a preferred size from the children's far edges.
     * After that, the explicit setBounds call decides the panel's actual size on screen.
     */
    protected void initComponents() {
        final java.awt.Container container = getContentPane();

        panel2 = new sam.cliente.swing.kernel.componentes.Panel();
        label6 = new sam.cliente.swing.kernel.componentes.Label();
        nvgAb50codigoInicial = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
        label7 = new sam.cliente.swing.kernel.componentes.Label();
        nvgAb50codigoFinal = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
        lblAb50naFinal = new sam.cliente.swing.kernel.componentes.Label();
        lblAb50naInicial = new sam.cliente.swing.kernel.componentes.Label();
        btlAb50 = new sam.cliente.swing.kernel.componentes.compostos.ButtonList();
        pnlChkMps = new sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS();
        panel6 = new sam.cliente.swing.kernel.componentes.Panel();
        rdoPedidos = new sam.cliente.swing.kernel.componentes.RadioButton();
        rdoDocumentos = new sam.cliente.swing.kernel.componentes.RadioButton();
        pnlDatas2 = new sam.cliente.swing.kernel.componentes.Panel();
        lblDa02DtVctoIni2 = new sam.cliente.swing.kernel.componentes.Label();
        lblDa02DtVctoFim2 = new sam.cliente.swing.kernel.componentes.Label();
        txtPeriodoIni = new sam.cliente.swing.kernel.componentes.compostos.TextFieldData();
        txtPeriodoFim = new sam.cliente.swing.kernel.componentes.compostos.TextFieldData();
        pnlControleAa80 = new Panel();
        labelAa80codigoIni = new Label();
        nvgAb80I = new TextFieldNavegacao();
        labelAa80codigoFin = new Label();
        nvgAb80F = new TextFieldNavegacao();
        btlAb80 = new ButtonList();
        lblAa80naI = new Label();
        lblAa80naF = new Label();
        pnlCriteriosSelecao = new Panel();
        pnlCriterioEnt = new PanelCriterio();
        pnlCriteriosSelecao2 = new Panel();
        pnlCriterioItem = new PanelCriterio();

        // With no layout manager, components added without setBounds would have zero size and not
        // appear, which is why every add is followed by setBounds.
        container.setLayout(null);

        panel2.setBorder(new javax.swing.border.TitledBorder(null, "Itens", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP));
        panel2.setLayout(null);

        label6.setText("Inicial");
        panel2.add(label6);
        label6.setBounds(5, 42, 27, 14);

        nvgAb50codigoInicial.setMaxLength(15);
        panel2.add(nvgAb50codigoInicial);
        nvgAb50codigoInicial.setBounds(34, 36, 136, 20);

        label7.setText("Final");
        panel2.add(label7);
        label7.setBounds(5, 65, 22, 14);

        nvgAb50codigoFinal.setMaxLength(15);
        panel2.add(nvgAb50codigoFinal);
        nvgAb50codigoFinal.setBounds(34, 59, 136, 20);

        lblAb50naFinal.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.LOWERED));
        panel2.add(lblAb50naFinal);
        lblAb50naFinal.setBounds(172, 59, 398, 20);

        lblAb50naInicial.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.LOWERED));
        panel2.add(lblAb50naInicial);
        lblAb50naInicial.setBounds(172, 36, 398, 20);

        panel2.add(btlAb50);
        btlAb50.setBounds(575, 45, 32, 27);

        panel2.add(pnlChkMps);
        // The checkbox panel is sized to its own preferred size at (30, 12), so its width follows
        // whatever PanelCheckMPS reports.
        pnlChkMps.setBounds(new java.awt.Rectangle(new java.awt.Point(30, 12), pnlChkMps.getPreferredSize()));

        java.awt.Dimension panel2Size = new java.awt.Dimension();
        java.awt.Rectangle panel2Child;
        java.awt.Insets panel2Insets;
        // Worked example for panel2: the widest right edge is btlAb50 at 575+32=607 and the lowest
        // bottom edge is lblAb50naFinal at 59+20=79, so the preferred size becomes 607x79 plus the
        // border's right and bottom insets.
        for (int i = 0; i < panel2.getComponentCount(); i++) {
            panel2Child = panel2.getComponent(i).getBounds();
            panel2Size.width = Math.max(panel2Child.x + panel2Child.width, panel2Size.width);
            panel2Size.height = Math.max(panel2Child.y + panel2Child.height, panel2Size.height);
        }
        panel2Insets = panel2.getInsets();
        panel2Size.width += panel2Insets.right;
        panel2Size.height += panel2Insets.bottom;
        panel2.setMinimumSize(panel2Size);
        panel2.setPreferredSize(panel2Size);
        container.add(panel2);
        // The fixed 615x87 bounds set here, not the computed preferred size, are what the
        // null-layout content pane uses.
        panel2.setBounds(3, 2, 615, 87);

        panel6.setBorder(new javax.swing.border.TitledBorder(null, "Itens Vendidos", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP));
        panel6.setLayout(null);

        rdoPedidos.setText("Pedidos");
        rdoPedidos.setSelected(true);
        // setSelectDefault is called only on rdoPedidos, so Pedidos is the starting choice,
        // matching setSelected(true) just above.
        rdoPedidos.setSelectDefault(true);
        panel6.add(rdoPedidos);
        rdoPedidos.setBounds(new java.awt.Rectangle(new java.awt.Point(8, 18), rdoPedidos.getPreferredSize()));

        rdoDocumentos.setText("Documentos");
        panel6.add(rdoDocumentos);
        rdoDocumentos.setBounds(new java.awt.Rectangle(new java.awt.Point(8, 42), rdoDocumentos.getPreferredSize()));

        java.awt.Dimension panel6Size = new java.awt.Dimension();
        java.awt.Rectangle panel6Child;
        java.awt.Insets panel6Insets;
        for (int i = 0; i < panel6.getComponentCount(); i++) {
            panel6Child = panel6.getComponent(i).getBounds();
            panel6Size.width = Math.max(panel6Child.x + panel6Child.width, panel6Size.width);
            panel6Size.height = Math.max(panel6Child.y + panel6Child.height, panel6Size.height);
        }
        panel6Insets = panel6.getInsets();
        panel6Size.width += panel6Insets.right;
        panel6Size.height += panel6Insets.bottom;
        panel6.setMinimumSize(panel6Size);
        panel6.setPreferredSize(panel6Size);
        container.add(panel6);
        // panel6 sits at x=518, right of the 127-wide period panel at x=392 (392+127=519), so the
        // two borders overlap by one pixel.
        panel6.setBounds(518, 90, 100, 70);

        pnlDatas2.setBorder(new javax.swing.border.TitledBorder(null, "Mês/Ano", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP));
        pnlDatas2.setLayout(null);

        lblDa02DtVctoIni2.setText("Inicial");
        pnlDatas2.add(lblDa02DtVctoIni2);
        lblDa02DtVctoIni2.setBounds(new java.awt.Rectangle(new java.awt.Point(8, 23), lblDa02DtVctoIni2.getPreferredSize()));

        lblDa02DtVctoFim2.setText("Final");
        pnlDatas2.add(lblDa02DtVctoFim2);
        lblDa02DtVctoFim2.setBounds(new java.awt.Rectangle(new java.awt.Point(8, 48), lblDa02DtVctoFim2.getPreferredSize()));

        pnlDatas2.add(txtPeriodoIni);
        txtPeriodoIni.setBounds(38, 17, 82, 20);

        pnlDatas2.add(txtPeriodoFim);
        txtPeriodoFim.setBounds(38, 42, 82, 20);

        java.awt.Dimension pnlDatas2Size = new java.awt.Dimension();
        java.awt.Rectangle pnlDatas2Child;
        java.awt.Insets pnlDatas2Insets;
        for (int i = 0; i < pnlDatas2.getComponentCount(); i++) {
            pnlDatas2Child = pnlDatas2.getComponent(i).getBounds();
            pnlDatas2Size.width = Math.max(pnlDatas2Child.x + pnlDatas2Child.width, pnlDatas2Size.width);
            pnlDatas2Size.height = Math.max(pnlDatas2Child.y + pnlDatas2Child.height, pnlDatas2Size.height);
        }
        pnlDatas2Insets = pnlDatas2.getInsets();
        pnlDatas2Size.width += pnlDatas2Insets.right;
        pnlDatas2Size.height += pnlDatas2Insets.bottom;
        pnlDatas2.setMinimumSize(pnlDatas2Size);
        pnlDatas2.setPreferredSize(pnlDatas2Size);
        container.add(pnlDatas2);
        pnlDatas2.setBounds(392, 90, 127, 70);

        // <editor-fold defaultstate="collapsed" desc=" pnlControleAa80 ">
        pnlControleAa80.setBorder(new javax.swing.border.TitledBorder(null, "Entidades", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP));
        pnlControleAa80.setLayout(null);

        labelAa80codigoIni.setText("Inicial");
        pnlControleAa80.add(labelAa80codigoIni);
        labelAa80codigoIni.setBounds(new java.awt.Rectangle(new java.awt.Point(8, 24), labelAa80codigoIni.getPreferredSize()));

        // Entity codes accept up to 10 characters, against 15 for item codes. The height comes
        // from the field's preferred height instead of a fixed 20.
        nvgAb80I.setMaxLength(10);
        pnlControleAa80.add(nvgAb80I);
        nvgAb80I.setBounds(38, 18, 99, nvgAb80I.getPreferredSize().height);

        labelAa80codigoFin.setText("Final");
        pnlControleAa80.add(labelAa80codigoFin);
        labelAa80codigoFin.setBounds(new java.awt.Rectangle(new java.awt.Point(8, 49), labelAa80codigoFin.getPreferredSize()));

        nvgAb80F.setMaxLength(10);
        pnlControleAa80.add(nvgAb80F);
        nvgAb80F.setBounds(38, 43, 99, nvgAb80F.getPreferredSize().height);

        pnlControleAa80.add(btlAb80);
        btlAb80.setBounds(350, 25, 32, 28);

        lblAa80naI.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.LOWERED));
        pnlControleAa80.add(lblAa80naI);
        lblAa80naI.setBounds(140, 18, 205, 20);

        lblAa80naF.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.LOWERED));
        pnlControleAa80.add(lblAa80naF);
        lblAa80naF.setBounds(140, 43, 205, 20);

        Dimension pnlControleAa80Size = new Dimension();
        Rectangle pnlControleAa80Child;
        Insets pnlControleAa80Its;
        for (int i = 0; i < pnlControleAa80.getComponentCount(); i++) {
            pnlControleAa80Child = pnlControleAa80.getComponent(i).getBounds();
            pnlControleAa80Size.width = Math.max(pnlControleAa80Child.x + pnlControleAa80Child.width, pnlControleAa80Size.width);
            pnlControleAa80Size.height = Math.max(pnlControleAa80Child.y + pnlControleAa80Child.height, pnlControleAa80Size.height);
        }
        pnlControleAa80Its = pnlControleAa80.getInsets();
        pnlControleAa80Size.width += pnlControleAa80Its.right;
        pnlControleAa80Size.height += pnlControleAa80Its.bottom;
        pnlControleAa80.setMinimumSize(pnlControleAa80Size);
        pnlControleAa80.setPreferredSize(pnlControleAa80Size);
        container.add(pnlControleAa80);
        // The entities panel (3..393), the period panel (392..519) and the Pedidos/Documentos
        // panel (518..618) share the row starting at y=90.
        pnlControleAa80.setBounds(3, 90, 390, 70);
        // </editor-fold>

        // <editor-fold defaultstate="collapsed" desc=" pnlCriteriosSelecao ">
        pnlCriteriosSelecao.setBorder(new javax.swing.border.TitledBorder(null, "Critérios de Seleção - Entidades", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP));
        pnlCriteriosSelecao.setLayout(null);

        pnlCriteriosSelecao.add(pnlCriterioEnt);
        // The criteria panel fills the 615x130 bordered panel, leaving 5 pixels on the left and 15
        // at the top for the titled border.
        pnlCriterioEnt.setBounds(5, 15, 605, 110);

        Dimension pnlCriteriosSelecaoSize = new Dimension();
        Rectangle pnlCriteriosSelecaoChild;
        Insets pnlCriteriosSelecaoIts;
        for (int i = 0; i < pnlCriteriosSelecao.getComponentCount(); i++) {
            pnlCriteriosSelecaoChild = pnlCriteriosSelecao.getComponent(i).getBounds();
            pnlCriteriosSelecaoSize.width = Math.max(pnlCriteriosSelecaoChild.x + pnlCriteriosSelecaoChild.width, pnlCriteriosSelecaoSize.width);
            pnlCriteriosSelecaoSize.height = Math.max(pnlCriteriosSelecaoChild.y + pnlCriteriosSelecaoChild.height, pnlCriteriosSelecaoSize.height);
        }
        pnlCriteriosSelecaoIts = pnlCriteriosSelecao.getInsets();
        pnlCriteriosSelecaoSize.width += pnlCriteriosSelecaoIts.right;
        pnlCriteriosSelecaoSize.height += pnlCriteriosSelecaoIts.bottom;
        pnlCriteriosSelecao.setMinimumSize(pnlCriteriosSelecaoSize);
        pnlCriteriosSelecao.setPreferredSize(pnlCriteriosSelecaoSize);
        container.add(pnlCriteriosSelecao);
        pnlCriteriosSelecao.setBounds(0, 165, 615, 130);
        // </editor-fold>

        // <editor-fold defaultstate="collapsed" desc=" pnlCriteriosSelecao2 ">
        pnlCriteriosSelecao2.setBorder(new javax.swing.border.TitledBorder(null, "Critérios de Seleção - Item", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP));
        pnlCriteriosSelecao2.setLayout(null);

        pnlCriteriosSelecao2.add(pnlCriterioItem);
        pnlCriterioItem.setBounds(5, 15, 605, 111);

        Dimension pnlCriteriosSelecao2Size = new Dimension();
        Rectangle pnlCriteriosSelecao2Child;
        Insets pnlCriteriosSelecao2Its;
        for (int i = 0; i < pnlCriteriosSelecao2.getComponentCount(); i++) {
            pnlCriteriosSelecao2Child = pnlCriteriosSelecao2.getComponent(i).getBounds();
            pnlCriteriosSelecao2Size.width = Math.max(pnlCriteriosSelecao2Child.x + pnlCriteriosSelecao2Child.width, pnlCriteriosSelecao2Size.width);
            pnlCriteriosSelecao2Size.height = Math.max(pnlCriteriosSelecao2Child.y + pnlCriteriosSelecao2Child.height, pnlCriteriosSelecao2Size.height);
        }
        pnlCriteriosSelecao2Its = pnlCriteriosSelecao2.getInsets();
        pnlCriteriosSelecao2Size.width += pnlCriteriosSelecao2Its.right;
        pnlCriteriosSelecao2Size.height += pnlCriteriosSelecao2Its.bottom;
        pnlCriteriosSelecao2.setMinimumSize(pnlCriteriosSelecao2Size);
        pnlCriteriosSelecao2.setPreferredSize(pnlCriteriosSelecao2Size);
        container.add(pnlCriteriosSelecao2);
        pnlCriteriosSelecao2.setBounds(0, 295, 615, 131);
        // </editor-fold>


        java.awt.Dimension size = new java.awt.Dimension();
        java.awt.Rectangle rectChild;
        java.awt.Insets container2Insets;
        // The same edge scan runs over the content pane. Right edges reach 3+615=618 (panel2) and
        // 518+100=618 (panel6), and the lowest bottom is 295+131=426 (the item criteria panel).
        // The preferred size is therefore 618x426 plus insets, and pack() sizes the window to fit
        // it.
        for (int i = 0; i < container.getComponentCount(); i++) {
            rectChild = container.getComponent(i).getBounds();
            size.width = Math.max(rectChild.x + rectChild.width, size.width);
            size.height = Math.max(rectChild.y + rectChild.height, size.height);
        }
        container2Insets = container.getInsets();
        size.width += container2Insets.right;
        size.height += container2Insets.bottom;
        container.setMinimumSize(size);
        container.setPreferredSize(size);
        this.pack();
        // Centring on the owner must follow pack(), because the window's final size is only known
        // after packing.
        setLocationRelativeTo(getOwner());

        // Grouping the two radio buttons makes them mutually exclusive. rdoPedidos.isSelected()
        // alone then tells the report which of the two was chosen.
        ButtonGroup group = new ButtonGroup();
        group.add(rdoPedidos);
        group.add(rdoDocumentos);

        // The DAOs come from the shared RootDAO factory. windowLoad and the criteria panels below
        // depend on them, so this must run before either is used.
        ab01Dao = RootDAO.factory.getAb01DAO();
        ab03Dao = RootDAO.factory.getAb03DAO();
        ab50Dao = RootDAO.factory.getAb50DAO();
        ab80Dao = RootDAO.factory.getAb80DAO();

        txtPeriodoIni.setExibeDefault(true);
        txtPeriodoIni.setPattern(2);

        txtPeriodoFim.setExibeDefault(true);
        txtPeriodoFim.setPattern(2);

        // <editor-fold desc=" Configuração de controleAb80 ">
        controleAb80Ini = new ControleDeNavegacao(Ab80.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer valor) {
                if (entFixaProj != null) {
                    return ParametrosWhere.createWhere("ab80codigo = :codigo " + RootDAO.getWherePadrao("AND", Aa80.class, SRF8302.this.getIdClientServer()),
                            "codigo", entFixaProj.getAb80codigo());
                }

                return super.getWhereNavegacao(valor);
            }
        };
        // Binds the code field to column ab80codigo and the description label to aa80na, so a
        // lookup fills both from the same record.
        controleAb80Ini.adicionaComponente(nvgAb80I, "ab80codigo");
        controleAb80Ini.adicionaComponente(lblAa80naI, "aa80na");

        // Same override as the initial control, so with a fixed entity both ends of the range can
        // only resolve to that one record.
        controleAb80Fin = new ControleDeNavegacao(Ab80.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer valor) {
                if (entFixaProj != null) {
                    return ParametrosWhere.createWhere("ab80codigo = :codigo " + RootDAO.getWherePadrao("AND", Aa80.class, SRF8302.this.getIdClientServer()),
                            "codigo", entFixaProj.getAb80codigo());
                }

                return super.getWhereNavegacao(valor);
            }
        };
        controleAb80Fin.adicionaComponente(nvgAb80F, "ab80codigo");
        controleAb80Fin.adicionaComponente(lblAa80naF, "aa80na");

        // The column specs use "column;caption", giving a code column and a short-name column. The
        // same two controls are handed over, so the ButtonList can later build the range where
        // clause read in executaImprimir.
        btlAb80.configurarButtonList(this, "Entidades"
                , new String[]{"ab80codigo;Código", "aa80na;Nome Abreviado"}
                , controleAb80Ini, controleAb80Fin);
        // </editor-fold>

        // <editor-fold desc=" Configuração de controleAb50 ">
        controleAb50Ini = new ControleDeNavegacao(Ab50.class,
                "INNER JOIN Aa50 ON ab50item = aa50id"
                + RootDAO.getWherePadrao("AND", Ab50.class, this.getIdClientServer())) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer valor) {
                if (itemFixoProj != null) {
                    return ParametrosWhere.createWhere("ab50codigo = :codigo " + RootDAO.getWherePadrao("AND", Ab50.class, SRF8302.this.getIdClientServer()),
                            "codigo", itemFixoProj.getAb50codigo());
                }

                return super.getWhereNavegacao(valor);
            }
        };
        // Both ends register the same controllers from pnlChkMps, so the initial and final item
        // lookups are subject to the same checkbox panel.
        controleAb50Ini.adicionaControladorDeRegistro(pnlChkMps.getControladores());
        controleAb50Ini.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
        controleAb50Ini.adicionaComponente(lblAb50naInicial, "aa50na");


        // Mirror of controleAb50Ini for the upper end of the item range. It uses the same join,
        // where clause and fixed-item override.
        controleAb50Fin = new ControleDeNavegacao(Ab50.class,
                "INNER JOIN Aa50 ON ab50item = aa50id"
                + RootDAO.getWherePadrao("AND",Ab50.class, getIdClientServer())) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer valor) {
                if (itemFixoProj != null) {
                    return ParametrosWhere.createWhere("ab50codigo = :codigo " + RootDAO.getWherePadrao("AND", Ab50.class, SRF8302.this.getIdClientServer()),
                            "codigo", itemFixoProj.getAb50codigo());
                }

                return super.getWhereNavegacao(valor);
            }
        };
        controleAb50Fin.adicionaControladorDeRegistro(pnlChkMps.getControladores());
        controleAb50Fin.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
        controleAb50Fin.adicionaComponente(lblAb50naFinal, "aa50na");

        // Like the entity list, it shows a code and a description column and later supplies the
        // item range where clause used when printing.
        btlAb50.configurarButtonList(this, "Itens", new String[]{"ab50codigo;Código", "aa50na;Descrição"}
                , controleAb50Ini, controleAb50Fin);


        // Each of the three checkboxes re-runs inicialFinal on the item pair when clicked. This
        // includes the doClick calls in windowLoad, so choosing a checkbox there also triggers
        // this refresh.
        pnlChkMps.getChkMaterial().addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                ControleDeNavegacao.inicialFinal(controleAb50Ini, controleAb50Fin);
            }
        });

        pnlChkMps.getChkProduto().addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                ControleDeNavegacao.inicialFinal(controleAb50Ini, controleAb50Fin);
            }
        });

        pnlChkMps.getChkServico().addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                ControleDeNavegacao.inicialFinal(controleAb50Ini, controleAb50Fin);
            }
        });
        // </editor-fold>

        // <editor-fold desc=" Configuração de PanelCriterios ">
        pnlCriterioEnt.configurarPainel(ab03Dao.findToEntidade(), true);
        pnlCriterioItem.configurarPainel(ab03Dao.findToItem(), true);
        // </editor-fold>

        super.setComponenteFocoInicial(nvgAb50codigoInicial);
        super.setFocusOrder(nvgAb50codigoInicial, nvgAb50codigoFinal
                , nvgAb80I, nvgAb80F
                , txtPeriodoIni, txtPeriodoFim
                , rdoPedidos, rdoDocumentos);
    }

    /**
     * Reads the report's parameters through ab01Dao and sets up the item checkboxes and the
     * optional fixed item and entity. These values must be loaded before printing, because
     * executaImprimir passes them on as they stand here.
     */
    @Override
    protected void windowLoad() {
        // inicialFinal is applied to both ranges before any fixed record is set, so a fixed record
        // chosen below is filled in afterwards.
        ControleDeNavegacao.inicialFinal(controleAb50Ini, controleAb50Fin);
        ControleDeNavegacao.inicialFinal(controleAb80Ini, controleAb80Fin);

        campoDocQtde = ab01Dao.findOneDecimalByCcp("CAMPODOCQTDE", "CAS").intValue();
        campoDocTotal = ab01Dao.findOneDecimalByCcp("CAMPODOCTOTAL", "CAS").intValue();

        // PROJMPSITEM is read before PROJITEMFIXO but is only used when a fixed item code exists.
        Decimal mps = ab01Dao.findOneDecimalByCcp("PROJMPSITEM", "SRF");
        String itemCodigo = ab01Dao.findOneStringByCcp("PROJITEMFIXO", "SRF");
        // With no fixed item, only the first enabled checkbox is clicked, in the order material,
        // product, service. For example, if material is disabled and product is enabled, product
        // is clicked and service is left alone.
        if (itemCodigo == null) {
            itemFixoProj = null;

            if (pnlChkMps.getChkMaterial().isEnabled()) {
                pnlChkMps.getChkMaterial().doClick();
            } else if (pnlChkMps.getChkProduto().isEnabled()) {
                pnlChkMps.getChkProduto().doClick();
            } else if (pnlChkMps.getChkServico().isEnabled()) {
                pnlChkMps.getChkServico().doClick();
            }
        } else {
            // A fixed item needs PROJMPSITEM to choose its checkbox. Without it the user is told
            // to register the parameter and the window is closed. The return keeps the entity
            // setup below from running on a disposed window.
            if (mps == null) {
                Mensagem.exibirMensagem("Necessário cadastrar o parâmetro PROJMPSITEM - SRF.", TipoMensagem.INFORMATION);
                this.dispose();
                return;
            } else if (mps.intValue() == 0) {
                pnlChkMps.getChkMaterial().doClick();
                pnlChkMps.getChkProduto().setEnabled(false);
                pnlChkMps.getChkServico().setEnabled(false);
            } else if (mps.intValue() == 1) {
                pnlChkMps.getChkMaterial().setEnabled(false);
                pnlChkMps.getChkProduto().doClick();
                pnlChkMps.getChkServico().setEnabled(false);
            } else {
                pnlChkMps.getChkMaterial().setEnabled(false);
                pnlChkMps.getChkProduto().setEnabled(false);
                pnlChkMps.getChkServico().doClick();
            }

            // The lookup uses the same PROJMPSITEM value that chose the checkbox. If no item
            // matches, itemFixoProj stays null, the navigation overrides fall back to normal
            // lookups, and the fields are left as they are.
            itemFixoProj = ab50Dao.findByMpsAndCodigo(mps.intValue(), itemCodigo);
            if (itemFixoProj != null) {
                // Setting both ends to the same id makes the item range start and end on the fixed
                // item.
                controleAb50Ini.setObjetoIdTextFieldNavegacao(itemFixoProj.getAb50id());
                controleAb50Fin.setObjetoIdTextFieldNavegacao(itemFixoProj.getAb50id());
            }
        }

        // itemCodigo is reused here for the PROJENTFIXA entity code. Null leaves entFixaProj null,
        // so the entity range stays free.
        itemCodigo = ab01Dao.findOneStringByCcp("PROJENTFIXA", "SRF");
        if (itemCodigo == null) {
            entFixaProj = null;
        } else {
            // As with the item, a code with no matching Ab80 record leaves entFixaProj null and
            // the range unfixed. A match sets both ends of the entity range to that record.
            entFixaProj = ab80Dao.findByCodigo(itemCodigo);
            if (entFixaProj != null) {
                controleAb80Ini.setObjetoIdTextFieldNavegacao(entFixaProj.getAb80id());
                controleAb80Fin.setObjetoIdTextFieldNavegacao(entFixaProj.getAb80id());
            }
        }
    }

    /**
     * Runs when the user prints. The title goes in first, so it sits in the parameter map that
     * SRF8302.this.getParameters() passes to the business object.
     */
    @Override
    protected void executaImprimir() throws Exception {
        super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
        // The report data is gathered inside a MultitecSwingThread started by iniciaExecucao, with
        // "Aguarde..." as the text shown while it works.
        new MultitecSwingThread("Aguarde...", true) {

            @Override
            public boolean execucao() throws Exception, ThreadCanceladaException {
                // The business object gets this thread's control object before the query runs.
                // execucao declares ThreadCanceladaException, which lets a cancelled run end by
                // exception.
                SRF8302BO bo = ProcessoMultitec.factory.getSRF8302BO();
                bo.setControleThread(this.getControleThread());
                // Every argument is read from the form or from fields set in windowLoad at the
                // moment the thread runs. The arguments are: the fixed item and entity (either may
                // be null), the two document field numbers, the period dates, the selected
                // checkbox category, and the item and entity range clauses from the ButtonLists.
                // They also include true for Pedidos or false for Documentos, and the two criteria
                // clauses joined with "AND". The result is stored in the inherited print field.
                SRF8302.this.print = bo.getDadosRelatorio(itemFixoProj, entFixaProj
                        , campoDocQtde, campoDocTotal
                        , txtPeriodoIni.getValorDate()
                        , txtPeriodoFim.getValorDate()
                        , pnlChkMps.getSelectedMPS()
                        , btlAb50.getWhereInicialFinal()
                        , btlAb80.getWhereInicialFinal()
                        , rdoPedidos.isSelected()
                        , pnlCriterioEnt.getSqlWhereEntidade("AND")
                        , pnlCriterioItem.getSqlWhereItem("AND")
                        , SRF8302.this.getParametros()
                );

                // Returning true reports that execution finished.
                return true;
            }
        }.iniciaExecucao();

    }

    /**
     * @return the ab01Dao
     */
    public Ab01DAO getAb01Dao() {
        // The getters from here to the end only return the component, DAO or loaded value held by
        // this screen, without copying or checking it.
        return ab01Dao;
    }

    /**
     * @return the btlAb50
     */
    public ButtonList getBtlAb50() {
        return btlAb50;
    }

    /**
     * @return the campoDocQtde
     */
    public int getCampoDocQtde() {
        // This value is meaningful only after windowLoad has read the CAMPODOCQTDE parameter;
        // before that it holds the int default of 0.
        return campoDocQtde;
    }

    /**
     * @return the campoDocTotal
     */
    public int getCampoDocTotal() {
        // Likewise, this value is 0 until windowLoad reads CAMPODOCTOTAL.
        return campoDocTotal;
    }

    /**
     * @return the controleAb50Fin
     */
    public ControleDeNavegacao getControleAb50Fin() {
        // Returns the upper item-range control, which carries the fixed-item override set up in
        // initComponents.
        return controleAb50Fin;
    }

    /**
     * @return the controleAb50Ini
     */
    public ControleDeNavegacao getControleAb50Ini() {
        // Returns the lower item-range control, which is bound to nvgAb50codigoInicial and
        // lblAb50naInicial.
        return controleAb50Ini;
    }

    /**
     * @return the label6
     */
    public Label getLabel6() {
        return label6;
    }

    /**
     * @return the label7
     */
    public Label getLabel7() {
        return label7;
    }

    /**
     * @return the labelAa80codigoFin
     */
    public Label getLabelAa80codigoFin() {
        return labelAa80codigoFin;
    }

    /**
     * @return the labelAa80codigoIni
     */
    public Label getLabelAa80codigoIni() {
        return labelAa80codigoIni;
    }

    /**
     * @return the lblAa80naF
     */
    public Label getLblAa80naF() {
        return lblAa80naF;
    }

    /**
     * @return the lblAa80naI
     */
    public Label getLblAa80naI() {
        return lblAa80naI;
    }

    /**
     * @return the lblAb50naFinal
     */
    public Label getLblAb50naFinal() {
        return lblAb50naFinal;
    }

    /**
     * @return the lblAb50naInicial
     */
    public Label getLblAb50naInicial() {
        return lblAb50naInicial;
    }

    /**
     * @return the lblDa02DtVctoFim2
     */
    public Label getLblDa02DtVctoFim2() {
        return lblDa02DtVctoFim2;
    }

    /**
     * @return the lblDa02DtVctoIni2
     */
    public Label getLblDa02DtVctoIni2() {
        return lblDa02DtVctoIni2;
    }

    /**
     * @return the nvgAb50codigoFinal
     */
    public TextFieldNavegacao getNvgAb50codigoFinal() {
        return nvgAb50codigoFinal;
    }

    /**
     * @return the nvgAb50codigoInicial
     */
    public TextFieldNavegacao getNvgAb50codigoInicial() {
        return nvgAb50codigoInicial;
    }

    /**
     * @return the panel2
     */
    public Panel getPanel2() {
        return panel2;
    }

    /**
     * @return the panel6
     */
    public Panel getPanel6() {
        return panel6;
    }

    /**
     * @return the pnlChkMps
     */
    public PanelCheckMPS getPnlChkMps() {
        // Exposes the checkbox panel whose enabled state and selection windowLoad may have set
        // from PROJMPSITEM.
        return pnlChkMps;
    }

    /**
     * @return the pnlControleAa80
     */
    public Panel getPnlControleAa80() {
        return pnlControleAa80;
    }

    /**
     * @return the pnlDatas2
     */
    public Panel getPnlDatas2() {
        return pnlDatas2;
    }

    /**
     * @return the rdoDocumentos
     */
    public RadioButton getRdoDocumentos() {
        return rdoDocumentos;
    }

    /**
     * @return the rdoPedidos
     */
    public RadioButton getRdoPedidos() {
        // Its isSelected value is what executaImprimir sends to choose Pedidos over Documentos.
        return rdoPedidos;
    }

    /**
     * @return the txtPeriodoFim
     */
    public TextFieldData getTxtPeriodoFim() {
        return txtPeriodoFim;
    }

    /**
     * @return the txtPeriodoIni
     */
    public TextFieldData getTxtPeriodoIni() {
        // The period start field is configured with setExibeDefault(true) and setPattern(2) in
        // initComponents, the same as the end field.
        return txtPeriodoIni;
    }

}
