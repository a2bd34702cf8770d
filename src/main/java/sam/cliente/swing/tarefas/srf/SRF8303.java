/*
 * Builds a report-filter dialog for a representative projection report and runs the report in a
 * background thread. The filters are item codes, representative codes, region names, a month/year
 * period, a Pedidos/Documentos choice and a page-skip flag. initComponents lays out every panel by
 * absolute position and ties each initial/final pair of navigation fields to a pair of
 * ControleDeNavegacao objects and a ButtonList. windowLoad reads parameters through Ab01DAO that
 * may pin one item (itemFixoProj) and one representative (repFixoProj). The item and
 * representative controls read these two fields every time they build their lookup filter, so
 * values set in windowLoad narrow every later lookup. executaImprimir passes those fields, the
 * filters and the where fragments from the ButtonLists to SRF8303BO.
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

import sam.business.srf.SRF8303BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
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
import sam.dao.cgs.Ab80DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa64;
import sam.vo.cas.Aa80;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab80;

/**
 * Holds the dialog's Swing components, the six navigation controls, the parameter values read in
 * windowLoad and the DAOs used to read them; most of the public getters at the end return these
 * fields unchanged.
 */
public class SRF8303 extends TelaRelatorio {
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
	private Panel pnlControleAa81;
	private Label labelAa80codigoIni2;
	private TextFieldNavegacao nvgAb80RepI;
	private Label labelAa80codigoFin2;
	private TextFieldNavegacao nvgAb80RepF;
	private ButtonList btlAb80Rep;
	private Label lblAa80naRepI;
	private Label lblAa80naRepF;
	private CheckBox chkSaltarPagina;
    private Panel pnlControleAa82;
    private Label labelAa80codigoIni3;
    private TextFieldNavegacao nvgAa64I;
    private Label labelAa80codigoFin3;
    private TextFieldNavegacao nvgAa64F;
    private ButtonList btlAa64;
    
    private ControleDeNavegacao controleAb50Ini;
    private ControleDeNavegacao controleAb50Fin;
    private ControleDeNavegacao controleAb80RepI;
    private ControleDeNavegacao controleAb80RepF;
    private ControleDeNavegacao controleAa64Ini;
    private ControleDeNavegacao controleAa64Fin;
    
    /**
     * Integer values read in windowLoad from the CAS parameters CAMPODOCQTDE and CAMPODOCTOTAL;
     * they stay 0 until then and are handed to the report business object unchanged.
     */
    private int campoDocQtde;
    private int campoDocTotal;
    
    /**
     * Null when the PROJITEMFIXO parameter is absent or no matching Ab50 is found; when set, both
     * item navigation controls only reach this one code.
     */
    private Ab50 itemFixoProj;
    /**
     * Null when PROJREPFIXO is absent or matches no Ab80; when set, both representative controls
     * only reach this code.
     */
    private Ab80 repFixoProj;

    private Ab01DAO ab01Dao;
    private Ab50DAO ab50Dao;
    private Ab80DAO ab80Dao;

    /**
     * Builds and wires all components first, and only then fills the report-name field inherited
     * from TelaRelatorio.
     */
    public SRF8303(Frame parent) {
		super(parent);
		setTitle("SRF8303 - Projeção por Representantes");
		initComponents();
		super.getTxtNomeRelatorio().setText("Projeção por Representantes");
	}

