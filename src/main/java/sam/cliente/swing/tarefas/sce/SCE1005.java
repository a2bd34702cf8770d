/*
 * Builds and runs the "Saldos Vencidos" report screen, which collects item filters and passes them
 * to the SCE1005 business object to produce the report. The constructor lays out every component
 * by hand and wires two navigation controls, one for each end of an item-code range, to the
 * material/product radio panel. Before the window is used, isTarefaValida checks a stored date
 * record and assigns ab01Dao; windowLoad then reads that DAO to fill the item-type list, so it
 * depends on the validation having run first. executaImprimir gathers the current selections and
 * calls the business object on a background thread, storing the result in the inherited print
 * field.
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
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sce.SCE1005BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ListComponent;
import sam.cliente.swing.kernel.componentes.Panel;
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
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab03DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.Decimal;
import sam.vo.ListItem;
import sam.vo.cgs.Ab01;
import sam.vo.cgs.Ab50;

/**
 * Report screen whose form state lives entirely in its Swing components; the only non-component
 * state is the two DAOs and the two navigation controls built in initComponents.
 */
public class SCE1005 extends TelaRelatorio {
	
	private Panel pnlSelecaoItens;
    private PanelRadioMPS pnlMps;
    private Panel pnlItens;
    private Label lblInicial;
    /**
     * Start of the item-code range; its text is bound to ab50codigo by controleAb50itemInicial and
     * limited to 15 characters.
     */
    private TextFieldNavegacao nvgAb50codigoInicial;
    private Label lblFinal;
    private TextFieldNavegacao nvgAb50codigoFinal;
    /**
     * Read-only display of the aa50na value found for the initial code, filled by the navigation
     * control rather than by the user.
     */
    private Label lblab50naInicial;
    private Label lblab50naFinal;
    /**
     * Opens a list of items with code and description columns and feeds its choice into both
     * navigation controls; its getWhereInicialFinal supplies the range filter at print time.
     */
    private ButtonList btlAb50;
    private Panel pnlClasABC;
    private CheckBox chkConsiderarItensA;
    private CheckBox chkConsiderarItensB;
    private CheckBox chkConsiderarItensC;
    private Panel pnlItensInventariaveis;
    private CheckBox chkItensInventariaveis;
    private CheckBox chkItensNaoInventariaveis;
    private ScrollPane scrTipoItens;
    private ListComponent lstTipoItens;
    private Panel pnlCriteriosSelecao;
    private PanelCriterio pnlCriterio;
    private Label lblData;
    private TextFieldData txtDataConsiderar;
    
    /**
     * Links nvgAb50codigoInicial and lblab50naInicial to Ab50 records joined with Aa50;
     * controleAb50itemFinal does the same for the final pair.
     */
    private ControleDeNavegacao controleAb50itemInicial;
	private ControleDeNavegacao controleAb50itemFinal;
	
	private Ab03DAO ab03Dao;
	/**
	 * Assigned only in isTarefaValida and read later in windowLoad, so it is null until validation
	 * has run.
	 */
	private Ab01DAO ab01Dao;

	/**
	 * The title is set before initComponents, and initComponents can throw
	 * ValidacaoCadastroException when a user parameter is missing, so construction itself may
	 * fail.
	 */
	public SCE1005(Frame owner) {
		super(owner);
		super.setTitle("SCE1005 - Saldos Vencidos");
		initComponents();
	}
	
