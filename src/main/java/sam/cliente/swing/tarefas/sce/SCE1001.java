/*
 * Builds and runs a report dialog for physical stock movement, with filters for items, balances
 * and listing layout. initComponents places every control at fixed coordinates, links the code
 * fields to navigation controls and picks the material or product radio from user parameters.
 * isTarefaValida blocks the task while a DATAATULCTOS date exists for SCE, and it is the only
 * place that assigns ab01Dao, which windowLoad then uses to fill the item-type list. The detail
 * radios change the report title, and the ordering combo clears or restores the five total-level
 * boxes. executaImprimir reads every filter on a MultitecSwingThread, passes them to one SCE1001BO
 * method and stores the result in the inherited print field.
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
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sce.SCE1001BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ListComponent;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCriterio;
import sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab03DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.ListItem;
import sam.vo.cgs.Ab01;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab54;

/**
 * Report screen on top of TelaRelatorio. The filters are kept only in the Swing components and the
 * six navigation controls below, and they are read when printing, except the title and the period
 * dates, which are also stored as report parameters.
 */
public class SCE1001 extends TelaRelatorio {
    private Panel pnlSelecaoItens;
    private PanelRadioMPS pnlMps;
    private Panel pnlItens;
    private Label lblInicial;
    /**
     * Lower bound of the item code range. It is bound to controleAb50itemInicial on field
     * ab50codigo and is limited to 15 characters in initComponents.
     */
    private TextFieldNavegacao nvgAb50codigoInicial;
    private Label lblFinal;
    private TextFieldNavegacao nvgAb50codigoFinal;
    /**
     * Bevelled labels beside the code fields. The navigation controls bind them to aa50na, so they
     * show that value for the item whose code was typed next to them.
     */
    private Label lblab50naInicial;
    private Label lblab50naFinal;
    /**
     * Groups the initial and final item controls. At print time its getWhereInicialFinal gives the
     * item range filter.
     */
    private ButtonList btlAb50;
    /**
     * Holds the three ABC checkboxes, all ticked at start. Each checkbox state is passed to the
     * business object as a separate flag.
     */
    private Panel pnlClasABC;
    private CheckBox chkConsiderarItensA;
    private CheckBox chkConsiderarItensB;
    private CheckBox chkConsiderarItensC;
    /**
     * Inventoriable and non-inventoriable checkboxes, both ticked at start and passed as two
     * separate flags.
     */
    private Panel pnlItensInventariaveis;
    private CheckBox chkItensInventariaveis;
    private CheckBox chkItensNaoInventariaveis;
    private ScrollPane scrTipoItens;
    /**
     * Filled in windowLoad from the Ab01 entries AB50TIPO00 to AB50TIPO99. The Integer ids of the
     * selected items become the item-type filter, or null when none is selected.
     */
    private ListComponent lstTipoItens;
    private Panel pnlCriteriosSelecao;
    /**
     * Configured with ab03Dao.findToItem(). Its getSqlWhereItem("AND") gives an extra SQL fragment
     * for every print call.
     */
    private PanelCriterio pnlCriterio;
    private Panel pnlSelecaoSaldos;
    private Panel pnlLocal;
    private Label labelBc02localSaida;
    /**
     * Location range, bound to ab19codigo through controleAb19Inicial and controleAb19Final. Those
     * controls limit navigation to ab19grupo = 10.
     */
    private TextFieldNavegacao nvgLocalInicial;
    private Label labelBc02localSaida2;
    private TextFieldNavegacao nvgLocalFinal;
    private ButtonList btlAb19;
    private Panel pnlLote;
    private Label labelBc02localSaida3;
    private Label labelBc02localSaida4;
    /**
     * Lot and series bounds are plain strings passed unchanged to the business object. Each range
     * starts as "0" to fifteen 'z' characters, which fills the 15-character limit.
     */
    private TextFieldString txtLoteInicial;
    private TextFieldString txtLoteFinal;
    private Panel pnlSerie;
    private Label labelBc02localSaida5;
    private Label labelBc02localSaida6;
    private TextFieldString txtSerieInicial;
    private TextFieldString txtSerieFinal;
    private Panel pnlStatus;
    private Label labelBc02localSaida7;
    /**
     * Status range, bound to ab54codigo through the Ab54 controls. These controls have no extra
     * where clause.
     */
    private TextFieldNavegacao nvgStatusInicial;
    private Label labelBc02localSaida8;
    private TextFieldNavegacao nvgStatusFinal;
    private ButtonList btlAb54;
    private Panel pnlConfiguracaoListagem;
    private Panel pnlData;
    private Label label13;
    private Label label14;
    /**
     * Period bounds, both set to the current date at build time. At print they are sent as report
     * parameters DATAINICIAL and DATAFINAL and also as method arguments.
     */
    private TextFieldData txtDataInicial;
    private TextFieldData txtDataFinal;
    private Panel panel1;
    /**
     * Detail level radios in one ButtonGroup. Resumida and Sintetica lead to the same business
     * method and Analitica to another, and each radio rewrites the report title when clicked.
     */
    private RadioButton rdoResumida;
    private RadioButton rdoSintetica;
    private RadioButton rdoAnalitica;
    private Panel pnlTotalizacao;
    /**
     * Total-level flags Grau 1 to 5. Only the resumed and synthetic call receives them, and the
     * ordering combo ticks or clears all five together.
     */
    private CheckBox chkGrau1;
    private CheckBox chkGrau2;
    private CheckBox chkGrau3;
    private CheckBox chkGrau4;
    private CheckBox chkGrau5;
    private Panel pnlDescricaoItem;
    /**
     * Description style in its own ButtonGroup. Only rdoNomeAbreviado.isSelected() is sent, so
     * Descrição is understood as that flag being false.
     */
    private RadioButton rdoNomeAbreviado;
    private RadioButton rdoDescricoes;
    /**
     * Both start ticked and are passed as the last two boolean flags of every business call.
     */
    private CheckBox chkItensComSaldoZero;
    private CheckBox chkItensSemMovimentacao;
    private Panel panel2;
    /**
     * Ordering choice. Its items are "0-Código", "1-Nome Abreviado" and "2-Descrição", and
     * getStartNumber(1) on it is passed as an argument and used by the total-level rule.
     */
    private ComboBox cmbOrdenacao;
    
    /**
     * Initial and final navigation controls for items (Ab50), locations (Ab19) and statuses
     * (Ab54). Each pair is joined through ControleDeNavegacao.inicialFinal and given to a
     * ButtonList.
     */
    private ControleDeNavegacao controleAb50itemInicial;
    private ControleDeNavegacao controleAb50itemFinal;
    private ControleDeNavegacao controleAb19Inicial;
    private ControleDeNavegacao controleAb19Final;
    private ControleDeNavegacao controleAb54Inicial;
    private ControleDeNavegacao controleAb54Final;

    /**
     * Assigned in initComponents before pnlCriterio.configurarPainel needs ab03Dao.findToItem().
     */
    private Ab03DAO ab03Dao;
    /**
     * Assigned only in isTarefaValida. windowLoad calls findBetweenCcp on it, so it stays null
     * until isTarefaValida has run.
     */
    private Ab01DAO ab01Dao;

    /**
     * Sets the title and builds the form. A ValidacaoCadastroException thrown by initComponents
     * for a missing ACESSOMAT or ACESSOPROD parameter is not caught, so it leaves this constructor
     * and the screen is not created.
     */
    public SCE1001(Frame owner) {
        super(owner);

        setTitle("SCE1001 - Movimentação Física");      
    	
        initComponents();
    }