	@SuppressWarnings("serial")
    protected void initComponents() {
		panel2 = new Panel();
		label6 = new Label();
		nvgAb50codigoInicial = new TextFieldNavegacao();
		label7 = new Label();
		nvgAb50codigoFinal = new TextFieldNavegacao();
		lblAb50naFinal = new Label();
		lblAb50naInicial = new Label();
		btlAb50 = new ButtonList();
		pnlChkMps = new PanelCheckMPS();
		pnlDatas2 = new Panel();
		lblDa02DtVctoIni2 = new Label();
		lblDa02DtVctoFim2 = new Label();
		txtPeriodoIni = new TextFieldData();
		txtPeriodoFim = new TextFieldData();
		panel6 = new Panel();
		rdoPedidos = new RadioButton();
		rdoDocumentos = new RadioButton();
		pnlControleAa81 = new Panel();
		labelAa80codigoIni2 = new Label();
		nvgAb80RepI = new TextFieldNavegacao();
		labelAa80codigoFin2 = new Label();
		nvgAb80RepF = new TextFieldNavegacao();
		btlAb80Rep = new ButtonList();
		lblAa80naRepI = new Label();
		lblAa80naRepF = new Label();
		chkSaltarPagina = new CheckBox();
        pnlControleAa82 = new Panel();
        labelAa80codigoIni3 = new Label();
        nvgAa64I = new TextFieldNavegacao();
        labelAa80codigoFin3 = new Label();
        nvgAa64F = new TextFieldNavegacao();
        btlAa64 = new ButtonList();

        Container contentPane = getContentPane();
        // With a null layout each child must get explicit bounds, and each panel's preferred size
        // is computed by hand in the blocks below.
        contentPane.setLayout(null);

        {
            panel2.setBorder(new TitledBorder(null, "Itens", TitledBorder.LEADING, TitledBorder.TOP));
            panel2.setLayout(null);

            label6.setText("Inicial");
            panel2.add(label6);
            label6.setBounds(5, 42, 27, 14);

			// Item codes are capped at 15 characters in both the initial and the final field.
			nvgAb50codigoInicial.setMaxLength(15);

            panel2.add(nvgAb50codigoInicial);
            nvgAb50codigoInicial.setBounds(34, 36, 136, 20);

            label7.setText("Final");
            panel2.add(label7);
            label7.setBounds(5, 65, 22, 14);

			nvgAb50codigoFinal.setMaxLength(15);

            panel2.add(nvgAb50codigoFinal);
            nvgAb50codigoFinal.setBounds(34, 59, 136, 20);

            lblAb50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel2.add(lblAb50naFinal);
            lblAb50naFinal.setBounds(172, 59, 398, 20);

            lblAb50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel2.add(lblAb50naInicial);
            lblAb50naInicial.setBounds(172, 36, 398, 20);

            panel2.add(btlAb50);
            btlAb50.setBounds(575, 45, 32, 27);
            panel2.add(pnlChkMps);
            // The material/produto/serviço checkbox panel sits above the code fields at its own
            // preferred size.
            pnlChkMps.setBounds(new Rectangle(new Point(30, 12), pnlChkMps.getPreferredSize()));

            {
                // Preferred size is the furthest right and bottom edge of any child plus the right
                // and bottom insets; the left and top insets are not added because child bounds
                // already start from the panel origin. Example: btlAb50 ends at 575 + 32 = 607 and
                // lblAb50naFinal at 172 + 398 = 570, so the width is 607 plus the right inset.
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel2.getComponentCount(); i++) {
                    Rectangle bounds = panel2.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel2.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel2.setMinimumSize(preferredSize);
                panel2.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel2);
        // These explicit bounds, not the computed preferred size, decide where the panel is drawn
        // inside the null-layout content pane.
        panel2.setBounds(2, 2, 615, 87);

        {
            pnlDatas2.setBorder(new TitledBorder(null, "M\u00eas/Ano", TitledBorder.LEADING, TitledBorder.TOP));
            pnlDatas2.setLayout(null);

            lblDa02DtVctoIni2.setText("Inicial");
            pnlDatas2.add(lblDa02DtVctoIni2);
            lblDa02DtVctoIni2.setBounds(new Rectangle(new Point(8, 23), lblDa02DtVctoIni2.getPreferredSize()));

            lblDa02DtVctoFim2.setText("Final");
            pnlDatas2.add(lblDa02DtVctoFim2);
            lblDa02DtVctoFim2.setBounds(new Rectangle(new Point(8, 48), lblDa02DtVctoFim2.getPreferredSize()));
            pnlDatas2.add(txtPeriodoIni);
            txtPeriodoIni.setBounds(38, 17, 82, 20);
            pnlDatas2.add(txtPeriodoFim);
            txtPeriodoFim.setBounds(38, 42, 82, 20);

            {
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < pnlDatas2.getComponentCount(); i++) {
                    Rectangle bounds = pnlDatas2.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlDatas2.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlDatas2.setMinimumSize(preferredSize);
                pnlDatas2.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlDatas2);
        pnlDatas2.setBounds(391, 90, 127, 70);

        {
            panel6.setBorder(new TitledBorder(null, "Itens Vendidos", TitledBorder.LEADING, TitledBorder.TOP));
            panel6.setLayout(null);

            rdoPedidos.setText("Pedidos");
            // Pedidos starts selected, so the report uses pedidos unless the user picks
            // Documentos.
            rdoPedidos.setSelected(true);
            rdoPedidos.setSelectDefault(true);
            panel6.add(rdoPedidos);
            rdoPedidos.setBounds(new Rectangle(new Point(8, 18), rdoPedidos.getPreferredSize()));

            rdoDocumentos.setText("Documentos");
            panel6.add(rdoDocumentos);
            rdoDocumentos.setBounds(new Rectangle(new Point(8, 42), rdoDocumentos.getPreferredSize()));

            {
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel6.getComponentCount(); i++) {
                    Rectangle bounds = panel6.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel6.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel6.setMinimumSize(preferredSize);
                panel6.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel6);
        panel6.setBounds(517, 90, 100, 70);

        {
            pnlControleAa81.setBorder(new TitledBorder(null, "Representantes", TitledBorder.LEADING, TitledBorder.TOP));
            pnlControleAa81.setLayout(null);

            labelAa80codigoIni2.setText("Inicial");
            pnlControleAa81.add(labelAa80codigoIni2);
            labelAa80codigoIni2.setBounds(new Rectangle(new Point(8, 24), labelAa80codigoIni2.getPreferredSize()));

			// Representative codes are capped at 10 characters.
			nvgAb80RepI.setMaxLength(10);

            pnlControleAa81.add(nvgAb80RepI);
            nvgAb80RepI.setBounds(38, 18, 99, nvgAb80RepI.getPreferredSize().height);

            labelAa80codigoFin2.setText("Final");
            pnlControleAa81.add(labelAa80codigoFin2);
            labelAa80codigoFin2.setBounds(new Rectangle(new Point(8, 48), labelAa80codigoFin2.getPreferredSize()));

			nvgAb80RepF.setMaxLength(10);

            pnlControleAa81.add(nvgAb80RepF);
            nvgAb80RepF.setBounds(38, 42, 99, nvgAb80RepF.getPreferredSize().height);

            pnlControleAa81.add(btlAb80Rep);
            btlAb80Rep.setBounds(353, 27, 31, 28);

            lblAa80naRepI.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAa81.add(lblAa80naRepI);
            lblAa80naRepI.setBounds(139, 18, 211, 20);

            lblAa80naRepF.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAa81.add(lblAa80naRepF);
            lblAa80naRepF.setBounds(139, 42, 211, 20);

            {
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < pnlControleAa81.getComponentCount(); i++) {
                    Rectangle bounds = pnlControleAa81.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlControleAa81.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlControleAa81.setMinimumSize(preferredSize);
                pnlControleAa81.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlControleAa81);
        pnlControleAa81.setBounds(2, 90, 390, 70);

        chkSaltarPagina.setText("Saltar p\u00e1gina");
        contentPane.add(chkSaltarPagina);
        // The checkbox sits directly on the content pane, to the right of the regions panel, at a
        // fixed height of 18.
        chkSaltarPagina.setBounds(305, 208, chkSaltarPagina.getPreferredSize().width, 18);

        {
            pnlControleAa82.setBorder(new TitledBorder(null, "Regi\u00f5es", TitledBorder.LEADING, TitledBorder.TOP));
            pnlControleAa82.setLayout(null);

            labelAa80codigoIni3.setText("Inicial");
            pnlControleAa82.add(labelAa80codigoIni3);
            labelAa80codigoIni3.setBounds(new Rectangle(new Point(8, 22), labelAa80codigoIni3.getPreferredSize()));

			// Region names are capped at 25 characters.
			nvgAa64I.setMaxLength(25);

            pnlControleAa82.add(nvgAa64I);
            nvgAa64I.setBounds(40, 16, 208, nvgAa64I.getPreferredSize().height);

            labelAa80codigoFin3.setText("Final");
            pnlControleAa82.add(labelAa80codigoFin3);
            labelAa80codigoFin3.setBounds(new Rectangle(new Point(8, 46), labelAa80codigoFin3.getPreferredSize()));

			nvgAa64F.setMaxLength(25);

            pnlControleAa82.add(nvgAa64F);
            nvgAa64F.setBounds(40, 40, 208, nvgAa64F.getPreferredSize().height);

            pnlControleAa82.add(btlAa64);
            btlAa64.setBounds(253, 21, 40, 31);

            {
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < pnlControleAa82.getComponentCount(); i++) {
                    Rectangle bounds = pnlControleAa82.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlControleAa82.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlControleAa82.setMinimumSize(preferredSize);
                pnlControleAa82.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlControleAa82);
        pnlControleAa82.setBounds(2, 159, 301, 67);

        {
            // The same edge-and-inset rule applied to the content pane. The right edge is 517 +
            // 100 = 617, from the items-sold panel. The bottom edge is 226, which both the regions
            // panel (159 + 67) and the page-skip checkbox (208 + 18) reach. pack() below uses this
            // size.
            Dimension preferredSize = new Dimension();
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
        // block above; the window is then centred on its owner.
        pack();
        setLocationRelativeTo(getOwner());

        // Grouping the two radio buttons keeps exactly one of Pedidos and Documentos selected at a
        // time.
        ButtonGroup group = new ButtonGroup();
        group.add(rdoPedidos);
        group.add(rdoDocumentos);

        // The DAOs come from the shared factory and are only used later, in windowLoad.
        ab01Dao = RootDAO.factory.getAb01DAO();
        ab50Dao = RootDAO.factory.getAb50DAO();
        ab80Dao = RootDAO.factory.getAb80DAO();

        // Both period fields get the same settings, so the start and end month/year are entered
        // and read in the same format.
        txtPeriodoIni.setExibeDefault(true);
        txtPeriodoIni.setPattern(2);
        txtPeriodoFim.setExibeDefault(true);
        txtPeriodoFim.setPattern(2);

        // Item lookup over Ab50 joined to Aa50, so that the aa50na description can fill the label.
        // The override ignores idnavegacao while itemFixoProj is set and filters on that item's
        // code plus the default where; otherwise it falls back to the standard filter.
        controleAb50Ini = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id"+RootDAO.getWherePadrao("AND", Ab50.class, getIdClientServer())) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer idnavegacao) {
                if (itemFixoProj != null) {
                    return ParametrosWhere.createWhere("ab50codigo = :codigo "+RootDAO.getWherePadrao("AND", Ab50.class, getIdClientServer()), "codigo", itemFixoProj.getAb50codigo());
                }
                return super.getWhereNavegacao(idnavegacao);
            }
        };
        // Registers the MPS panel's controllers with the item lookup, linking item navigation to
        // the material/produto/serviço checkboxes.
        controleAb50Ini.adicionaControladorDeRegistro(pnlChkMps.getControladores());
        // Typing or navigating in the code field fills the description label from the same record.
        controleAb50Ini.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
        controleAb50Ini.adicionaComponente(lblAb50naInicial, "aa50na");
        controleAb50Fin = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id"+RootDAO.getWherePadrao("AND", Ab50.class, getIdClientServer())) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer idnavegacao) {
                if (itemFixoProj != null) {
                    return ParametrosWhere.createWhere("ab50codigo = :codigo "+RootDAO.getWherePadrao("AND", Ab50.class, getIdClientServer()), "codigo", itemFixoProj.getAb50codigo());
                }
                return super.getWhereNavegacao(idnavegacao);
            }
        };
        controleAb50Fin.adicionaControladorDeRegistro(pnlChkMps.getControladores());
        controleAb50Fin.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
        controleAb50Fin.adicionaComponente(lblAb50naFinal, "aa50na");
		// The ButtonList joins the initial and final item controls; executaImprimir later reads
		// its combined where fragment.
		btlAb50.configurarButtonList(this, "Itens", new String[] { "ab50codigo;Código", "aa50na;Descrição" }, controleAb50Ini, controleAb50Fin);

		// Each of the three MPS checkboxes runs inicialFinal on the item pair again when clicked,
		// the same call windowLoad makes at start; doClick calls in windowLoad also fire these
		// listeners.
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
        
        // Representative lookup over Ab80 that always requires ab80rep = 1. When repFixoProj is
        // set, it is further limited to that representative's code.
        controleAb80RepI = new ControleDeNavegacao(Ab80.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer idnavegacao) {
                if (repFixoProj != null) {
                    return ParametrosWhere.createWhere("ab80rep = 1 AND ab80codigo = :codigo "+RootDAO.getWherePadrao("AND", Aa80.class, getIdClientServer()), "codigo", repFixoProj.getAb80codigo());
                }
                return ParametrosWhere.createWhere("ab80rep = 1 "+RootDAO.getWherePadrao("AND", Ab80.class, getIdClientServer()));
            }
        };
        controleAb80RepI.adicionaComponente(nvgAb80RepI, "ab80codigo");
        controleAb80RepI.adicionaComponente(lblAa80naRepI, "aa80na");
        
        // The final control uses the same filter as the initial one, so both ends of the range
        // obey the same restriction.
        controleAb80RepF = new ControleDeNavegacao(Ab80.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer idnavegacao) {
                if (repFixoProj != null) {
                    return ParametrosWhere.createWhere("ab80rep = 1 AND ab80codigo = :codigo "+RootDAO.getWherePadrao("AND", Aa80.class, getIdClientServer()), "codigo", repFixoProj.getAb80codigo());
                }
                return ParametrosWhere.createWhere("ab80rep = 1 "+RootDAO.getWherePadrao("AND", Ab80.class, getIdClientServer()));
            }
        };
        controleAb80RepF.adicionaComponente(nvgAb80RepF, "ab80codigo");
        controleAb80RepF.adicionaComponente(lblAa80naRepF, "aa80na");
		// The ButtonList exposes the representative range; executaImprimir asks it for two where
		// fragments built from this pair.
		btlAb80Rep.configurarButtonList(this, "Representantes", new String[] { "ab80codigo;Código", "aa80na;Nome Abreviado"}, controleAb80RepI, controleAb80RepF);

        // Region controls use the default filter for Aa64 and bind only the name column, with no
        // description label.
        controleAa64Ini = new ControleDeNavegacao(Aa64.class);
        controleAa64Ini.adicionaComponente(nvgAa64I, "aa64nome");
        
        controleAa64Fin = new ControleDeNavegacao(Aa64.class);
        controleAa64Fin.adicionaComponente(nvgAa64F, "aa64nome");
        btlAa64.configurarButtonList(this, "Região", new String[]{"aa64nome;Nome"}, controleAa64Ini, controleAa64Fin);

		// Focus starts on the initial item code, and tab order runs items, representatives,
		// period, radio buttons, regions and then the page-skip flag.
		super.setComponenteFocoInicial(nvgAb50codigoInicial);
		super.setFocusOrder(nvgAb50codigoInicial, nvgAb50codigoFinal, nvgAb80RepI, nvgAb80RepF, txtPeriodoIni, txtPeriodoFim, rdoPedidos, rdoDocumentos, nvgAa64I, nvgAa64F, chkSaltarPagina);
	}