	/**
	 * Creates all components, places them with absolute bounds, sizes the window, then wires data
	 * controls and applies user-parameter defaults; layout must come before pack, and pack before
	 * setLocationRelativeTo.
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
        lblData = new Label();
        txtDataConsiderar = new TextFieldData();

        Container contentPane = getContentPane();
        // With a null layout each child needs explicit setBounds, and each container's preferred
        // size is computed by the loops below instead of by a layout manager.
        contentPane.setLayout(null);

        pnlSelecaoItens.setBorder(new TitledBorder("Sele\u00e7\u00e3o de Itens"));
        pnlSelecaoItens.setLayout(null);
        pnlSelecaoItens.add(pnlMps);
        pnlMps.setBounds(17, 16, 130, 23);

        pnlItens.setBorder(new TitledBorder(""));
        pnlItens.setLayout(null);

        lblInicial.setText("Inicial");
        pnlItens.add(lblInicial);
        lblInicial.setBounds(10, 19, 27, 14);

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

        // Preferred size is the furthest right and bottom edge of any child plus the right and
        // bottom insets; for example btlAb50 ends at 433+40=473, beyond the label at 181+247=428,
        // so width is 473 plus the right inset, and height is 41+20=61 plus the bottom inset.
        final Dimension dimensaoPnlItens = new Dimension();
        for (int i = 0; i < pnlItens.getComponentCount(); i++) {
            Rectangle bounds = pnlItens.getComponent(i).getBounds();
            dimensaoPnlItens.width = Math.max(bounds.x+bounds.width, dimensaoPnlItens.width);
            dimensaoPnlItens.height = Math.max(bounds.y+bounds.height, dimensaoPnlItens.height);
        }
        // Left and top insets are not added because child bounds already include their offset from
        // the panel origin.
        Insets insetsPnlItens = pnlItens.getInsets();
        dimensaoPnlItens.width += insetsPnlItens.right;
        dimensaoPnlItens.height += insetsPnlItens.bottom;
        pnlItens.setPreferredSize(dimensaoPnlItens);
        pnlSelecaoItens.add(pnlItens);
        pnlItens.setBounds(9, 29, 481, 69);

        pnlClasABC.setBorder(new TitledBorder("Classifica\u00e7\u00e3o ABC"));
        pnlClasABC.setLayout(null);

        chkConsiderarItensA.setText("Considerar itens A");
        // Each ABC and inventory checkbox starts selected and is also given true through
        // setSelectDefault, so all classes and both inventory states are included unless the user
        // unchecks them.
        chkConsiderarItensA.setSelected(true);
        chkConsiderarItensA.setSelectDefault(true);
        pnlClasABC.add(chkConsiderarItensA);
        // Checkbox size comes from its own preferred size at a fixed origin, so longer text widens
        // the box without a hand-coded width.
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

        final Dimension dimensaoPnlClasABC = new Dimension();
        for (int i = 0; i < pnlClasABC.getComponentCount(); i++) {
            Rectangle bounds = pnlClasABC.getComponent(i).getBounds();
            dimensaoPnlClasABC.width = Math.max(bounds.x+bounds.width, dimensaoPnlClasABC.width);
            dimensaoPnlClasABC.height = Math.max(bounds.y+bounds.height, dimensaoPnlClasABC.height);
        }
        Insets insetsPnlClasABC = pnlClasABC.getInsets();
        dimensaoPnlClasABC.width += insetsPnlClasABC.right;
        dimensaoPnlClasABC.height += insetsPnlClasABC.bottom;
        pnlClasABC.setPreferredSize(dimensaoPnlClasABC);
        pnlSelecaoItens.add(pnlClasABC);
        pnlClasABC.setBounds(493, 22, 134, 78);

        pnlItensInventariaveis.setBorder(new TitledBorder("Itens Inventari\u00e1veis"));
        pnlItensInventariaveis.setLayout(null);

        chkItensInventariaveis.setText("Considerar itens inventari\u00e1veis");
        chkItensInventariaveis.setSelected(true);
        chkItensInventariaveis.setSelectDefault(true);
        pnlItensInventariaveis.add(chkItensInventariaveis);
        chkItensInventariaveis.setBounds(new Rectangle(new Point(13, 22), chkItensInventariaveis.getPreferredSize()));

        chkItensNaoInventariaveis.setText("Considerar itens n\u00e3o inventari\u00e1veis");
        chkItensNaoInventariaveis.setSelected(true);
        chkItensNaoInventariaveis.setSelectDefault(true);
        pnlItensInventariaveis.add(chkItensNaoInventariaveis);
        chkItensNaoInventariaveis.setBounds(new Rectangle(new Point(13, 49), chkItensNaoInventariaveis.getPreferredSize()));

        final Dimension dimensaoPnlItensInventariaveis = new Dimension();
        for (int i = 0; i < pnlItensInventariaveis.getComponentCount(); i++) {
            Rectangle bounds = pnlItensInventariaveis.getComponent(i).getBounds();
            dimensaoPnlItensInventariaveis.width = Math.max(bounds.x+bounds.width, dimensaoPnlItensInventariaveis.width);
            dimensaoPnlItensInventariaveis.height = Math.max(bounds.y+bounds.height, dimensaoPnlItensInventariaveis.height);
        }
        Insets insetsPnlItensInventariaveis = pnlItensInventariaveis.getInsets();
        dimensaoPnlItensInventariaveis.width += insetsPnlItensInventariaveis.right;
        dimensaoPnlItensInventariaveis.height += insetsPnlItensInventariaveis.bottom;
        pnlItensInventariaveis.setPreferredSize(dimensaoPnlItensInventariaveis);
        pnlSelecaoItens.add(pnlItensInventariaveis);
        pnlItensInventariaveis.setBounds(628, 22, 237, 78);

        scrTipoItens.setBorder(new TitledBorder("Tipos de Itens"));
        // The type list sits inside the scroll pane; the scroll pane, not the list, is what gets
        // added to the panel and positioned.
        scrTipoItens.setViewportView(lstTipoItens);

        pnlSelecaoItens.add(scrTipoItens);
        scrTipoItens.setBounds(7, 99, 280, 180);

        pnlCriteriosSelecao.setBorder(new TitledBorder("Crit\u00e9rios de Sele\u00e7\u00e3o"));
        pnlCriteriosSelecao.setLayout(null);
        pnlCriteriosSelecao.add(pnlCriterio);
        pnlCriterio.setBounds(9, 17, 468, 154);

        final Dimension dimensaoPnlCriteriosSelecao = new Dimension();
        for (int i = 0; i < pnlCriteriosSelecao.getComponentCount(); i++) {
            Rectangle bounds = pnlCriteriosSelecao.getComponent(i).getBounds();
            dimensaoPnlCriteriosSelecao.width = Math.max(bounds.x+bounds.width, dimensaoPnlCriteriosSelecao.width);
            dimensaoPnlCriteriosSelecao.height = Math.max(bounds.y+bounds.height, dimensaoPnlCriteriosSelecao.height);
        }
        Insets insetsPnlCriteriosSelecao = pnlCriteriosSelecao.getInsets();
        dimensaoPnlCriteriosSelecao.width += insetsPnlCriteriosSelecao.right;
        dimensaoPnlCriteriosSelecao.height += insetsPnlCriteriosSelecao.bottom;
        pnlCriteriosSelecao.setPreferredSize(dimensaoPnlCriteriosSelecao);
        pnlSelecaoItens.add(pnlCriteriosSelecao);
        pnlCriteriosSelecao.setBounds(379, 99, 486, 180);

        final Dimension dimensaoPnlSelecaoItens = new Dimension();
        for (int i = 0; i < pnlSelecaoItens.getComponentCount(); i++) {
            Rectangle bounds = pnlSelecaoItens.getComponent(i).getBounds();
            dimensaoPnlSelecaoItens.width = Math.max(bounds.x+bounds.width, dimensaoPnlSelecaoItens.width);
            dimensaoPnlSelecaoItens.height = Math.max(bounds.y+bounds.height, dimensaoPnlSelecaoItens.height);
        }
        Insets insetsPnlSelecaoItens = pnlSelecaoItens.getInsets();
        dimensaoPnlSelecaoItens.width += insetsPnlSelecaoItens.right;
        dimensaoPnlSelecaoItens.height += insetsPnlSelecaoItens.bottom;
        pnlSelecaoItens.setPreferredSize(dimensaoPnlSelecaoItens);
        contentPane.add(pnlSelecaoItens);
        // The outer panel's bounds are fixed here, while the content pane's preferred size is
        // derived next from this panel plus the date label and field.
        pnlSelecaoItens.setBounds(4, 1, 872, 285);

        lblData.setText("Considerar validade at\u00e9");
        contentPane.add(lblData);
        lblData.setBounds(651, 294, 120, 14);
        contentPane.add(txtDataConsiderar);
        txtDataConsiderar.setBounds(776, 290, 100, 20);

        final Dimension dimensaoContentPane = new Dimension();
        for (int i = 0; i < contentPane.getComponentCount(); i++) {
            Rectangle bounds = contentPane.getComponent(i).getBounds();
            dimensaoContentPane.width = Math.max(bounds.x+bounds.width, dimensaoContentPane.width);
            dimensaoContentPane.height = Math.max(bounds.y+bounds.height, dimensaoContentPane.height);
        }
        Insets insetsContentPane = contentPane.getInsets();
        dimensaoContentPane.width += insetsContentPane.right;
        dimensaoContentPane.height += insetsContentPane.bottom;
        contentPane.setPreferredSize(dimensaoContentPane);

        // pack relies on the preferred size just computed for the content pane; without it the
        // null-layout pane would report no useful size.
        pack();
        setLocationRelativeTo(getOwner());
        
        ab03Dao = RootDAO.factory.getAb03DAO();
        
        // Removing the service option leaves only material and product, the two radios that later
        // code clicks and listens to.
        pnlMps.removerRadio(ComponenteMultitec.TipoEntidade.SERVICO);
        
        // The join on ab50item = aa50id makes the aa50na description available to the label bound
        // below, and the standard where clause is built for the current client-server id.
        controleAb50itemInicial = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWherePadrao("AND", Ab50.class, getIdClientServer()));
        // Both controls receive the controllers from the same MPS panel, so the initial and final
        // lookups follow the same radio panel.
        controleAb50itemInicial.adicionaControladorDeRegistro(pnlMps.getControladores());
        controleAb50itemInicial.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
        controleAb50itemInicial.adicionaComponente(lblab50naInicial, "aa50na");
        
        controleAb50itemFinal = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWherePadrao("AND", Ab50.class, getIdClientServer()));
        controleAb50itemFinal.adicionaControladorDeRegistro(pnlMps.getControladores());
        controleAb50itemFinal.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
        controleAb50itemFinal.adicionaComponente(lblab50naFinal, "aa50na");
        
        // The column specs use "field;caption" pairs, and passing both controls lets one button
        // list serve the initial and the final end of the range.
        btlAb50.configurarButtonList(this, "Itens", new String[] {"ab50codigo;C\u00f3digo", "aa50na;Descri\u00e7\u00e3o"}, controleAb50itemInicial, controleAb50itemFinal);
        
        // After each switch to material or product, inicialFinal is applied again to the pair of
        // controls; the product radio below does the same.
        pnlMps.getRdoMaterial().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
				ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
			}
        });

        pnlMps.getRdoProduto().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
				ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
			}
        });
	        
        // The criteria panel is configured with the records returned by ab03Dao.findToItem() and
        // the flag true.
        pnlCriterio.configurarPainel(ab03Dao.findToItem(), true);
        
        // Validity date defaults to the current date and is the date sent to the report.
        txtDataConsiderar.setValor(new Date());
        
        // Both access parameters must exist for the logged-in user; a missing one aborts setup
        // with a validation exception instead of defaulting.
        Decimal acessomat = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOMAT");
        if (acessomat == null) {
        	throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOMAT não encontrado.");
        }
        Decimal acessoprod = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOPROD");
        if (acessoprod == null) {
        	throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOPROD não encontrado.");
        }
        
        // Material takes precedence: with ACESSOMAT=0 and ACESSOPROD=1 the product radio is
        // clicked and gets initial focus, and when neither equals 1 no radio is clicked and no
        // initial focus is set here.
        if (acessomat.intValue() == 1) {
        	pnlMps.getRdoMaterial().doClick();
        	super.setComponenteFocoInicial(pnlMps.getRdoMaterial());
        } else if (acessoprod.intValue() == 1) {
        	pnlMps.getRdoProduto().doClick();
        	super.setComponenteFocoInicial(pnlMps.getRdoProduto());
        }
        
        super.getTxtNomeRelatorio().setText("Saldos Vencidos");
        
        // Tab order runs through the radios, the range fields, the ABC and inventory checkboxes,
        // the type list and then the criteria panel controls.
        super.setFocusOrder(pnlMps.getRdoMaterial(), pnlMps.getRdoProduto(),
        		nvgAb50codigoInicial, nvgAb50codigoFinal, btlAb50,
        		chkConsiderarItensA, chkConsiderarItensB, chkConsiderarItensC,
        		chkItensInventariaveis, chkItensNaoInventariaveis, lstTipoItens,
        		pnlCriterio.getCmbCriterio(), pnlCriterio.getCmbValor(), pnlCriterio.getBtnAdd(),
        		pnlCriterio.getRdoConjuncao(), pnlCriterio.getRdoDisjuncao(), pnlCriterio.getSprParametros());
	}
	
	@Override
	protected boolean isTarefaValida() {
		try {
			
			// This assignment is what makes ab01Dao usable in windowLoad.
			ab01Dao = RootDAO.factory.getAb01DAO();
			if (ab01Dao.findOneDateByCcp("DATAATULCTOS", "SCE") == null) {
				return true;
			} else {
				Mensagem.exibirMensagem("Necessário efetuar a atualização dos saldos de estoque.");
			}
			
			return false;
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao efetuar validações da tarefa.");
			return false;
		}
	}
	
	@Override
	protected void windowLoad() {
		// Loads the AB50 records with codes from AB50TIPO00 to AB50TIPO99 to build the item-type
		// list.
		List<Ab01> lstAb01 = ab01Dao.findBetweenCcp("AB50TIPO00", "AB50TIPO99", "AB50");
		if (lstAb01 != null && lstAb01.size() > 0) {
			int[] selecionados = new int[lstAb01.size()];
			int i = 0;
			for (Ab01 ab01 : lstAb01) {
				// Characters 8 and 9 of the code become both the numeric id and the label prefix;
				// "AB50TIPO07" gives id 7 and text "07 - " plus the content, while a code shorter
				// than ten characters or with non-digits there throws.
				ListItem item = new ListItem(Integer.parseInt(ab01.getAb01ccp().substring(8, 10)), 
						ab01.getAb01ccp().substring(8, 10) + " - " + ab01.getAb01conteudo());
				lstTipoItens.addItem(item);
				
				// Index i is stored at position i, so the array lists every row and all types
				// start selected.
				selecionados[i] = i;
				i++;
			}

			lstTipoItens.setSelectedIndices(selecionados);
		}
		
		// Selects the material radio if it is enabled, otherwise the product radio if that is
		// enabled, so clicking a radio the user cannot use is avoided.
		if (pnlMps.getRdoMaterial().isEnabled()) {
			pnlMps.getRdoMaterial().doClick();
		} else if (pnlMps.getRdoProduto().isEnabled()) {
			pnlMps.getRdoProduto().doClick();
		}
	}
	
	@Override
	protected void executaImprimir() throws Exception {
		// Parameters are added on the calling thread before the worker starts, so the report
		// receives the date and title shown at the moment print was chosen.
		addParametro("DATACONSIDERAR", txtDataConsiderar.getValorDate());
		addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getText());
		new MultitecSwingThread("Aguarde... Saldos Vencidos", true) {
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				// The business object receives the thread control so its work is tied to this
				// cancellable "Aguarde" execution.
				SCE1005BO sce1005 = ProcessoMultitec.factory.getSCE1005BO();
				sce1005.setControleThread(getControleThread());
				
				// Ids were created as int values in windowLoad, which is why each is cast back to
				// Integer here.
				Set<ListItem> lstItens = lstTipoItens.getSelectedItens();
				List<Integer> lstTipoItensId = new ArrayList<Integer>();
				for (ListItem listItem : lstItens) {
					lstTipoItensId.add((Integer) listItem.getItemId());
				}
				
				// Sem tipos selecionados, passa null para não filtrar por tipo de item
				if (lstTipoItensId == null || lstTipoItensId.size() == 0) {
					lstTipoItensId = null;
				}
				
				// Every filter on the screen is read when the worker runs and passed in a fixed
				// positional order, so adding or reordering a filter means changing this call and
				// getDadosRelatorio together.
				print = sce1005.getDadosRelatorio(pnlMps.getSelectedMPS(), 
						btlAb50.getWhereInicialFinal(), 
						chkConsiderarItensA.isSelected(), 
						chkConsiderarItensB.isSelected(), 
						chkConsiderarItensC.isSelected(), 
						chkItensInventariaveis.isSelected(), 
						chkItensNaoInventariaveis.isSelected(), 
						lstTipoItensId, 
						pnlCriterio.getSqlWhereItem("AND"),
						txtDataConsiderar.getValorDate(),
						getParametros());
				
				// Returning true marks the execution as completed; the report data is already in
				// print.
				return true;
			}
		}.iniciaExecucao();
	}

	/**
	 * Plain accessors for the screen's components; each returns the field created in
	 * initComponents, so they yield null only if called before the constructor finishes.
	 */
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

