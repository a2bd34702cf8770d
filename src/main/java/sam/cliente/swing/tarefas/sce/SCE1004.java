/*
 * Builds the parameter dialog for the "Itens na Pré-Reserva" report and hands the chosen filters
 * to SCE1004BO to produce it. The constructor runs initComponents, which lays out every widget at
 * fixed coordinates. It also wires two navigation controls for a start/end item code range and
 * pre-selects material or product from the user's ACESSOMAT/ACESSOPROD parameters. isTarefaValida
 * checks a stock-update date and is the only place that assigns ab01Dao, so it must run before
 * windowLoad, which uses that DAO to fill the item-type list. executaImprimir gathers all
 * selections on a background thread and stores the business object's result in the inherited print
 * field.
 */
package sam.cliente.swing.tarefas.sce;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sce.SCE1004BO;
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
 * Tarefa: SCE1004
 */
public class SCE1004 extends TelaRelatorio {
	
	/**
	 * Outer titled panel that holds every filter group; its own size is derived from its children
	 * at the end of the layout code.
	 */
	private Panel pnlSelecaoItens;
	/**
	 * Material/product choice; the service option is removed in initComponents, and
	 * getSelectedMPS() becomes the first report argument.
	 */
	private PanelRadioMPS pnlMps;
	private Panel pnlItens;
	private Label lblInicial;
	/**
	 * Start of the item code range: at most 15 characters, bound to the "ab50codigo" column of
	 * controleAb50itemInicial.
	 */
	private TextFieldNavegacao nvgAb50codigoInicial;
	private Label lblFinal;
	private TextFieldNavegacao nvgAb50codigoFinal;
	/**
	 * Read-only labels that show the "aa50na" description the navigation controls find for the
	 * start and end codes.
	 */
	private Label lblab50naInicial;
	private Label lblab50naFinal;
	/**
	 * Lookup button shared by both range controls; its getWhereInicialFinal() supplies the
	 * code-range clause to the report.
	 */
	private ButtonList btlAb50;
	private Panel pnlClasABC;
	/**
	 * The A, B and C class filters all start selected, and their isSelected() values go to the
	 * report as three separate booleans.
	 */
	private CheckBox chkConsiderarItensA;
	private CheckBox chkConsiderarItensB;
	private CheckBox chkConsiderarItensC;
	/**
	 * Groups the two inventory checkboxes; both start selected, so by default the report covers
	 * inventoriable and non-inventoriable items alike.
	 */
	private Panel pnlItensInventariaveis;
	private CheckBox chkItensInventariaveis;
	private CheckBox chkItensNaoInventariaveis;
	private ScrollPane scrTipoItens;
	/**
	 * Item types loaded in windowLoad; each entry's id is the two-digit type number taken from the
	 * parameter key.
	 */
	private ListComponent lstTipoItens;
	private Panel pnlCriteriosSelecao;
	/**
	 * Free criteria panel filled from ab03Dao.findToItem(); its getSqlWhereItem("AND") is appended
	 * to the report query.
	 */
	private PanelCriterio pnlCriterio;
	
	/**
	 * Start and end lookups over Ab50 joined to Aa50, built in initComponents and shared with
	 * btlAb50 and the radio listeners.
	 */
	private ControleDeNavegacao controleAb50itemInicial;
	private ControleDeNavegacao controleAb50itemFinal;
	
	/**
	 * ab03Dao is set in initComponents; ab01Dao stays null until isTarefaValida runs.
	 */
	private Ab03DAO ab03Dao;
	private Ab01DAO ab01Dao;
	
	/**
	 * Building the dialog can throw ValidacaoCadastroException from initComponents when a required
	 * user parameter is missing.
	 */
	public SCE1004(Frame frame) {
		super(frame);
		setTitle("SCE1004 - Itens na Pré-Reserva");
		initComponents();
	}
	