	@Override
	protected void windowLoad() {
		// Each initial/final pair is set up first, so the fixed item or representative ids applied
		// below replace whatever this step placed.
		ControleDeNavegacao.inicialFinal(controleAb50Ini, controleAb50Fin);
		ControleDeNavegacao.inicialFinal(controleAb80RepI, controleAb80RepF);
        ControleDeNavegacao.inicialFinal(controleAa64Ini, controleAa64Fin);
        // Only the initial region control is given a null record id; the final one keeps the state
        // inicialFinal left it in.
        controleAa64Ini.setObjetoIdTextFieldNavegacao(null);

		// Both values are read from CAS parameters as integers and kept for executaImprimir.
		campoDocQtde = ab01Dao.findOneDecimalByCcp("CAMPODOCQTDE", "CAS").intValue();
        campoDocTotal = ab01Dao.findOneDecimalByCcp("CAMPODOCTOTAL", "CAS").intValue();
		
		Decimal projmpsitem  = ab01Dao.findOneDecimalByCcp("PROJMPSITEM", "SRF");
        String projitemfixo = ab01Dao.findOneStringByCcp("PROJITEMFIXO", "SRF");
        
        // With no fixed item, the first enabled checkbox, in the order material, produto, serviço,
        // is clicked. That fires its listener and resets the item pair. If none is enabled,
        // nothing is clicked.
        if (projitemfixo == null) {
            itemFixoProj = null;
            if (pnlChkMps.getChkMaterial().isEnabled()) {
                pnlChkMps.getChkMaterial().doClick();
            } else if (pnlChkMps.getChkProduto().isEnabled()) {
                pnlChkMps.getChkProduto().doClick();
            } else if (pnlChkMps.getChkServico().isEnabled()) {
                pnlChkMps.getChkServico().doClick();
            }
        } else {
            // A fixed item needs PROJMPSITEM to know its type; without it the user is told, the
            // dialog is disposed and the rest of the method is skipped.
            if (projmpsitem == null) {
                Mensagem.exibirMensagem("Necessário cadastrar o parâmetro PROJMPSITEM - SRF.", TipoMensagem.INFORMATION);
                dispose();
                return;
            }
            // PROJMPSITEM 0 selects material and 1 selects produto; any other value, such as 2 or
            // 7, selects serviço. The other two checkboxes are disabled so the type cannot change.
            if (projmpsitem.intValue() == 0) {
                pnlChkMps.getChkMaterial().doClick();
                pnlChkMps.getChkProduto().setEnabled(false);
                pnlChkMps.getChkServico().setEnabled(false);
            } else if (projmpsitem.intValue() == 1) {
                pnlChkMps.getChkMaterial().setEnabled(false);
                pnlChkMps.getChkProduto().doClick();
                pnlChkMps.getChkServico().setEnabled(false);
            } else {
                pnlChkMps.getChkMaterial().setEnabled(false);
                pnlChkMps.getChkProduto().setEnabled(false);
                pnlChkMps.getChkServico().doClick();
            }
            // The item is looked up by type and code. If none is found, itemFixoProj stays null
            // and item navigation uses its normal filter; otherwise both ends of the item range
            // are pinned to its id.
            itemFixoProj = ab50Dao.findByMpsAndCodigo(projmpsitem.intValue(), projitemfixo);
            if (itemFixoProj != null) {
                controleAb50Ini.setObjetoIdTextFieldNavegacao(itemFixoProj.getAb50id());
                controleAb50Fin.setObjetoIdTextFieldNavegacao(itemFixoProj.getAb50id());
            }
        }
        // The representative parameter follows the same pattern without any type check. A missing
        // parameter, or a code with no match, leaves both representative controls as inicialFinal
        // set them.
        String projrepfixo = ab01Dao.findOneStringByCcp("PROJREPFIXO", "SRF");
        if (projrepfixo == null) {
            repFixoProj = null;
        } else {
            repFixoProj = ab80Dao.findByCodigo(projrepfixo);
            if (repFixoProj != null) {
                controleAb80RepI.setObjetoIdTextFieldNavegacao(repFixoProj.getAb80id());
                controleAb80RepF.setObjetoIdTextFieldNavegacao(repFixoProj.getAb80id());
            }
        }
		
	}