    /**
     * Works in three stages: create every component, lay them out in three top-level panels with
     * absolute bounds, then wire navigation controls, defaults, user-access choices and focus
     * order. The wiring comes after pack() and uses components created at the start, so new
     * controls must be created in the first block before they are referenced.
     */
    protected void initComponents() {
    	pnlSelecaoItens = new Panel();
    	pnlMps = new PanelRadioMPS();
    	pnlItens = new Panel();
    	lblInicial = new Label();
    	nvgAb50codigoInicial = new TextFieldNavegacao();
    	lblFinal = new Label();
    	nvgAb50codigoFinal = new TextFieldNavegacao();
    	lblab50naInicial = new Label();
    	lblab50naFinal = new Label();
    	btlAb50 = new ButtonList();
    	pnlClasABC = new Panel();
    	chkConsiderarItensA = new CheckBox();
    	chkConsiderarItensB = new CheckBox();
    	chkConsiderarItensC = new CheckBox();
    	pnlItensInventariaveis = new Panel();
    	chkItensInventariaveis = new CheckBox();
    	chkItensNaoInventariaveis = new CheckBox();
    	scrTipoItens = new ScrollPane();
    	lstTipoItens = new ListComponent();
    	pnlCriteriosSelecao = new Panel();
    	pnlCriterio = new PanelCriterio();
    	pnlSelecaoSaldos = new Panel();
    	pnlLocal = new Panel();
    	labelBc02localSaida = new Label();
    	nvgLocalInicial = new TextFieldNavegacao();
    	labelBc02localSaida2 = new Label();
    	nvgLocalFinal = new TextFieldNavegacao();
    	btlAb19 = new ButtonList();
    	pnlLote = new Panel();
    	labelBc02localSaida3 = new Label();
    	labelBc02localSaida4 = new Label();
    	txtLoteInicial = new TextFieldString();
    	txtLoteFinal = new TextFieldString();
    	pnlSerie = new Panel();
    	labelBc02localSaida5 = new Label();
    	labelBc02localSaida6 = new Label();
    	txtSerieInicial = new TextFieldString();
    	txtSerieFinal = new TextFieldString();
    	pnlStatus = new Panel();
    	labelBc02localSaida7 = new Label();
    	nvgStatusInicial = new TextFieldNavegacao();
    	labelBc02localSaida8 = new Label();
    	nvgStatusFinal = new TextFieldNavegacao();
    	btlAb54 = new ButtonList();
    	pnlConfiguracaoListagem = new Panel();
    	pnlData = new Panel();
    	label13 = new Label();
    	label14 = new Label();
    	txtDataInicial = new TextFieldData();
    	txtDataFinal = new TextFieldData();
    	panel1 = new Panel();
    	rdoResumida = new RadioButton();
    	rdoSintetica = new RadioButton();
    	rdoAnalitica = new RadioButton();
    	pnlTotalizacao = new Panel();
    	chkGrau1 = new CheckBox();
    	chkGrau2 = new CheckBox();
    	chkGrau3 = new CheckBox();
    	chkGrau4 = new CheckBox();
    	chkGrau5 = new CheckBox();
    	pnlDescricaoItem = new Panel();
    	rdoNomeAbreviado = new RadioButton();
    	rdoDescricoes = new RadioButton();
    	chkItensComSaldoZero = new CheckBox();
    	chkItensSemMovimentacao = new CheckBox();
    	panel2 = new Panel();
    	cmbOrdenacao = new ComboBox();

        // With a null layout, each child is positioned only by its setBounds call. Moving or
        // resizing a control means changing its coordinates by hand, and the preferred-size blocks
        // then adapt because they measure those bounds.
        Container contentPane = getContentPane();
        contentPane.setLayout(null);

        {
        	pnlSelecaoItens.setBorder(new TitledBorder(null, "Sele\u00E7\u00E3o de Itens", TitledBorder.LEADING, TitledBorder.TOP));
        	pnlSelecaoItens.setLayout(null);
        	pnlSelecaoItens.add(pnlMps);
        	// Bounds are set after add. With a null layout, a component keeps zero size and stays
        	// invisible until it gets bounds.
        	pnlMps.setBounds(17, 16, 130, 23);

        	{
        		pnlItens.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP));
        		pnlItens.setLayout(null);

        		lblInicial.setText("Inicial");
        		pnlItens.add(lblInicial);
        		lblInicial.setBounds(10, 19, 27, 14);

        		// Item codes are capped at 15 characters, the same limit used by the other range
        		// fields on this screen.
        		nvgAb50codigoInicial.setMaxLength(15);
        		pnlItens.add(nvgAb50codigoInicial);
        		nvgAb50codigoInicial.setBounds(44, 15, 134, 20);

        		lblFinal.setText("Final");
        		pnlItens.add(lblFinal);
        		lblFinal.setBounds(10, 47, 22, 14);

        		nvgAb50codigoFinal.setMaxLength(15);
        		pnlItens.add(nvgAb50codigoFinal);
        		nvgAb50codigoFinal.setBounds(44, 41, 134, 20);

        		lblab50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
        		pnlItens.add(lblab50naInicial);
        		lblab50naInicial.setBounds(181, 15, 247, 20);

        		lblab50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
        		pnlItens.add(lblab50naFinal);
        		lblab50naFinal.setBounds(181, 41, 247, 20);

        		pnlItens.add(btlAb50);
        		btlAb50.setBounds(433, 21, 40, 31);

        		{
        			// Preferred size is the farthest right and bottom edge of any child. In
        			// pnlItens, btlAb50 ends at 433+40=473 and the code and description rows end
        			// at 41+20=61, so the result is 473 x 61 before insets.
        			Dimension preferredSize = new Dimension();
        			for(int i = 0; i < pnlItens.getComponentCount(); i++) {
        				Rectangle bounds = pnlItens.getComponent(i).getBounds();
        				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
        				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
        			}
        			// Only right and bottom insets are added. The child x and y values already
        			// include the top and left border space, so adding those insets too would
        			// count it twice.
        			Insets insets = pnlItens.getInsets();
        			preferredSize.width += insets.right;
        			preferredSize.height += insets.bottom;
        			// Minimum and preferred size both get the measured value, so a layout manager
        			// asking either one sees the space the absolute children need.
        			pnlItens.setMinimumSize(preferredSize);
        			pnlItens.setPreferredSize(preferredSize);
        		}
        	}
        	pnlSelecaoItens.add(pnlItens);
        	pnlItens.setBounds(9, 29, 481, 69);

        	{
        		pnlClasABC.setBorder(new TitledBorder(null, "Classifica\u00E7\u00E3o ABC", TitledBorder.LEADING, TitledBorder.TOP));
        		pnlClasABC.setLayout(null);

        		chkConsiderarItensA.setText("Considerar itens A");
        		// Each ABC checkbox starts ticked. setSelectDefault(true) is set next to
        		// setSelected(true) so both record the same starting state.
        		chkConsiderarItensA.setSelected(true);
        		chkConsiderarItensA.setSelectDefault(true);
        		pnlClasABC.add(chkConsiderarItensA);
        		// Width and height come from the checkbox's own preferred size at this point,
        		// which is after its text was set, so the text fits without a hard-coded width.
        		chkConsiderarItensA.setBounds(new Rectangle(new Point(13, 16), chkConsiderarItensA.getPreferredSize()));

        		chkConsiderarItensB.setText("Considerar itens B");
        		chkConsiderarItensB.setSelected(true);
        		chkConsiderarItensB.setSelectDefault(true);
        		pnlClasABC.add(chkConsiderarItensB);
        		chkConsiderarItensB.setBounds(new Rectangle(new Point(13, 35), chkConsiderarItensB.getPreferredSize()));

        		chkConsiderarItensC.setText("Considerar itens C");
        		chkConsiderarItensC.setSelected(true);
        		chkConsiderarItensC.setSelectDefault(true);
        		pnlClasABC.add(chkConsiderarItensC);
        		chkConsiderarItensC.setBounds(new Rectangle(new Point(13, 54), chkConsiderarItensC.getPreferredSize()));

        		{
        			Dimension preferredSize = new Dimension();
        			for(int i = 0; i < pnlClasABC.getComponentCount(); i++) {
        				Rectangle bounds = pnlClasABC.getComponent(i).getBounds();
        				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
        				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
        			}
        			Insets insets = pnlClasABC.getInsets();
        			preferredSize.width += insets.right;
        			preferredSize.height += insets.bottom;
        			pnlClasABC.setMinimumSize(preferredSize);
        			pnlClasABC.setPreferredSize(preferredSize);
        		}
        	}
        	pnlSelecaoItens.add(pnlClasABC);
        	// The ABC box at x=493 sits just right of pnlItens, which ends at 9+481=490.
        	pnlClasABC.setBounds(493, 22, 134, 78);