	/**
	 * Creates and places every widget, then wires lookups, criteria and focus. The final steps
	 * read user parameters and may throw.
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
		
		Container contentPane = getContentPane();
		
		// With a null layout, every child needs explicit setBounds, and each container's preferred
		// size has to be computed by hand, as the loops below do.
		contentPane.setLayout(null);
		
		pnlSelecaoItens.setBorder(new TitledBorder("Seleção de Itens"));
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
		
		// Preferred size is the largest right and bottom edge of any child plus the right and
		// bottom insets. For example, btlAb50 ends at 433+40=473 and the description labels end at
		// 181+247=428, so the width is 473 plus the right inset. The height is 41+20=61 from
		// lblab50naFinal plus the bottom inset. Left and top insets are not added because the
		// child coordinates already include them.
		Dimension dimensionItens = new Dimension();
		Insets insetsItens;
		Rectangle rBoundsItens;
		for (int i = 0; i < pnlItens.getComponentCount(); i++) {
			rBoundsItens = pnlItens.getComponent(i).getBounds();
			dimensionItens.width = Math.max(rBoundsItens.x + rBoundsItens.width, dimensionItens.width);
			dimensionItens.height = Math.max(rBoundsItens.y + rBoundsItens.height, dimensionItens.height);
		}
		insetsItens = pnlItens.getInsets();
		dimensionItens.width += insetsItens.right;
		dimensionItens.height += insetsItens.bottom;
		pnlItens.setPreferredSize(dimensionItens);
		
		pnlSelecaoItens.add(pnlItens);
		pnlItens.setBounds(9, 29, 481, 69);
		
		pnlClasABC.setBorder(new TitledBorder("Classificação ABC"));
		pnlClasABC.setLayout(null);
		
		chkConsiderarItensA.setText("Considerar itens A");
		chkConsiderarItensA.setSelected(true);
		chkConsiderarItensA.setSelectDefault(true);
		pnlClasABC.add(chkConsiderarItensA);
		// Width and height come from the checkbox's own preferred size, so the whole text fits
		// without a fixed width.
		chkConsiderarItensA.setBounds(13, 16, chkConsiderarItensA.getPreferredSize().width, chkConsiderarItensA.getPreferredSize().height);
		
		chkConsiderarItensB.setText("Considerar itens B");
		chkConsiderarItensB.setSelected(true);
		chkConsiderarItensB.setSelectDefault(true);
		pnlClasABC.add(chkConsiderarItensB);
		chkConsiderarItensB.setBounds(13, 35, chkConsiderarItensB.getPreferredSize().width, chkConsiderarItensB.getPreferredSize().height);
		
		chkConsiderarItensC.setText("Considerar itens C");
		chkConsiderarItensC.setSelected(true);
		chkConsiderarItensC.setSelectDefault(true);
		pnlClasABC.add(chkConsiderarItensC);
		chkConsiderarItensC.setBounds(13, 54, chkConsiderarItensC.getPreferredSize().width, chkConsiderarItensC.getPreferredSize().height);
		
		Dimension dimensionClasABC = new Dimension();
		Insets insetsClasABC;
		Rectangle rBoundsClasABC;
		for (int i = 0; i < pnlClasABC.getComponentCount(); i++) {
			rBoundsClasABC = pnlClasABC.getComponent(i).getBounds();
			dimensionClasABC.width = Math.max(rBoundsClasABC.x + rBoundsClasABC.width, dimensionClasABC.width);
			dimensionClasABC.height = Math.max(rBoundsClasABC.y + rBoundsClasABC.height, dimensionClasABC.height);
		}
		insetsClasABC = pnlClasABC.getInsets();
		dimensionClasABC.width += insetsClasABC.right;
		dimensionClasABC.height += insetsClasABC.bottom;
		pnlClasABC.setPreferredSize(dimensionClasABC);
		
		pnlSelecaoItens.add(pnlClasABC);
		pnlClasABC.setBounds(493, 22, 134, 78);
		
		pnlItensInventariaveis.setBorder(new TitledBorder("Itens Inventariáveis"));
		pnlItensInventariaveis.setLayout(null);
		
		chkItensInventariaveis.setText("Considerar itens inventariáveis");
		chkItensInventariaveis.setSelected(true);
		chkItensInventariaveis.setSelectDefault(true);
		pnlItensInventariaveis.add(chkItensInventariaveis);
		chkItensInventariaveis.setBounds(13, 22, chkItensInventariaveis.getPreferredSize().width, chkItensInventariaveis.getPreferredSize().height);
		
		chkItensNaoInventariaveis.setText("Considerar itens não inventariáveis");
		chkItensNaoInventariaveis.setSelected(true);
		chkItensNaoInventariaveis.setSelectDefault(true);
		pnlItensInventariaveis.add(chkItensNaoInventariaveis);
		chkItensNaoInventariaveis.setBounds(13, 49, chkItensNaoInventariaveis.getPreferredSize().width, chkItensNaoInventariaveis.getPreferredSize().height);
		
		Dimension dimensionInventariaveis = new Dimension();
		Insets insetsInventariaveis;
		Rectangle rBoundsInventariaveis;
		for (int i = 0; i < pnlItensInventariaveis.getComponentCount(); i++) {
			rBoundsInventariaveis = pnlItensInventariaveis.getComponent(i).getBounds();
			dimensionInventariaveis.width = Math.max(rBoundsInventariaveis.x + rBoundsInventariaveis.width, dimensionInventariaveis.width);
			dimensionInventariaveis.height = Math.max(rBoundsInventariaveis.y + rBoundsInventariaveis.height, dimensionInventariaveis.height);
		}
		insetsInventariaveis = pnlItensInventariaveis.getInsets();
		dimensionInventariaveis.width += insetsInventariaveis.right;
		dimensionInventariaveis.height += insetsInventariaveis.bottom;
		pnlItensInventariaveis.setPreferredSize(dimensionInventariaveis);
		
		pnlSelecaoItens.add(pnlItensInventariaveis);
		pnlItensInventariaveis.setBounds(628, 22, 237, 78);
		
		scrTipoItens.setBorder(new TitledBorder("Tipos de Itens"));
		// The list sits inside a scroll pane, and the pane's border carries the title, so long
		// type lists scroll inside the fixed 280x180 box.
		scrTipoItens.setViewportView(lstTipoItens);
		
		pnlSelecaoItens.add(scrTipoItens);
		scrTipoItens.setBounds(7, 99, 280, 180);
		
		pnlCriteriosSelecao.setBorder(new TitledBorder("Critérios de Seleção"));
		pnlCriteriosSelecao.setLayout(null);
		
		pnlCriteriosSelecao.add(pnlCriterio);
		pnlCriterio.setBounds(9, 17, 468, 154);
		
		Dimension dimensionCriterios = new Dimension();
		Insets insetsCriterios;
		Rectangle rBoundsCriterios;
		for (int i = 0; i < pnlCriteriosSelecao.getComponentCount(); i++) {
			rBoundsCriterios = pnlCriteriosSelecao.getComponent(i).getBounds();
			dimensionCriterios.width = Math.max(rBoundsCriterios.x + rBoundsCriterios.width, dimensionCriterios.width);
			dimensionCriterios.height = Math.max(rBoundsCriterios.y + rBoundsCriterios.height, dimensionCriterios.height);
		}
		insetsCriterios = pnlCriteriosSelecao.getInsets();
		dimensionCriterios.width += insetsCriterios.right;
		dimensionCriterios.height += insetsCriterios.bottom;
		pnlCriteriosSelecao.setPreferredSize(dimensionCriterios);
		
		pnlSelecaoItens.add(pnlCriteriosSelecao);
		pnlCriteriosSelecao.setBounds(379, 99, 486, 180);
		
		Dimension dimensionSelecao = new Dimension();
		Insets insetsSelecao;
		Rectangle rBoundsSelecao;
		for (int i = 0; i < pnlSelecaoItens.getComponentCount(); i++) {
			rBoundsSelecao = pnlSelecaoItens.getComponent(i).getBounds();
			dimensionSelecao.width = Math.max(rBoundsSelecao.x + rBoundsSelecao.width, dimensionSelecao.width);
			dimensionSelecao.height = Math.max(rBoundsSelecao.y + rBoundsSelecao.height, dimensionSelecao.height);
		}
		insetsSelecao = pnlSelecaoItens.getInsets();
		dimensionSelecao.width += insetsSelecao.right;
		dimensionSelecao.height += insetsSelecao.bottom;
		pnlSelecaoItens.setPreferredSize(dimensionSelecao);
		
		contentPane.add(pnlSelecaoItens);
		pnlSelecaoItens.setBounds(3, 0, 872, 285);
		
		// Same sizing rule applied to the content pane; pack() then sizes the window from it, and
		// the window is centred on its owner.
		Dimension contentPaneSize = new Dimension();
		Insets insetsContentPane;
		Rectangle rBoundsContentPane;
		for (int i = 0; i < contentPane.getComponentCount(); i++) {
			rBoundsContentPane = contentPane.getComponent(i).getBounds();
			contentPaneSize.width = Math.max(rBoundsContentPane.x + rBoundsContentPane.width, contentPaneSize.width);
			contentPaneSize.height = Math.max(rBoundsContentPane.y + rBoundsContentPane.height, contentPaneSize.height);
		}
		insetsContentPane = contentPane.getInsets();
		contentPaneSize.width += insetsContentPane.right;
		contentPaneSize.height += insetsContentPane.bottom;
		
		contentPane.setPreferredSize(contentPaneSize);
		pack();
		setLocationRelativeTo(getOwner());
		
		ab03Dao = RootDAO.factory.getAb03DAO();
		// Leaves only the material and product radios, which the listeners and the access checks
		// below rely on.
		pnlMps.removerRadio(ComponenteMultitec.TipoEntidade.SERVICO);
		
		// Lookup over Ab50 rows joined to Aa50 by ab50item = aa50id, restricted by the standard
		// where clause for this client/server id. The MPS panel's controllers are registered so
		// the lookup follows the chosen radio. Code and description are mapped to the text field
		// and label.
		controleAb50itemInicial = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWherePadrao("AND", Ab50.class, getIdClientServer()));
		controleAb50itemInicial.adicionaControladorDeRegistro(pnlMps.getControladores());
		controleAb50itemInicial.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
		controleAb50itemInicial.adicionaComponente(lblab50naInicial, "aa50na");
		
		controleAb50itemFinal = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWherePadrao("AND", Ab50.class, getIdClientServer()));
		controleAb50itemFinal.adicionaControladorDeRegistro(pnlMps.getControladores());
		controleAb50itemFinal.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
		controleAb50itemFinal.adicionaComponente(lblab50naFinal, "aa50na");
		
		// The list columns use a "field;caption" format: ab50codigo is shown as Código and aa50na
		// as Descrição.
		btlAb50.configurarButtonList(this, "Itens",
				new String[] { "ab50codigo;Código", "aa50na;Descrição" }, 
				controleAb50itemInicial, controleAb50itemFinal);
		
		// Every click on either radio calls inicialFinal on both controls, including programmatic
		// doClick calls made below and in windowLoad.
		pnlMps.getRdoMaterial().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent actionEvent) {
				ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
			};
		});
		pnlMps.getRdoProduto().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent actionEvent) {
				ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
			};
		});
		pnlCriterio.configurarPainel(ab03Dao.findToItem(), true);
		
		// Both parameters must exist for the logged-in user; if either is null, construction
		// aborts with a ValidacaoCadastroException.
		Decimal acessoMat = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOMAT");
		if(acessoMat == null){
			throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOMAT não encontrado.");
		}
		Decimal acessoProd = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOPROD");
		if(acessoProd == null){
			throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOPROD não encontrado.");
		}
		
		// Material wins when both are 1. If neither equals 1, no radio is clicked here and no
		// initial focus component is set.
		if(acessoMat.intValue() == 1){
			pnlMps.getRdoMaterial().doClick();
			super.setComponenteFocoInicial(pnlMps.getRdoMaterial());
		} else if(acessoProd.intValue() == 1){
			pnlMps.getRdoProduto().doClick();
			super.setComponenteFocoInicial(pnlMps.getRdoProduto());
		}
		super.getTxtNomeRelatorio().setText("Itens na Pré-Reserva");
		// Tab order runs top to bottom: radios, range, classes, inventory flags, type list, then
		// the criteria controls.
		super.setFocusOrder(pnlMps.getRdoMaterial(), pnlMps.getRdoProduto(), nvgAb50codigoInicial, nvgAb50codigoFinal, btlAb50, chkConsiderarItensA, chkConsiderarItensB, chkConsiderarItensC, chkItensInventariaveis, chkItensNaoInventariaveis, lstTipoItens, pnlCriterio.getCmbCriterio(),
				pnlCriterio.getCmbValor(), pnlCriterio.getBtnAdd(), pnlCriterio.getRdoConjuncao(), pnlCriterio.getRdoDisjuncao(),
				pnlCriterio.getSprParametros());
	}
	
	/**
	 * Returns true only when findOneDateByCcp("DATAATULCTOS", "SCE") finds nothing. A found date
	 * shows the stock-update message and returns false. Any exception goes to TelaErro and also
	 * yields false.
	 */
	@Override
	protected boolean isTarefaValida() {
		try {
			ab01Dao = RootDAO.factory.getAb01DAO();
			
			if(ab01Dao.findOneDateByCcp("DATAATULCTOS", "SCE") == null){
				return true;
			} else {
				Mensagem.exibirMensagem("Necessário efetuar a atualização dos saldos de estoque.");
				return false;
			}
			
		} catch (Exception e) {
			TelaErro.trataErro(e,"Erro ao efetuar validações da tarefa.");
		}
		
		return false;
	}
	