	public CheckBox getChkItensInventariaveis() {
		return chkItensInventariaveis;
	}

	public CheckBox getChkItensNaoInventariaveis() {
		return chkItensNaoInventariaveis;
	}

	public Label getLblab50naFinal() {
		return lblab50naFinal;
	}

	public Label getLblab50naInicial() {
		return lblab50naInicial;
	}

	public Label getLblData() {
		return lblData;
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

	public Panel getPnlClasABC() {
		return pnlClasABC;
	}

	public PanelCriterio getPnlCriterio() {
		return pnlCriterio;
	}

	public Panel getPnlCriteriosSelecao() {
		return pnlCriteriosSelecao;
	}

	public Panel getPnlItens() {
		return pnlItens;
	}

	public Panel getPnlItensInventariaveis() {
		return pnlItensInventariaveis;
	}

	public PanelRadioMPS getPnlMps() {
		return pnlMps;
	}

	public Panel getPnlSelecaoItens() {
		return pnlSelecaoItens;
	}

	public ScrollPane getScrTipoItens() {
		return scrTipoItens;
	}

	/**
	 * Returns the date field whose getValorDate is read both as a report parameter and as an
	 * argument to getDadosRelatorio.
	 */
	public TextFieldData getTxtDataConsiderar() {
		return txtDataConsiderar;
	}
	
}