        	{
        		pnlItensInventariaveis.setBorder(new TitledBorder(null, "Itens Inventari\u00E1veis", TitledBorder.LEADING, TitledBorder.TOP));
        		pnlItensInventariaveis.setLayout(null);

        		chkItensInventariaveis.setText("Considerar itens inventari\u00E1veis");
        		chkItensInventariaveis.setSelected(true);
        		chkItensInventariaveis.setSelectDefault(true);
        		pnlItensInventariaveis.add(chkItensInventariaveis);
        		chkItensInventariaveis.setBounds(new Rectangle(new Point(13, 22), chkItensInventariaveis.getPreferredSize()));

        		chkItensNaoInventariaveis.setText("Considerar itens n\u00E3o inventari\u00E1veis");
        		chkItensNaoInventariaveis.setSelected(true);
        		chkItensNaoInventariaveis.setSelectDefault(true);
        		pnlItensInventariaveis.add(chkItensNaoInventariaveis);
        		chkItensNaoInventariaveis.setBounds(new Rectangle(new Point(13, 49), chkItensNaoInventariaveis.getPreferredSize()));

        		{
        			Dimension preferredSize = new Dimension();
        			for(int i = 0; i < pnlItensInventariaveis.getComponentCount(); i++) {
        				Rectangle bounds = pnlItensInventariaveis.getComponent(i).getBounds();
        				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
        				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
        			}
        			Insets insets = pnlItensInventariaveis.getInsets();
        			preferredSize.width += insets.right;
        			preferredSize.height += insets.bottom;
        			pnlItensInventariaveis.setMinimumSize(preferredSize);
        			pnlItensInventariaveis.setPreferredSize(preferredSize);
        		}
        	}
        	pnlSelecaoItens.add(pnlItensInventariaveis);
        	pnlItensInventariaveis.setBounds(628, 22, 237, 78);

        	{
        		scrTipoItens.setBorder(new TitledBorder(null, "Tipos de Itens", TitledBorder.LEADING, TitledBorder.TOP));
        		// The list scrolls inside the titled border. The title belongs to the scroll pane
        		// because lstTipoItens is its viewport view, not a child added directly.
        		scrTipoItens.setViewportView(lstTipoItens);
        	}
        	pnlSelecaoItens.add(scrTipoItens);
        	scrTipoItens.setBounds(7, 99, 280, 180);

        	{
        		pnlCriteriosSelecao.setBorder(new TitledBorder(null, "Crit\u00E9rios de Sele\u00E7\u00E3o", TitledBorder.LEADING, TitledBorder.TOP));
        		pnlCriteriosSelecao.setLayout(null);
        		// The criteria panel is the only child here, so the size block below measures
        		// 9+468 by 17+154 plus the right and bottom insets.
        		pnlCriteriosSelecao.add(pnlCriterio);
        		pnlCriterio.setBounds(9, 17, 468, 154);

        		{
        			Dimension preferredSize = new Dimension();
        			for(int i = 0; i < pnlCriteriosSelecao.getComponentCount(); i++) {
        				Rectangle bounds = pnlCriteriosSelecao.getComponent(i).getBounds();
        				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
        				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
        			}
        			Insets insets = pnlCriteriosSelecao.getInsets();
        			preferredSize.width += insets.right;
        			preferredSize.height += insets.bottom;
        			pnlCriteriosSelecao.setMinimumSize(preferredSize);
        			pnlCriteriosSelecao.setPreferredSize(preferredSize);
        		}
        	}
        	pnlSelecaoItens.add(pnlCriteriosSelecao);
        	pnlCriteriosSelecao.setBounds(379, 99, 486, 180);