	@Override
	protected void windowLoad() {
		// Reads the parameters whose key lies between AB50TIPO00 and AB50TIPO99 under "AB50". It
		// relies on ab01Dao having been set by isTarefaValida.
		List<Ab01> lstParametros = ab01Dao.findBetweenCcp("AB50TIPO00", "AB50TIPO99", "AB50");
		if(lstParametros != null && lstParametros.size() > 0){
			int[] index = new int[lstParametros.size()];
			int qtd = 0;
			
			for (Ab01 ab01 : lstParametros) {
				// Characters 8-9 of the key are the type number: "AB50TIPO05" gives substring
				// "05", id 5 and the text "05 - " plus the content. A key whose two characters are
				// not digits makes parseInt throw.
				ListItem list = new ListItem(Integer.parseInt(ab01.getAb01ccp().substring(8, 10)), ab01.getAb01ccp().substring(8, 10) + " - " + ab01.getAb01conteudo());
				lstTipoItens.addItem(list);
				// The left side takes the old qtd before the increment, and the right side sees
				// the new qtd, so index[k] = k: every loaded type ends up selected.
				index[qtd++] = qtd - 1;
			}
			
			lstTipoItens.setSelectedIndices(index);
		}
		
		// Clicks the first enabled radio, material first, which again fires the range reset
		// listener.
		if(pnlMps.getRdoMaterial().isEnabled()){
			pnlMps.getRdoMaterial().doClick();
		} else if(pnlMps.getRdoProduto().isEnabled()){
			pnlMps.getRdoProduto().doClick();
		}
	}
	