	@Override
    protected void executaImprimir() throws Exception {
        super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());

        // The report work runs in a MultitecSwingThread that shows "Aguarde..."; the BO gets this
        // thread's control object, and execucao may end with ThreadCanceladaException.
        new MultitecSwingThread("Aguarde...", true) {
            @Override
            public boolean execucao() throws Exception, ThreadCanceladaException {
                SRF8303BO srf8303BO = ProcessoMultitec.factory.getSRF8303BO();
                srf8303BO.setControleThread(getControleThread());
     
                // Assigns the inherited print result. The fixed item and representative may be
                // null. The representative range is sent twice: once as the default fragment, and
                // once built for the names ab80rep0.ab80codigo and rep0.ab80id.
                // rdoPedidos.isSelected() is true for Pedidos and false for Documentos.
                print = srf8303BO.getDadosRelatorio(itemFixoProj, repFixoProj,
                                                    campoDocQtde, campoDocTotal,
                                                    txtPeriodoIni.getValorDate(),
                                                    txtPeriodoFim.getValorDate(),
                                                    pnlChkMps.getSelectedMPS(),
                                                    btlAb50.getWhereInicialFinal(),
                                                    btlAb80Rep.getWhereInicialFinal(),
                                                    btlAb80Rep.getWhereInicialFinal("ab80rep0.ab80codigo", "rep0.ab80id"),
                                                    rdoPedidos.isSelected(),
                                                    btlAa64.getWhereInicialFinal(),
                                                    chkSaltarPagina.isSelected(),
                                                    getParametros());
                // Returning true reports that execucao completed normally.
                return true;
            }
        }.iniciaExecucao();
    }

    /**
     * The getters from here to the end return the stored references directly, so callers share the
     * dialog's live components and state.
     */
    public Ab01DAO getAb01Dao() {
        return ab01Dao;
    }

    public Panel getPnlControleAa82() {
        return pnlControleAa82;
    }

    public Label getLabelAa80codigoIni3() {
        return labelAa80codigoIni3;
    }

    public TextFieldNavegacao getNvgAa64I() {
        return nvgAa64I;
    }

    public Label getLabelAa80codigoFin3() {
        return labelAa80codigoFin3;
    }

    public TextFieldNavegacao getNvgAa64F() {
        return nvgAa64F;
    }

    public ButtonList getBtlAa64() {
        return btlAa64;
    }

    public CheckBox getChkSaltarPagina() {
        return chkSaltarPagina;
    }

    /**
     * Returns null until windowLoad finds a fixed item, and also when the PROJITEMFIXO parameter
     * is absent.
     */
    public Ab50 getItemFixoProj() {
        return itemFixoProj;
    }

    /**
     * Returns null until windowLoad finds a fixed representative, and also when PROJREPFIXO is
     * absent.
     */
    public Ab80 getRepFixoProj() {
        return repFixoProj;
    }

    public Ab50DAO getAb50Dao() {
        return ab50Dao;
    }

    public Ab80DAO getAb80Dao() {
        return ab80Dao;
    }

    public ButtonList getBtlAb50() {
        return btlAb50;
    }

    /**
     * Returns 0 until windowLoad has read CAMPODOCQTDE.
     */
    public int getCampoDocQtde() {
        return campoDocQtde;
    }

    /**
     * Returns 0 until windowLoad has read CAMPODOCTOTAL.
     */
    public int getCampoDocTotal() {
        return campoDocTotal;
    }

    /**
     * The final item control shares the fixed-item override with the initial one.
     */
    public ControleDeNavegacao getControleAb50Fin() {
        return controleAb50Fin;
    }

    public ControleDeNavegacao getControleAb50Ini() {
        return controleAb50Ini;
    }

    public Label getLabel6() {
        return label6;
    }

    public Label getLabel7() {
        return label7;
    }

    public Label getLabelAa80codigoFin2() {
        return labelAa80codigoFin2;
    }

    public Label getLabelAa80codigoIni2() {
        return labelAa80codigoIni2;
    }

    public Label getLblAb50naFinal() {
        return lblAb50naFinal;
    }

    public Label getLblAb50naInicial() {
        return lblAb50naInicial;
    }

    public Label getLblAa80naRepF() {
        return lblAa80naRepF;
    }

    public Label getLblAa80naRepI() {
        return lblAa80naRepI;
    }

    public Label getLblDa02DtVctoFim2() {
        return lblDa02DtVctoFim2;
    }

    public Label getLblDa02DtVctoIni2() {
        return lblDa02DtVctoIni2;
    }

    public TextFieldNavegacao getNvgAb50codigoFinal() {
        return nvgAb50codigoFinal;
    }

    public TextFieldNavegacao getNvgAb50codigoInicial() {
        return nvgAb50codigoInicial;
    }

    /**
     * The ButtonList that executaImprimir queries twice for representative where fragments.
     */
    public ButtonList getBtlAb80Rep() {
        return btlAb80Rep;
    }

    public ControleDeNavegacao getControleAb80RepF() {
        return controleAb80RepF;
    }

    public ControleDeNavegacao getControleAb80RepI() {
        return controleAb80RepI;
    }

    public TextFieldNavegacao getNvgAb80RepF() {
        return nvgAb80RepF;
    }

    public TextFieldNavegacao getNvgAb80RepI() {
        return nvgAb80RepI;
    }

    public Panel getPanel2() {
        return panel2;
    }

    public Panel getPanel6() {
        return panel6;
    }

    /**
     * The checkbox panel whose selection windowLoad may fix and whose getSelectedMPS() is sent to
     * the report.
     */
    public PanelCheckMPS getPnlChkMps() {
        return pnlChkMps;
    }

    public Panel getPnlControleAa81() {
        return pnlControleAa81;
    }

    public Panel getPnlDatas2() {
        return pnlDatas2;
    }

    public RadioButton getRdoDocumentos() {
        return rdoDocumentos;
    }

    /**
     * Its isSelected() value tells the report to use pedidos rather than documentos.
     */
    public RadioButton getRdoPedidos() {
        return rdoPedidos;
    }

    public TextFieldData getTxtPeriodoFim() {
        return txtPeriodoFim;
    }

    /**
     * Start of the period; executaImprimir passes its getValorDate() as the first date.
     */
    public TextFieldData getTxtPeriodoIni() {
        return txtPeriodoIni;
    }

	
}