        	{
        		// Outer size for item selection. pnlItensInventariaveis ends at 628+237=865 and
        		// pnlCriteriosSelecao at 379+486=865 wide and 99+180=279 high, so the result is
        		// 865 x 279 plus insets.
        		Dimension preferredSize = new Dimension();
        		for(int i = 0; i < pnlSelecaoItens.getComponentCount(); i++) {
        			Rectangle bounds = pnlSelecaoItens.getComponent(i).getBounds();
        			preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
        			preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
        		}
        		Insets insets = pnlSelecaoItens.getInsets();
        		preferredSize.width += insets.right;
        		preferredSize.height += insets.bottom;
        		pnlSelecaoItens.setMinimumSize(preferredSize);
        		pnlSelecaoItens.setPreferredSize(preferredSize);
        	}
        }
        contentPane.add(pnlSelecaoItens);
        // The first row of the content pane, 285 high. The balance and listing panels below start
        // at y=283.
        pnlSelecaoItens.setBounds(3, 0, 872, 285);

        {
        	pnlSelecaoSaldos.setBorder(new TitledBorder(null, "Sele\u00E7\u00E3o de Saldos", TitledBorder.LEADING, TitledBorder.TOP));
        	pnlSelecaoSaldos.setLayout(null);

        	{
        		pnlLocal.setBorder(new TitledBorder(null, "Local", TitledBorder.LEADING, TitledBorder.TOP));
        		pnlLocal.setLayout(null);

        		labelBc02localSaida.setText("Inicial");
        		pnlLocal.add(labelBc02localSaida);
        		labelBc02localSaida.setBounds(14, 26, 34, 12);

        		// Location codes share the 15-character limit of the item codes.
        		nvgLocalInicial.setMaxLength(15);
        		pnlLocal.add(nvgLocalInicial);
        		nvgLocalInicial.setBounds(52, 17, 136, 21);

        		labelBc02localSaida2.setText("Final");
        		pnlLocal.add(labelBc02localSaida2);
        		labelBc02localSaida2.setBounds(15, 52, 34, 12);

        		nvgLocalFinal.setMaxLength(15);
        		pnlLocal.add(nvgLocalFinal);
        		nvgLocalFinal.setBounds(52, 43, 136, 21);

        		pnlLocal.add(btlAb19);
        		btlAb19.setBounds(194, 26, 40, 31);

        		{
        			Dimension preferredSize = new Dimension();
        			for(int i = 0; i < pnlLocal.getComponentCount(); i++) {
        				Rectangle bounds = pnlLocal.getComponent(i).getBounds();
        				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
        				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
        			}
        			Insets insets = pnlLocal.getInsets();
        			preferredSize.width += insets.right;
        			preferredSize.height += insets.bottom;
        			pnlLocal.setMinimumSize(preferredSize);
        			pnlLocal.setPreferredSize(preferredSize);
        		}
        	}
        	pnlSelecaoSaldos.add(pnlLocal);
        	pnlLocal.setBounds(256, 21, 244, 74);

        	{
        		pnlLote.setBorder(new TitledBorder(null, "Lote", TitledBorder.LEADING, TitledBorder.TOP));
        		pnlLote.setLayout(null);

        		labelBc02localSaida3.setText("Inicial");
        		pnlLote.add(labelBc02localSaida3);
        		labelBc02localSaida3.setBounds(14, 26, 34, 12);

        		labelBc02localSaida4.setText("Final");
        		pnlLote.add(labelBc02localSaida4);
        		labelBc02localSaida4.setBounds(14, 51, 34, 12);

        		txtLoteInicial.setMaxLength(15);
        		// The lot range defaults to "0" through fifteen 'z' characters, so untouched
        		// fields send these two strings and not empty ones.
        		txtLoteInicial.setText("0");
        		pnlLote.add(txtLoteInicial);
        		// The initial field takes its preferred height, while the final one uses a fixed
        		// 21. This mirrors the series fields.
        		txtLoteInicial.setBounds(54, 17, 113, txtLoteInicial.getPreferredSize().height);

        		txtLoteFinal.setMaxLength(15);
        		txtLoteFinal.setText("zzzzzzzzzzzzzzz");
        		pnlLote.add(txtLoteFinal);
        		txtLoteFinal.setBounds(54, 42, 113, 21);

        		{
        			Dimension preferredSize = new Dimension();
        			for(int i = 0; i < pnlLote.getComponentCount(); i++) {
        				Rectangle bounds = pnlLote.getComponent(i).getBounds();
        				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
        				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
        			}
        			Insets insets = pnlLote.getInsets();
        			preferredSize.width += insets.right;
        			preferredSize.height += insets.bottom;
        			pnlLote.setMinimumSize(preferredSize);
        			pnlLote.setPreferredSize(preferredSize);
        		}
        	}
        	pnlSelecaoSaldos.add(pnlLote);
        	pnlLote.setBounds(9, 105, 244, 74);

        	{
        		pnlSerie.setBorder(new TitledBorder(null, "S\u00E9rie", TitledBorder.LEADING, TitledBorder.TOP));
        		pnlSerie.setLayout(null);

        		labelBc02localSaida5.setText("Inicial");
        		pnlSerie.add(labelBc02localSaida5);
        		labelBc02localSaida5.setBounds(14, 26, 34, 12);

        		labelBc02localSaida6.setText("Final");
        		pnlSerie.add(labelBc02localSaida6);
        		labelBc02localSaida6.setBounds(14, 51, 34, 12);

        		txtSerieInicial.setMaxLength(15);
        		txtSerieInicial.setText("0");
        		pnlSerie.add(txtSerieInicial);
        		txtSerieInicial.setBounds(54, 17, 113, txtSerieInicial.getPreferredSize().height);

        		txtSerieFinal.setMaxLength(15);
        		txtSerieFinal.setText("zzzzzzzzzzzzzzz");
        		pnlSerie.add(txtSerieFinal);
        		txtSerieFinal.setBounds(54, 42, 113, 21);

        		{
        			Dimension preferredSize = new Dimension();
        			for(int i = 0; i < pnlSerie.getComponentCount(); i++) {
        				Rectangle bounds = pnlSerie.getComponent(i).getBounds();
        				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
        				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
        			}
        			Insets insets = pnlSerie.getInsets();
        			preferredSize.width += insets.right;
        			preferredSize.height += insets.bottom;
        			pnlSerie.setMinimumSize(preferredSize);
        			pnlSerie.setPreferredSize(preferredSize);
        		}
        	}
        	pnlSelecaoSaldos.add(pnlSerie);
        	pnlSerie.setBounds(256, 105, 244, 74);

        	{
        		pnlStatus.setBorder(new TitledBorder(null, "Status", TitledBorder.LEADING, TitledBorder.TOP));
        		pnlStatus.setLayout(null);

        		labelBc02localSaida7.setText("Inicial");
        		pnlStatus.add(labelBc02localSaida7);
        		labelBc02localSaida7.setBounds(14, 26, 34, 12);

        		nvgStatusInicial.setMaxLength(15);
        		pnlStatus.add(nvgStatusInicial);
        		nvgStatusInicial.setBounds(52, 17, 136, 21);

        		labelBc02localSaida8.setText("Final");
        		pnlStatus.add(labelBc02localSaida8);
        		labelBc02localSaida8.setBounds(15, 52, 34, 12);

        		nvgStatusFinal.setMaxLength(15);
        		pnlStatus.add(nvgStatusFinal);
        		nvgStatusFinal.setBounds(52, 43, 136, 21);

        		pnlStatus.add(btlAb54);
        		btlAb54.setBounds(194, 26, 40, 31);

        		{
        			Dimension preferredSize = new Dimension();
        			for(int i = 0; i < pnlStatus.getComponentCount(); i++) {
        				Rectangle bounds = pnlStatus.getComponent(i).getBounds();
        				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
        				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
        			}
        			Insets insets = pnlStatus.getInsets();
        			preferredSize.width += insets.right;
        			preferredSize.height += insets.bottom;
        			pnlStatus.setMinimumSize(preferredSize);
        			pnlStatus.setPreferredSize(preferredSize);
        		}
        	}
        	pnlSelecaoSaldos.add(pnlStatus);
        	// Status is the top-left cell and location the top-right one, with lot and series
        	// below them. This grid ends at 500 wide inside a 509-wide panel.
        	pnlStatus.setBounds(9, 21, 244, 74);

        	{
        		Dimension preferredSize = new Dimension();
        		for(int i = 0; i < pnlSelecaoSaldos.getComponentCount(); i++) {
        			Rectangle bounds = pnlSelecaoSaldos.getComponent(i).getBounds();
        			preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
        			preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
        		}
        		Insets insets = pnlSelecaoSaldos.getInsets();
        		preferredSize.width += insets.right;
        		preferredSize.height += insets.bottom;
        		pnlSelecaoSaldos.setMinimumSize(preferredSize);
        		pnlSelecaoSaldos.setPreferredSize(preferredSize);
        	}
        }
        contentPane.add(pnlSelecaoSaldos);
        // Placed at y=283, two pixels above the end of the item panel, and beside
        // pnlConfiguracaoListagem at x=515.
        pnlSelecaoSaldos.setBounds(3, 283, 509, 190);

        {
        	pnlConfiguracaoListagem.setBorder(new TitledBorder(null, "Configura\u00E7\u00E3o da Listagem", TitledBorder.LEADING, TitledBorder.TOP));
        	pnlConfiguracaoListagem.setLayout(null);

        	{
        		pnlData.setBorder(new TitledBorder(null, "Per\u00EDodo", TitledBorder.LEADING, TitledBorder.TOP));
        		pnlData.setLayout(null);

        		label13.setText("Inicial");
        		pnlData.add(label13);
        		label13.setBounds(new Rectangle(new Point(11, 23), label13.getPreferredSize()));

        		label14.setText("Final");
        		pnlData.add(label14);
        		label14.setBounds(new Rectangle(new Point(11, 49), label14.getPreferredSize()));
        		pnlData.add(txtDataInicial);
        		// Date fields start at x=49 so they clear the "Inicial" and "Final" labels, which
        		// are placed at x=11 at their own preferred width.
        		txtDataInicial.setBounds(49, 17, 99, txtDataInicial.getPreferredSize().height);
        		pnlData.add(txtDataFinal);
        		txtDataFinal.setBounds(49, 43, 99, txtDataFinal.getPreferredSize().height);

        		{
        			Dimension preferredSize = new Dimension();
        			for(int i = 0; i < pnlData.getComponentCount(); i++) {
        				Rectangle bounds = pnlData.getComponent(i).getBounds();
        				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
        				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
        			}
        			Insets insets = pnlData.getInsets();
        			preferredSize.width += insets.right;
        			preferredSize.height += insets.bottom;
        			pnlData.setMinimumSize(preferredSize);
        			pnlData.setPreferredSize(preferredSize);
        		}
        	}
        	pnlConfiguracaoListagem.add(pnlData);
        	pnlData.setBounds(10, 14, 181, 73);

        	{
        		panel1.setBorder(new TitledBorder(null, "Detalhamento", TitledBorder.LEADING, TitledBorder.TOP));
        		panel1.setLayout(null);

        		rdoResumida.setText("Resumida");
        		// The radio action only renames the report. The chosen detail level is read again
        		// from isSelected() when printing.
        		rdoResumida.addActionListener(new ActionListener() {
        			public void actionPerformed(ActionEvent e) {
        				rdoResumidaActionPerformed(e);
        			}
        		});
        		panel1.add(rdoResumida);
        		rdoResumida.setBounds(new Rectangle(new Point(13, 15), rdoResumida.getPreferredSize()));

        		rdoSintetica.setText("Sint\u00E9tica");
        		// Sintetica is the default detail level, which matches the "Movimentação Física
        		// Sintética" title set near the end of initComponents.
        		rdoSintetica.setSelectDefault(true);
        		rdoSintetica.setSelected(true);
        		rdoSintetica.addActionListener(new ActionListener() {
        			public void actionPerformed(ActionEvent e) {
        				rdoSinteticaActionPerformed(e);
        			}
        		});
        		panel1.add(rdoSintetica);
        		rdoSintetica.setBounds(new Rectangle(new Point(13, 33), rdoSintetica.getPreferredSize()));

        		rdoAnalitica.setText("Anal\u00EDtica");
        		rdoAnalitica.addActionListener(new ActionListener() {
        			public void actionPerformed(ActionEvent e) {
        				rdoAnaliticaActionPerformed(e);
        			}
        		});
        		panel1.add(rdoAnalitica);
        		rdoAnalitica.setBounds(new Rectangle(new Point(13, 51), rdoAnalitica.getPreferredSize()));

        		{
        			Dimension preferredSize = new Dimension();
        			for(int i = 0; i < panel1.getComponentCount(); i++) {
        				Rectangle bounds = panel1.getComponent(i).getBounds();
        				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
        				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
        			}
        			Insets insets = panel1.getInsets();
        			preferredSize.width += insets.right;
        			preferredSize.height += insets.bottom;
        			panel1.setMinimumSize(preferredSize);
        			panel1.setPreferredSize(preferredSize);
        		}
        	}
        	pnlConfiguracaoListagem.add(panel1);
        	panel1.setBounds(217, 14, 134, 73);

        	{
        		pnlTotalizacao.setBorder(new TitledBorder(null, "Totaliza\u00E7\u00E3o", TitledBorder.LEADING, TitledBorder.TOP));
        		pnlTotalizacao.setLayout(null);

        		chkGrau1.setText("Grau 1");
        		chkGrau1.setSelectDefault(true);
        		chkGrau1.setSelected(true);
        		pnlTotalizacao.add(chkGrau1);
        		// Only Grau 1 uses its preferred size. Grau 2 to 5 get fixed widths at x=70, 131,
        		// 191 and 254 in one row of height 18.
        		chkGrau1.setBounds(new Rectangle(new Point(11, 14), chkGrau1.getPreferredSize()));

        		chkGrau2.setText("Grau 2");
        		chkGrau2.setSelectDefault(true);
        		chkGrau2.setSelected(true);
        		pnlTotalizacao.add(chkGrau2);
        		chkGrau2.setBounds(70, 14, 52, 18);

        		chkGrau3.setText("Grau 3");
        		chkGrau3.setSelectDefault(true);
        		chkGrau3.setSelected(true);
        		pnlTotalizacao.add(chkGrau3);
        		chkGrau3.setBounds(131, 14, 51, 18);

        		chkGrau4.setText("Grau 4");
        		chkGrau4.setSelectDefault(true);
        		chkGrau4.setSelected(true);
        		pnlTotalizacao.add(chkGrau4);
        		chkGrau4.setBounds(191, 14, 54, 18);

        		chkGrau5.setText("Grau 5");
        		chkGrau5.setSelectDefault(true);
        		chkGrau5.setSelected(true);
        		pnlTotalizacao.add(chkGrau5);
        		chkGrau5.setBounds(254, 14, 55, 18);

        		{
        			Dimension preferredSize = new Dimension();
        			for(int i = 0; i < pnlTotalizacao.getComponentCount(); i++) {
        				Rectangle bounds = pnlTotalizacao.getComponent(i).getBounds();
        				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
        				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
        			}
        			Insets insets = pnlTotalizacao.getInsets();
        			preferredSize.width += insets.right;
        			preferredSize.height += insets.bottom;
        			pnlTotalizacao.setMinimumSize(preferredSize);
        			pnlTotalizacao.setPreferredSize(preferredSize);
        		}
        	}
        	pnlConfiguracaoListagem.add(pnlTotalizacao);
        	// This is the second row of the listing panel, under the period and detail boxes,
        	// which end at 14+73=87.
        	pnlTotalizacao.setBounds(10, 85, 341, 39);

        	{
        		pnlDescricaoItem.setBorder(new TitledBorder(null, "Descri\u00E7\u00E3o do Item", TitledBorder.LEADING, TitledBorder.TOP));
        		pnlDescricaoItem.setLayout(null);

        		rdoNomeAbreviado.setText("Nome Abreviado");
        		// Nome Abreviado starts selected, so rdoNomeAbreviado.isSelected() is true unless
        		// the user picks Descrição.
        		rdoNomeAbreviado.setSelected(true);
        		rdoNomeAbreviado.setSelectDefault(true);
        		pnlDescricaoItem.add(rdoNomeAbreviado);
        		rdoNomeAbreviado.setBounds(new Rectangle(new Point(10, 17), rdoNomeAbreviado.getPreferredSize()));

        		rdoDescricoes.setText("Descri\u00E7\u00E3o");
        		pnlDescricaoItem.add(rdoDescricoes);
        		rdoDescricoes.setBounds(new Rectangle(new Point(114, 17), rdoDescricoes.getPreferredSize()));

        		{
        			Dimension preferredSize = new Dimension();
        			for(int i = 0; i < pnlDescricaoItem.getComponentCount(); i++) {
        				Rectangle bounds = pnlDescricaoItem.getComponent(i).getBounds();
        				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
        				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
        			}
        			Insets insets = pnlDescricaoItem.getInsets();
        			preferredSize.width += insets.right;
        			preferredSize.height += insets.bottom;
        			pnlDescricaoItem.setMinimumSize(preferredSize);
        			pnlDescricaoItem.setPreferredSize(preferredSize);
        		}
        	}
        	pnlConfiguracaoListagem.add(pnlDescricaoItem);
        	pnlDescricaoItem.setBounds(10, 122, 185, 45);

        	chkItensComSaldoZero.setText("Listar itens com saldo zero");
        	chkItensComSaldoZero.setSelected(true);
        	chkItensComSaldoZero.setSelectDefault(true);
        	pnlConfiguracaoListagem.add(chkItensComSaldoZero);
        	// The zero-balance box sits at x=203 on the same row as the no-movement box at x=16.
        	// They are swapped relative to their order in the focus list.
        	chkItensComSaldoZero.setBounds(new Rectangle(new Point(203, 165), chkItensComSaldoZero.getPreferredSize()));

        	chkItensSemMovimentacao.setText("Listar itens sem movimenta\u00E7\u00E3o");
        	chkItensSemMovimentacao.setSelected(true);
        	chkItensSemMovimentacao.setSelectDefault(true);
        	pnlConfiguracaoListagem.add(chkItensSemMovimentacao);
        	chkItensSemMovimentacao.setBounds(new Rectangle(new Point(16, 165), chkItensSemMovimentacao.getPreferredSize()));

        	{
        		// Uses the title-only TitledBorder constructor, unlike the other panels, which
        		// pass alignment and position explicitly.
        		panel2.setBorder(new TitledBorder("Ordena\u00E7\u00E3o"));
        		panel2.setLayout(null);

        		// The listener is registered before the three ordering items are added further
        		// down. The handler runs later through invokeLater, so it reads whichever item is
        		// selected then.
        		cmbOrdenacao.addItemListener(new ItemListener() {
        			public void itemStateChanged(ItemEvent e) {
        				cmbOrdenacaoItemStateChanged(e);
        			}
        		});
        		panel2.add(cmbOrdenacao);
        		// Width is fixed at 141 and height follows the combo's preferred size.
        		cmbOrdenacao.setBounds(8, 16, 141, cmbOrdenacao.getPreferredSize().height);

        		{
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
        	pnlConfiguracaoListagem.add(panel2);
        	panel2.setBounds(196, 122, 156, 45);

        	{
        		Dimension preferredSize = new Dimension();
        		for(int i = 0; i < pnlConfiguracaoListagem.getComponentCount(); i++) {
        			Rectangle bounds = pnlConfiguracaoListagem.getComponent(i).getBounds();
        			preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
        			preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
        		}
        		Insets insets = pnlConfiguracaoListagem.getInsets();
        		preferredSize.width += insets.right;
        		preferredSize.height += insets.bottom;
        		pnlConfiguracaoListagem.setMinimumSize(preferredSize);
        		pnlConfiguracaoListagem.setPreferredSize(preferredSize);
        	}
        }
        contentPane.add(pnlConfiguracaoListagem);
        pnlConfiguracaoListagem.setBounds(515, 283, 360, 190);

        {
            // Content pane size: the item panel reaches 3+872=875 wide, and the balance and
            // listing panels reach 283+190=473 high, so pack() works from 875 x 473 plus insets.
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
        // pack() must follow the preferred-size block above, since it sizes the window from the
        // content pane's preferred size. Centering on the owner comes after, once the size is
        // known.
        pack();
        setLocationRelativeTo(getOwner());
        


        // ButtonGroup makes the three detail radios mutually exclusive, so selecting one clears
        // the others.
        ButtonGroup bg = new ButtonGroup();
        bg.add(rdoResumida);
        bg.add(rdoSintetica);
        bg.add(rdoAnalitica);

        ButtonGroup bgDescricao = new ButtonGroup();
        bgDescricao.add(rdoNomeAbreviado);
        bgDescricao.add(rdoDescricoes);
        
        // Needed before pnlCriterio.configurarPainel calls ab03Dao.findToItem() further down.
        ab03Dao = RootDAO.factory.getAb03DAO();

        // The SERVICO radio is removed before the item controls receive pnlMps.getControladores()
        // in the next lines.
        pnlMps.removerRadio(ComponenteMultitec.TipoEntidade.SERVICO);

        // Item navigation joins Aa50 on ab50item = aa50id and appends
        // RootDAO.getWherePadrao("AND", Ab50.class, getIdClientServer()). The initial and final
        // controls get identical fragments, built separately.
        controleAb50itemInicial = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWherePadrao("AND", Ab50.class, getIdClientServer()));
        controleAb50itemInicial.adicionaControladorDeRegistro(pnlMps.getControladores());
        // The code field maps to ab50codigo and the description label to aa50na, which fills
        // lblab50naInicial from the joined table.
        controleAb50itemInicial.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
        controleAb50itemInicial.adicionaComponente(lblab50naInicial, "aa50na");

        controleAb50itemFinal= new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWherePadrao("AND", Ab50.class, getIdClientServer()));
        controleAb50itemFinal.adicionaControladorDeRegistro(pnlMps.getControladores());
        controleAb50itemFinal.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
        controleAb50itemFinal.adicionaComponente(lblab50naFinal, "aa50na");

        // Each column spec is "field;header", here ab50codigo and aa50na, and the initial and
        // final controls are passed in that order.
        btlAb50.configurarButtonList(
                this,
                "Itens",
                new String[]{"ab50codigo;Código", "aa50na;Descrição"},
                controleAb50itemInicial,
                controleAb50itemFinal);

        // Each click on the Material or Product radio calls ControleDeNavegacao.inicialFinal again
        // for the item pair. These listeners must be attached before the doClick calls later in
        // this method and in windowLoad.
        pnlMps.getRdoMaterial().addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
            }
        });
        
        pnlMps.getRdoProduto().addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
            }
        });
        // Location navigation replaces getWhereNavegacao, ignores the valor argument and always
        // filters on ab19grupo = 10 plus the standard where for Ab19. The anonymous class uses
        // SCE1001.this so the client-server id comes from the screen.
        controleAb19Inicial = new ControleDeNavegacao(Ab19.class) {

            @Override
            public ParametrosWhere getWhereNavegacao(Integer valor) {
                return ParametrosWhere.createWhere("ab19grupo = 10 " + RootDAO.getWherePadrao("And", Ab19.class, SCE1001.this.getIdClientServer()));
            }
        };
        controleAb19Inicial.adicionaComponente(nvgLocalInicial, "ab19codigo");

        // Same filter as the initial location control, kept in a separate anonymous subclass.
        controleAb19Final = new ControleDeNavegacao(Ab19.class){

			@Override
			public ParametrosWhere getWhereNavegacao(Integer valor) {
				return ParametrosWhere.createWhere("ab19grupo = 10 " + RootDAO.getWherePadrao("And", Ab19.class, SCE1001.this.getIdClientServer()));
			}
        };
        controleAb19Final.adicionaComponente(nvgLocalFinal, "ab19codigo");

        // The location pair is linked before configurarButtonList receives both controls.
        ControleDeNavegacao.inicialFinal(controleAb19Inicial, controleAb19Final);
        
        btlAb19.configurarButtonList(
          this, 
          "Locais", 
          new String[]{"ab19codigo;Código", "ab19descr;Descrição"}, 
          controleAb19Inicial, 
          controleAb19Final);
        
        // Status controls use the plain Ab54 constructor: no custom where and no record
        // controllers, unlike the item pair.
        controleAb54Inicial = new ControleDeNavegacao(Ab54.class);
        controleAb54Inicial.adicionaComponente(nvgStatusInicial, "ab54codigo");
        
        controleAb54Final = new ControleDeNavegacao(Ab54.class);
        controleAb54Final.adicionaComponente(nvgStatusFinal, "ab54codigo");
        
        ControleDeNavegacao.inicialFinal(controleAb54Inicial, controleAb54Final);
        
        // Status has only one display column, ab54codigo, with header "Código".
        btlAb54.configurarButtonList(
          this, 
          "Status", 
          new String[]{"ab54codigo;Código"}, 
          controleAb54Inicial, 
          controleAb54Final);        		
        
        // Both dates start at the current date, so by default the range covers a single day.
        txtDataInicial.setValor(new Date());
        txtDataFinal.setValor(new Date());

        // The criteria panel is filled from ab03Dao.findToItem() and the flag true. ab03Dao was
        // assigned above, so the order matters.
        pnlCriterio.configurarPainel(ab03Dao.findToItem(), true);
        // Each label begins with a digit. cmbOrdenacao.getStartNumber(1) is read at print and in
        // the ordering listener, and that listener treats any value above zero differently from
        // zero.
        cmbOrdenacao.addItem("0-Código");
        cmbOrdenacao.addItem("1-Nome Abreviado");
        cmbOrdenacao.addItem("2-Descrição");


        // A missing ACESSOMAT parameter aborts construction with ValidacaoCadastroException. The
        // ACESSOPROD check below works the same way.
        Decimal acessoMaterial = super.getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOMAT");

        if (acessoMaterial == null) {
            throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOMAT não encontrado.");
        }
        
        Decimal acessoProduto = super.getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOPROD");

        if (acessoProduto == null) {
            throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOPROD não encontrado.");
        }

        // Material wins when ACESSOMAT equals 1, whatever ACESSOPROD holds. Example: ACESSOMAT 0
        // and ACESSOPROD 1 clicks Product. With neither equal to 1, no radio is clicked and no
        // initial focus component is set here.
        if (acessoMaterial.intValue() == 1) {
            // doClick fires the listener attached above, so the item pair is relinked right away
            // for the chosen radio.
            pnlMps.getRdoMaterial().doClick();
            super.setComponenteFocoInicial(pnlMps.getRdoMaterial());
        }
        else if (acessoProduto.intValue() == 1) {
        	pnlMps.getRdoProduto().doClick();
        	super.setComponenteFocoInicial(pnlMps.getRdoProduto());
        }      

        // Matches the default Sintetica radio, since setSelected does not fire the action listener
        // that would set this title.
        super.getTxtNomeRelatorio().setText("Movimentação Física Sintética");

        // Keyboard focus order. Status comes before location here, which matches their
        // left-to-right placement, and the criteria panel's inner controls are listed one by one.
        super.setFocusOrder(
               pnlMps.getRdoMaterial(),
               pnlMps.getRdoProduto(),
               nvgAb50codigoInicial,
               nvgAb50codigoFinal,
               this.btlAb50,
               chkConsiderarItensA, 
               chkConsiderarItensB, 
               chkConsiderarItensC, 
               chkItensInventariaveis, 
               chkItensNaoInventariaveis, 
               lstTipoItens,
               pnlCriterio.getCmbCriterio(),
               pnlCriterio.getCmbValor(),
               pnlCriterio.getBtnAdd(),
               pnlCriterio.getRdoConjuncao(),
               pnlCriterio.getRdoDisjuncao(),
               pnlCriterio.getSprParametros(),
               nvgStatusInicial,
               nvgStatusFinal,
               nvgLocalInicial,
               nvgLocalFinal,
               btlAb19,
               txtLoteInicial,
               txtLoteFinal,
               txtSerieInicial,
               txtSerieFinal,
               txtDataInicial,
               txtDataFinal,
               rdoResumida,
               rdoSintetica,
               rdoAnalitica,
               chkGrau1,
               chkGrau2,
               chkGrau3,
               chkGrau4,
               chkGrau5,
               rdoNomeAbreviado,
               rdoDescricoes,
               cmbOrdenacao,
               chkItensSemMovimentacao,
               chkItensComSaldoZero
               );
    }
    
    /**
     * Returns false while ab01Dao.findOneDateByCcp("DATAATULCTOS", "SCE") finds a date, telling
     * the user to update stock balances first. Any exception, including from the DAO factory, is
     * reported through TelaErro and also returns false.
     */
    @Override
    protected boolean isTarefaValida() {
        try {
            // Assigned here and nowhere else, although windowLoad depends on it.
            ab01Dao = RootDAO.factory.getAb01DAO();
            if (ab01Dao.findOneDateByCcp("DATAATULCTOS", "SCE") != null) {
                Mensagem.exibirMensagem("Necessário efetuar a atualização dos saldos de estoque.");
                return false;
            }
            else {
                return true;
            }
        }
        catch (Exception ex) {
            // Failures are reported to the user and turned into false, so the task does not go on
            // after an error.
            TelaErro.trataErro(ex, "Erro ao efetuar validações da tarefa.");
            return false;
        }
    }

    /**
     * Fills the item-type list from Ab01, selects every loaded type, then clicks the first enabled
     * MPS radio so the item navigation pair is linked again.
     */
    @Override
    protected void windowLoad() {
        ListItem lstItem;

        
        // The list is fetched by ccp between AB50TIPO00 and AB50TIPO99 under AB50, using the
        // ab01Dao assigned in isTarefaValida.
        List<Ab01> lst = ab01Dao.findBetweenCcp("AB50TIPO00", "AB50TIPO99", "AB50");

        // With a null or empty result the list stays empty. The print step then finds no selected
        // ids and sends a null type filter.
        if (lst != null && lst.size() > 0) {
            int i = 0;
            int[] selectedIndices = new int[lst.size()];

            for (Ab01 ab01 : lst) {
                // Characters 8 to 9 of the ccp give both the id and the label prefix. Example:
                // "AB50TIPO07" gives "07", id 7 and text "07 - " plus ab01conteudo. The ccp must
                // be at least 10 characters long and have digits there, or substring or parseInt
                // throws.
                lstItem = new ListItem(Integer.valueOf(Integer.parseInt(ab01.getAb01ccp().substring(8, 10))), ab01.getAb01ccp().substring(8, 10) + " - " + ab01.getAb01conteudo());
                lstTipoItens.addItem(lstItem);

                // Index i is stored at position i, so the array is 0 to n-1 and every loaded type
                // starts selected.
                selectedIndices[i] = i;
                i++;
            }

            lstTipoItens.setSelectedIndices(selectedIndices);
        }

        // Material is preferred over Product, mirroring the parameter check in initComponents. A
        // disabled radio is skipped so doClick is not run on it.
        if (pnlMps.getRdoMaterial().isEnabled()) {
            pnlMps.getRdoMaterial().doClick();
        }
        else if (pnlMps.getRdoProduto().isEnabled()) {
        	pnlMps.getRdoProduto().doClick();
        }
    }
    
    /**
     * The three detail radios only rewrite the report title. The text later goes to the
     * TITULO_RELATORIO parameter.
     */
    private void rdoResumidaActionPerformed(ActionEvent e) {
        super.getTxtNomeRelatorio().setText("Movimentação Física Resumida");
    }

    private void rdoSinteticaActionPerformed(ActionEvent e) {
        super.getTxtNomeRelatorio().setText("Movimentação Física Sintética");
    }
    
    private void rdoAnaliticaActionPerformed(ActionEvent e) {
        super.getTxtNomeRelatorio().setText("Movimentação Física Analítica");        
    }

    /**
     * Links ordering to totals: when the ordering number is above zero, all five Grau boxes are
     * cleared and the panel is disabled; when it is zero, all five are ticked and the panel is
     * enabled again.
     */
    private void cmbOrdenacaoItemStateChanged(ItemEvent e) {
        // Only SELECTED is handled, since a selection change also fires DESELECTED for the old
        // item and would otherwise run the logic twice.
        if (e.getStateChange() == ItemEvent.SELECTED) {
            // Deferred with invokeLater so the update runs after the current combo event has
            // finished on the event thread.
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    try {
                        // For example, "0-Código" keeps the total levels available, while "1-Nome
                        // Abreviado" or "2-Descrição" turns them all off, assuming
                        // getStartNumber(1) returns the item's leading number.
                        if (cmbOrdenacao.getStartNumber(1).intValue() > 0) {
                            chkGrau1.setSelected(false);
                            chkGrau2.setSelected(false);
                            chkGrau3.setSelected(false);
                            chkGrau4.setSelected(false);
                            chkGrau5.setSelected(false);
                            // Disabling the panel after clearing the boxes keeps them all false
                            // until ordering 0 is chosen again.
                            pnlTotalizacao.setHabilitado(false);
                        }
                        else {
                            // Returning to ordering zero ticks all five again, so earlier manual
                            // choices on those boxes are not kept.
                            chkGrau1.setSelected(true);
                            chkGrau2.setSelected(true);
                            chkGrau3.setSelected(true);
                            chkGrau4.setSelected(true);
                            chkGrau5.setSelected(true);
                            pnlTotalizacao.setHabilitado(true);
                        }
                    }
                    catch (Exception ex) {
                        // Errors from the ordering lookup are reported to the user, so nothing
                        // propagates out of the Runnable.
                        TelaErro.trataErro(ex, "Erro ao clicar ordenação.");
                    }
                }
            });
        }
    }
    
    /**
     * Report parameters are added on the calling thread before the background work starts. The
     * business call itself runs inside MultitecSwingThread and stores its result in print.
     */
    @Override
    protected void executaImprimir() throws Exception {
        super.addParametro("DATAINICIAL", txtDataInicial.getValorDate());
        super.addParametro("DATAFINAL", txtDataFinal.getValorDate());
        // The title is the current text of the report-name field, which the detail radios and
        // initComponents set.
        super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getText());        
        
          
        // The anonymous thread's execucao does the data fetch. iniciaExecucao at the end starts
        // it, so nothing in execucao runs until then.
        new MultitecSwingThread("Aguarde... Imprimindo Movimentação Física", true) {
            @Override
            public boolean execucao() throws Exception, ThreadCanceladaException {
                SCE1001BO sce1001BO = ProcessoMultitec.factory.getSCE1001BO();
                // The business object receives this thread's control object, passed in before any
                // data method is called on it.
                sce1001BO.setControleThread(getControleThread());

                // The selected ListItems carry the Integer ids built in windowLoad from the
                // AB50TIPO codes. The cast below relies on that.
                Set<ListItem> lstTipoItensTemp = lstTipoItens.getSelectedItens();
                List<Integer> lstTipoItensArray = null;
                
                lstTipoItensArray = new ArrayList<Integer>();

                for (ListItem item : lstTipoItensTemp) {
                    lstTipoItensArray.add((Integer) item.getItemId());
                }

                // An empty selection becomes null, so the business object gets null instead of an
                // empty list whenever no type is selected.
                if (lstTipoItensArray == null || lstTipoItensArray.size() == 0) {
                    lstTipoItensArray = null;
                }

                if (rdoResumida.isSelected()) {
                    // Resumida and Sintetica call getDadosRelatorioResumidoSintetico with
                    // identical arguments. The only difference is rdoResumida.isSelected(), which
                    // is true in this branch and false in the next.
                    SCE1001.this.print = sce1001BO.getDadosRelatorioResumidoSintetico(pnlMps.getSelectedMPS(), 
                                                                         btlAb50.getWhereInicialFinal(),
                                                                         chkConsiderarItensA.isSelected(),
                                                                         chkConsiderarItensB.isSelected(),
                                                                         chkConsiderarItensC.isSelected(),
                                                                         chkItensInventariaveis.isSelected(),
                                                                         chkItensNaoInventariaveis.isSelected(),
                                                                         lstTipoItensArray,
                                                                         pnlCriterio.getSqlWhereItem("AND"),
                                                                         btlAb54.getWhereInicialFinal(),
                                                                         btlAb19.getWhereInicialFinal(),
                                                                         txtLoteInicial.getValorString(),
                                                                         txtLoteFinal.getValorString(),
                                                                         txtSerieInicial.getValorString(),
                                                                         txtSerieFinal.getValorString(),
                                                                         txtDataInicial.getValorDate(),
                                                                         txtDataFinal.getValorDate(),
                                                                         chkGrau1.isSelected(),
                                                                         chkGrau2.isSelected(),
                                                                         chkGrau3.isSelected(),
                                                                         chkGrau4.isSelected(),
                                                                         chkGrau5.isSelected(),
                                                                         rdoNomeAbreviado.isSelected(),
                                                                         chkItensSemMovimentacao.isSelected(),
                                                                         chkItensComSaldoZero.isSelected(),
                                                                         rdoResumida.isSelected(),
                                                                         cmbOrdenacao.getStartNumber(1),
                                                                         SCE1001.this.getParametros()
                    );
                }
                else if (rdoSintetica.isSelected()) {
                    // The synthetic variant of the same call. Here the rdoResumida.isSelected()
                    // argument is false because the ButtonGroup allows only one detail radio.
                    SCE1001.this.print = sce1001BO.getDadosRelatorioResumidoSintetico(pnlMps.getSelectedMPS(), 
                                                                         btlAb50.getWhereInicialFinal(),
                                                                         chkConsiderarItensA.isSelected(),
                                                                         chkConsiderarItensB.isSelected(),
                                                                         chkConsiderarItensC.isSelected(),
                                                                         chkItensInventariaveis.isSelected(),
                                                                         chkItensNaoInventariaveis.isSelected(),
                                                                         lstTipoItensArray,
                                                                         pnlCriterio.getSqlWhereItem("AND"),
                                                                         btlAb54.getWhereInicialFinal(),
                                                                         btlAb19.getWhereInicialFinal(),
                                                                         txtLoteInicial.getValorString(),
                                                                         txtLoteFinal.getValorString(),
                                                                         txtSerieInicial.getValorString(),
                                                                         txtSerieFinal.getValorString(),
                                                                         txtDataInicial.getValorDate(),
                                                                         txtDataFinal.getValorDate(),
                                                                         chkGrau1.isSelected(),
                                                                         chkGrau2.isSelected(),
                                                                         chkGrau3.isSelected(),
                                                                         chkGrau4.isSelected(),
                                                                         chkGrau5.isSelected(),
                                                                         rdoNomeAbreviado.isSelected(),
                                                                         chkItensSemMovimentacao.isSelected(),
                                                                         chkItensComSaldoZero.isSelected(),
                                                                         rdoResumida.isSelected(),                                                                 
                                                                         cmbOrdenacao.getStartNumber(1),
                                                                         SCE1001.this.getParametros()
                    );
                }
                else if (rdoAnalitica.isSelected()) {
                	// The analytic call leaves out the five Grau flags and the resumed flag, and
                	// passes everything else in the same order as the other two calls.
                	SCE1001.this.print = sce1001BO.getDadosRelatorioAnalitico(pnlMps.getSelectedMPS(), 
                                                                 btlAb50.getWhereInicialFinal(),
                                                                 chkConsiderarItensA.isSelected(),
                                                                 chkConsiderarItensB.isSelected(),
                                                                 chkConsiderarItensC.isSelected(),
                                                                 chkItensInventariaveis.isSelected(),
                                                                 chkItensNaoInventariaveis.isSelected(),
                                                                 lstTipoItensArray,
                                                                 pnlCriterio.getSqlWhereItem("AND"),
                                                                 btlAb54.getWhereInicialFinal(),
                                                                 btlAb19.getWhereInicialFinal(),
                                                                 txtLoteInicial.getValorString(),
                                                                 txtLoteFinal.getValorString(),
                                                                 txtSerieInicial.getValorString(),
                                                                 txtSerieFinal.getValorString(),
                                                                 txtDataInicial.getValorDate(),
                                                                 txtDataFinal.getValorDate(),
                                                                 rdoNomeAbreviado.isSelected(),
                                                                 chkItensSemMovimentacao.isSelected(),
                                                                 chkItensComSaldoZero.isSelected(),   
                                                                 cmbOrdenacao.getStartNumber(1),
                                                                 SCE1001.this.getParametros()
                    );
                }
                // Returns true whichever branch ran. If no detail radio were selected, print would
                // stay unchanged, though Sintetica starts selected inside a ButtonGroup.
                return true;
            }
        }.iniciaExecucao();
    }

    /**
     * Plain getters that hand out the live components, so callers change the screen's own
     * controls.
     */
    public ButtonList getBtlAb19() {
        return btlAb19;
    }

    public ButtonList getBtlAb50() {
        return btlAb50;
    }

    public CheckBox getChkConsiderarItensA() {
        return chkConsiderarItensA;
    }

    public CheckBox getChkConsiderarItensB() {
        return chkConsiderarItensB;
    }

    public CheckBox getChkConsiderarItensC() {
        return chkConsiderarItensC;
    }

    public CheckBox getChkGrau1() {
        return chkGrau1;
    }

    public CheckBox getChkGrau2() {
        return chkGrau2;
    }

    public CheckBox getChkGrau3() {
        return chkGrau3;
    }

    public CheckBox getChkGrau4() {
        return chkGrau4;
    }

    public CheckBox getChkGrau5() {
        return chkGrau5;
    }

    public CheckBox getChkItensComSaldoZero() {
        return chkItensComSaldoZero;
    }

    public CheckBox getChkItensInventariaveis() {
        return chkItensInventariaveis;
    }

    public CheckBox getChkItensNaoInventariaveis() {
        return chkItensNaoInventariaveis;
    }

    public CheckBox getChkItensSemMovimentacao() {
        return chkItensSemMovimentacao;
    }

    public Label getLabel13() {
        return label13;
    }

    public Label getLabel14() {
        return label14;
    }

    public Label getLabelBc02localSaida() {
        return labelBc02localSaida;
    }

    public Label getLabelBc02localSaida2() {
        return labelBc02localSaida2;
    }

    public Label getLabelBc02localSaida3() {
        return labelBc02localSaida3;
    }

    public Label getLabelBc02localSaida4() {
        return labelBc02localSaida4;
    }

    public Label getLabelBc02localSaida5() {
        return labelBc02localSaida5;
    }

    public Label getLabelBc02localSaida6() {
        return labelBc02localSaida6;
    }

    public Label getLblab50naFinal() {
        return lblab50naFinal;
    }

    public Label getLblab50naInicial() {
        return lblab50naInicial;
    }

    public Label getLblFinal() {
        return lblFinal;
    }

    public Label getLblInicial() {
        return lblInicial;
    }

    public ListComponent getLstTipoItens() {
        return lstTipoItens;
    }

    public TextFieldNavegacao getNvgAb50codigoFinal() {
        return nvgAb50codigoFinal;
    }

    public TextFieldNavegacao getNvgAb50codigoInicial() {
        return nvgAb50codigoInicial;
    }

    public TextFieldNavegacao getNvgLocalFinal() {
        return nvgLocalFinal;
    }

    public TextFieldNavegacao getNvgLocalInicial() {
        return nvgLocalInicial;
    }

    public Panel getPanel1() {
        return panel1;
    }

    public Panel getPnlClasABC() {
        return pnlClasABC;
    }

    public Panel getPnlConfiguracaoListagem() {
        return pnlConfiguracaoListagem;
    }

    public PanelCriterio getPnlCriterio() {
        return pnlCriterio;
    }

    public Panel getPnlCriteriosSelecao() {
        return pnlCriteriosSelecao;
    }

    public Panel getPnlData() {
        return pnlData;
    }

    public Panel getPnlDescricaoItem() {
        return pnlDescricaoItem;
    }

    public Panel getPnlItens() {
        return pnlItens;
    }

    public Panel getPnlItensInventariaveis() {
        return pnlItensInventariaveis;
    }

    public Panel getPnlLocal() {
        return pnlLocal;
    }

    public Panel getPnlLote() {
        return pnlLote;
    }

    public PanelRadioMPS getPnlMps() {
        return pnlMps;
    }

    public Panel getPnlSelecaoItens() {
        return pnlSelecaoItens;
    }

    public Panel getPnlSelecaoSaldos() {
        return pnlSelecaoSaldos;
    }

    public Panel getPnlSerie() {
        return pnlSerie;
    }

    public Panel getPnlTotalizacao() {
        return pnlTotalizacao;
    }

    public RadioButton getRdoAnalitica() {
        return rdoAnalitica;
    }

    public RadioButton getRdoDescricoes() {
        return rdoDescricoes;
    }

    public RadioButton getRdoNomeAbreviado() {
        return rdoNomeAbreviado;
    }

    public RadioButton getRdoResumida() {
        return rdoResumida;
    }

    public RadioButton getRdoSintetica() {
        return rdoSintetica;
    }

    public ScrollPane getScrTipoItens() {
        return scrTipoItens;
    }

    public TextFieldData getTxtDataFinal() {
        return txtDataFinal;
    }

    public TextFieldData getTxtDataInicial() {
        return txtDataInicial;
    }

    public TextFieldString getTxtLoteFinal() {
        return txtLoteFinal;
    }

    public TextFieldString getTxtLoteInicial() {
        return txtLoteInicial;
    }

    public TextFieldString getTxtSerieFinal() {
        return txtSerieFinal;
    }

    public TextFieldString getTxtSerieInicial() {
        return txtSerieInicial;
    }
    
    public ButtonList getBtlAb54() {
        return btlAb54;
    }

    public Label getLabelBc02localSaida7() {
        return labelBc02localSaida7;
    }

    public Label getLabelBc02localSaida8() {
        return labelBc02localSaida8;
    }

    public TextFieldNavegacao getNvgStatusFinal() {
        return nvgStatusFinal;
    }

    public TextFieldNavegacao getNvgStatusInicial() {
        return nvgStatusInicial;
    }

    public Panel getPnlStatus() {
        return pnlStatus;
    }
    
    public Panel getPanel2() {
        return panel2;
    }

    public ComboBox getCmbOrdenacao() {
        return cmbOrdenacao;
    }

    /**
     * Accessors for the navigation controls built in initComponents. They are null only if
     * construction did not finish.
     */
    public ControleDeNavegacao getControleAb50itemInicial() {
        return controleAb50itemInicial;
    }

    public ControleDeNavegacao getControleAb50itemFinal() {
        return controleAb50itemFinal;
    }

    public ControleDeNavegacao getControleAb19Inicial() {
        return controleAb19Inicial;
    }

    public ControleDeNavegacao getControleAb19Final() {
        return controleAb19Final;
    }

    public ControleDeNavegacao getControleAb54Inicial() {
        return controleAb54Inicial;
    }

    public ControleDeNavegacao getControleAb54Final() {
        return controleAb54Final;
    }

    public Ab03DAO getAb03Dao() {
        return ab03Dao;
    }

    /**
     * Returns null until isTarefaValida has assigned the DAO.
     */
    public Ab01DAO getAb01Dao() {
        return ab01Dao;
    }

}