	/**
	 * Adds the report title parameter, then runs the data fetch on a MultitecSwingThread with the
	 * progress message shown.
	 */
	protected void executaImprimir() throws Exception {
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getText());
		
		new MultitecSwingThread("Aguarde... Imprimindo Itens na Pré-Reserva", true) {
			public boolean execucao() throws Exception, ThreadCanceladaException {
				SCE1004BO sce1004BO = ProcessoMultitec.factory.getSCE1004BO();
				// Gives the business object this thread's control handle so it can take part in
				// the thread's cancel handling.
				sce1004BO.setControleThread(getControleThread());
				
				// Collects the integer ids of the selected item types from the list's ListItem
				// entries.
				Set<ListItem> lstSelecionados = lstTipoItens.getSelectedItens();
				List<Integer> lst = new ArrayList<Integer>();
				
				for (ListItem listItem : lstSelecionados) {
					lst.add((Integer) listItem.getItemId());
				}
				
				// An empty selection is passed to the report as null rather than as an empty list.
				if(lst == null || lst.size() == 0){
					lst = null;
				}
				
				// Argument order matters: MPS type, code range clause, A/B/C flags, inventoriable
				// and non-inventoriable flags, type ids, extra criteria clause, then the
				// accumulated parameters. The result is stored in the inherited print field.
				print = sce1004BO.getDadosRelatorio(pnlMps.getSelectedMPS(), btlAb50.getWhereInicialFinal(), 
										chkConsiderarItensA.isSelected(), chkConsiderarItensB.isSelected(),
										chkConsiderarItensC.isSelected(), chkItensInventariaveis.isSelected(), 
										chkItensNaoInventariaveis.isSelected(), lst, pnlCriterio.getSqlWhereItem("AND"),
										getParametros());
				
				return true;
			}
		}.iniciaExecucao();
		
	}
	
	/**
	 * @return the btlAb50
	 */
	public ButtonList getBtlAb50() {
		// Like every getter below, returns the component created in initComponents, which the
		// constructor always runs before returning.
		return this.btlAb50;
	}
	
	/**
	 * @return the chkConsiderarItensA
	 */
	public CheckBox getChkConsiderarItensA() {
		return this.chkConsiderarItensA;
	}
	
	/**
	 * @return the chkConsiderarItensB
	 */
	public CheckBox getChkConsiderarItensB() {
		return this.chkConsiderarItensB;
	}
	
	/**
	 * @return the chkConsiderarItensC
	 */
	public CheckBox getChkConsiderarItensC() {
		return this.chkConsiderarItensC;
	}
	
	/**
	 * @return the chkItensInventariaveis
	 */
	public CheckBox getChkItensInventariaveis() {
		return this.chkItensInventariaveis;
	}
	
	/**
	 * @return the chkItensNaoInventariaveis
	 */
	public CheckBox getChkItensNaoInventariaveis() {
		return this.chkItensNaoInventariaveis;
	}
	
	/**
	 * @return the lblab50naFinal
	 */
	public Label getLblab50naFinal() {
		return this.lblab50naFinal;
	}
	
	/**
	 * @return the lblab50naInicial
	 */
	public Label getLblab50naInicial() {
		return this.lblab50naInicial;
	}
	
	/**
	 * @return the lblFinal
	 */
	public Label getLblFinal() {
		return this.lblFinal;
	}
	
	/**
	 * @return the lblInicial
	 */
	public Label getLblInicial() {
		return this.lblInicial;
	}
	
	/**
	 * @return the lstTipoItens
	 */
	public ListComponent getLstTipoItens() {
		// The returned list is empty until windowLoad has added the item types.
		return this.lstTipoItens;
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
	 * @return the pnlClasABC
	 */
	public Panel getPnlClasABC() {
		return this.pnlClasABC;
	}
	
	/**
	 * @return the pnlCriterio
	 */
	public PanelCriterio getPnlCriterio() {
		return this.pnlCriterio;
	}
	
	/**
	 * @return the pnlCriteriosSelecao
	 */
	public Panel getPnlCriteriosSelecao() {
		return this.pnlCriteriosSelecao;
	}
	
	/**
	 * @return the pnlItens
	 */
	public Panel getPnlItens() {
		return this.pnlItens;
	}
	
	/**
	 * @return the pnlItensInventariaveis
	 */
	public Panel getPnlItensInventariaveis() {
		return this.pnlItensInventariaveis;
	}
	
	/**
	 * @return the pnlMps
	 */
	public PanelRadioMPS getPnlMps() {
		// The radios inside this panel decide the MPS type sent to the report and reset the code
		// range when clicked.
		return this.pnlMps;
	}
	
	/**
	 * @return the pnlSelecaoItens
	 */
	public Panel getPnlSelecaoItens() {
		return this.pnlSelecaoItens;
	}
	
	/**
	 * @return the scrTipoItens
	 */
	public ScrollPane getScrTipoItens() {
		return this.scrTipoItens;
	}
	
}
