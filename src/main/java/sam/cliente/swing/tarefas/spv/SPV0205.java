/*
 * Lets a user find items by words and pick one. The user chooses a search mode, types words and
 * presses Enter. The key listener then queries Ab50DAO.findByPalavras with the shared where filter
 * and fills sprItens with the results. Buttons and F-keys fill price columns through SPV0201BO,
 * fill stock totals and per-location detail through Bc03DAO, or open the CGS0602 item form.
 * Confirming a row stores its ab50id in a public field and hides or disposes the window, and the
 * caller reads the field afterwards. mapNomesValoresLivres, filled by isTarefaValida, supplies
 * column names to both initComponents and the search listener, so it must be filled before
 * initComponents runs.
 */
package sam.cliente.swing.tarefas.spv;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.ButtonGroup;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableCellRenderer;

import sam.business.spv.SPV0201BO;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ImageLabel;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadColumn;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.cliente.swing.tarefas.cgs.CGS0602;
import sam.dao.cas.Aa33DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab31DAO;
import sam.dao.cgs.Ab50DAO;
import sam.dao.cgs.Ab60DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sce.Bc03DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.util.MetodosDiversos;
import sam.vo.VariaveisDoSistemaVO;
import sam.vo.cgs.Ab01;
import sam.vo.cgs.Ab31;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab60;
import sam.vo.spv.SPVConfig;

/**
 * Two constructors set up the same state in different ways. The Frame constructor builds the where
 * filter and loads the default price table and payment condition itself. The Dialog constructor
 * takes all of these from the caller and makes the window modal. isDialog records which path was
 * used, so OK knows whether to hide or dispose.
 */
public class SPV0205 extends TelaProcesso {

	private TextFieldString txtPesquisa;
	private Label label1;
	private ScrollPane scrItens;
	private Spread sprItens;
	private Label label2;
	private Button btnEstoque;
    private Button btnPreco;
    private Button btnOk;
    private Button btnDetalharEstoque;
    private ScrollPane scrDetalhamentoEstoque;
    private Spread sprDetalhamentoEstoque;
    private Panel pnlOpcoesPesquisa;
    private RadioButton rdoNomeAbreviado;
    private RadioButton rdoDescricao;
    private RadioButton rdoCodigoLivre;
    private RadioButton rdoCodigo;
    private RadioButton rdoEAN;
    private ImageLabel imgAa50arqfig;
    private Label lblTabelaPreco;
    private TextFieldNavegacao nvgAb60codigo;
    private Label lblAb60descr;
    private Button btnAbrirCadastro;
    private ControleDeNavegacao controleAb60;
    
    /**
     * Read from UIManager when the instance is created, before windowActivated or configuraFonts
     * overwrite the global TableHeader.font, so windowDeactivated can put the earlier font back.
     */
    private Font fontePadrao = UIManager.getFont("TableHeader.font");
    
    /**
     * Filter passed to every findByPalavras call. It is built in the Frame constructor or received
     * from the caller in the Dialog constructor, and is not reassigned afterwards.
     */
    private ParametrosWhere where;
    private Aa33DAO aa33Dao;
    private Ab50DAO ab50Dao;
    private Bc03DAO bc03Dao;
    private SPV0201BO spv0201bo;
	/**
	 * Price table and payment condition used by the price lookup. Either stays null when its
	 * config code is empty. A null ab60 hands a null id to controleAb60, and a null ab31 passes a
	 * null id to obterPrecosItem.
	 */
	private Ab60 ab60;
	private Ab31 ab31;
	/**
	 * Result of the screen. It is set to the chosen row's ab50id only when OK succeeds, otherwise
	 * it keeps its previous value (null at first). The caller reads it after the window is hidden
	 * or disposed.
	 */
	public Long ab50id;

	/**
	 * Text of the most recent search run with Enter; public, so callers can read it.
	 */
	public String ultimaPesquisaItem;
	
	/**
	 * Maps the keys AB50STR0 to AB50STR4 to display labels. The labels become the names of the
	 * five free-text columns in sprItens, and the search listener looks them up again to write
	 * into those same columns, so both lookups must give identical names.
	 */
	private Map<String,String> mapNomesValoresLivres;
	/**
	 * True only when built through the Dialog constructor; decides whether OK hides or disposes
	 * the window.
	 */
	private boolean isDialog; 
	/**
	 * The wait cursor is set on every key press and reset in finally, but a query runs only for
	 * Enter with non-null text.
	 */
	private KeyListener keyListnerEnterPesquisa = new KeyAdapter() {
    	@Override
    	public void keyPressed(KeyEvent e) {
    		try {
    			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    			if(e.getKeyCode() == KeyEvent.VK_ENTER &&
    			   txtPesquisa.getValorString() != null) {
    				ultimaPesquisaItem = txtPesquisa.getValorString();
    				// Both grids are cleared first, so addRow appends at index i, matching the
    				// result-set index used by setValueAt below. This also drops stock detail left
    				// over from the previously selected item.
    				sprItens.apagarSpread();
    				sprDetalhamentoEstoque.apagarSpread();
    				
    				// tipo de pesquisa: 0 nome abreviado, 1 descrição, 2 código livre, 3 código, 4 EAN
    				ListResultSet rs;
    				// The selected radio button picks the search type, using the codes listed in
    				// the comment above. EAN is the fallback when none of the first four is
    				// selected. Example: with Código selected the call passes 3.
    				rs = ab50Dao.findByPalavras(txtPesquisa.getValorString(),where,rdoNomeAbreviado.isSelected()?0:rdoDescricao.isSelected()?1:
    					rdoCodigoLivre.isSelected()?2:rdoCodigo.isSelected()?3:4);
    				
    				// A null or empty result leaves both grids empty, and no message is shown.
    				if(rs != null && rs.size() > 0) {
    					for(int i=0; i < rs.size(); i++) {
    						sprItens.addRow();
    						sprItens.setValueAt(rs.getString(i,"aa50na"),i,"Nome Abreviado");
    						sprItens.setValueAt(rs.getString(i,"aa50descr"), i, "Descrição");
    						sprItens.setValueAt(rs.getString(i,"ab50livre"),i,"Código Livre");
    						sprItens.setValueAt(rs.getString(i,"ab50codigo"),i,"Código");
    						sprItens.setValueAt(rs.getString(i,"ab50ean"),i,"EAN");

    						// Copies ab50str0 to ab50str4 into the free columns named by
    						// mapNomesValoresLivres. Example: with no Ab01 label for it, ab50str2
    						// goes to the column "Campo Livre 2".
    						for (int k = 0; k < 5; k++) {
    							sprItens.setValueAt(rs.getString(i, "ab50str"+k), i, mapNomesValoresLivres.get("AB50STR"+k));
							}
    						// Hidden columns. ab50id is what the OK, price, stock and cadastro
    						// actions read back, and aa50arqfig drives the picture shown when the
    						// row is selected.
    						sprItens.setValueAt(rs.getLong(i,"ab50id"),i,"ab50id");
    						sprItens.setValueAt(rs.getString(i,"aa50arqfig"),i,"aa50arqfig");
    					}
    				}
    			}
    		} catch(ValidacaoException ex) {
    			Mensagem.exibirMensagem(ex.getMessage(),TipoMensagem.WARNING);
    			txtPesquisa.requestFocus();
    		} catch(Exception ex) {
    			TelaErro.trataErro(ex,"Erro ao pesquisar item.");
    		} finally {
    			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    		}
    	}
    };

    /**
     * Builds the default item filter and loads the default price table and payment condition named
     * in the SPV config. It throws ValidacaoException if a configured code is not found or its di
     * date is already past.
     */
    public SPV0205(Frame parent) {
        super(parent);
        setTitle("SPV0205 - Pesquisa de Item por Palavra(s)");
		
        // Per-user parameter. Only the value 3 changes the filter, by also requiring ab50livre to
        // be filled.
        Decimal opcaoBuscaItem = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("OPCAOBUSCAITEM");
		

		// Only items with ab50dispvenda = 1 whose ab50di is null or later than :data pass the
		// filter. Example: with option 3 the text starts " ab50livre IS NOT NULL AND
		// ab50dispvenda = 1"; with any other option it starts at ab50dispvenda.
		String where =  (opcaoBuscaItem.intValue()==3?" ab50livre IS NOT NULL AND ":"") + " ab50dispvenda = 1 AND (:data < ab50di OR ab50di IS NULL) ";
		// :data is bound once, to the moment of construction, so every search made in this window
		// compares ab50di against that same instant.
		ParametrosWhere parametrosWhere = new ParametrosWhere(where,"data",new Date());
		//Colocando Where padrão
		String wherePadrao = RootDAO.getWherePadrao("",Ab50.class,0L);
		
		// The RootDAO default where for Ab50 is ANDed onto the filter built above.
		parametrosWhere.addWhere("AND", wherePadrao);
		this.where = parametrosWhere;
		
		SPVConfig spvConfig = ProcessoMultitec.factory.getSPV0201BO().carregaArquivoDeInicializacao();
		Ab60DAO ab60Dao = RootDAO.factory.getAb60DAO(); 
		Ab31DAO ab31Dao = RootDAO.factory.getAb31DAO();
		final String codigoTabelaPreco = spvConfig.getCodigoTabelaPreco();
		String codigoCondicaoPagto = spvConfig.getCodigoCondicaoPagto();
		// A null or empty code skips the lookup and leaves ab60 null. A table that is found is
		// still rejected when its ab60di is before now.
		if(codigoTabelaPreco != null &&
		   codigoTabelaPreco.length() > 0) {
			ab60 = ab60Dao.findByUniqueKey(codigoTabelaPreco);
			if( ab60 == null)
				throw new ValidacaoException("Tabela de preço padrão não encontrada, verifique o arquivo SPVConfig.xml.\nSistema não pode ser inicializado.");
			if(ab60.getAb60di() != null && ab60.getAb60di().compareTo(new Date()) < 0)
				throw new ValidacaoException("Tabela de preço padrão inativada, verifique o arquivo SPVConfig.xml.\nSistema não pode ser inicializado.");
		}
		
		// Same rule for the payment condition: an empty code leaves ab31 null, and a found
		// condition whose ab31di is before now is rejected.
		if(codigoCondicaoPagto != null &&
		   codigoCondicaoPagto.length() > 0) {
			ab31 = ab31Dao.findByUniqueKey(codigoCondicaoPagto);
			if(ab31 == null)
				throw new ValidacaoException("Condição de pagamento padrão não encontrada, verifique o arquivo SPVConfig.xml.\nSistema não pode ser inicializado.");
			if(ab31.getAb31di() != null && ab31.getAb31di().compareTo(new Date()) < 0)
				throw new ValidacaoException("Condição de pagamento padrão inativada, verifique o arquivo SPVConfig.xml.\nSistema não pode ser inicializado.");
		}
		// controleAb60 is created inside initComponents, so the price table id can only be handed
		// to it after that call.
		isDialog = false;
        initComponents();
        this.controleAb60.setObjetoIdTextFieldNavegacao(ab60 != null?ab60.getAb60id():null);
    }

    /**
     * The caller supplies the price table, payment condition, initial text and filter; no config
     * is read or checked here. The price-table widgets are hidden and the window is modal, so the
     * caller's setVisible(true) blocks until OK hides it.
     */
    public SPV0205(Dialog parent, Ab60 ab60, Ab31 ab31, String pesquisaItem, ParametrosWhere where) {
        super(parent);
        setTitle("SPV0205 - Pesquisa de Item por Palavra(s)");
        this.where = where;
        this.ab60 = ab60; 
        this.ab31 = ab31;
        isDialog = true;

        initComponents();
        this.controleAb60.setObjetoIdTextFieldNavegacao(ab60 != null?ab60.getAb60id():null);
        lblTabelaPreco.setVisible(false);
        nvgAb60codigo.setVisible(false);
        lblAb60descr.setVisible(false);
        // Only pre-fills the text; the search itself still runs when the user presses Enter.
        txtPesquisa.setValor(pesquisaItem);
        setModal(true);
        setResizable(false);
    }
    
    /**
     * Creates the widgets with absolute bounds, then wires the DAOs, the price-table navigation
     * control, both grids, the font swap, the Enter search and the shortcuts. It reads
     * mapNomesValoresLivres for column names, so the map must already be filled.
     */
    protected void initComponents() {
        txtPesquisa = new TextFieldString();
        label1 = new Label();
        scrItens = new ScrollPane();
        sprItens = new Spread();
        label2 = new Label();
        btnEstoque = new Button();
        btnPreco = new Button();
        btnOk = new Button();
        btnDetalharEstoque = new Button();
        scrDetalhamentoEstoque = new ScrollPane();
        sprDetalhamentoEstoque = new Spread();
        pnlOpcoesPesquisa = new Panel();
        rdoNomeAbreviado = new RadioButton();
        rdoDescricao = new RadioButton();
        rdoCodigoLivre = new RadioButton();
        rdoCodigo = new RadioButton();
        rdoEAN = new RadioButton();
        imgAa50arqfig = new ImageLabel();
        lblTabelaPreco = new Label();
        nvgAb60codigo = new TextFieldNavegacao();
        lblAb60descr = new Label();
        btnAbrirCadastro = new Button();

        //======== this ========
        Container contentPane = getContentPane();
        // With a null layout every component below needs explicit setBounds, and the preferred
        // size is computed by hand at the end.
        contentPane.setLayout(null);

        //---- txtPesquisa ----
        contentPane.add(txtPesquisa);
        txtPesquisa.setBounds(5, 43, 968, 24);

        //---- label1 ----
        label1.setText("Digite as palavras e tecle ENTER para acionar pesquisa. TAB para foco ir para lista e possibilitar selecionar item da pesquisa. F3 para selecionar primeiro item da pesquisa. F1 para foco ir para pesquisa.");
        contentPane.add(label1);
        label1.setBounds(new Rectangle(new Point(6, 67), label1.getPreferredSize()));

        //======== scrItens ========
        {
        	// A double click on a row confirms it, just like the OK button.
        	sprItens.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseClicked(MouseEvent e) {
					sprItensMouseClicked(e);
				}
			});
        
            //---- sprItens ----
            scrItens.setViewportView(sprItens);
        }
        contentPane.add(scrItens);
        scrItens.setBounds(5, 82, 969, 351);

        //---- label2 ----
        label2.setText("Para retornar pesquisa: com a linha selecionada, clique em OK ou duplo clique.");
        contentPane.add(label2);
        label2.setBounds(new Rectangle(new Point(7, 432), label2.getPreferredSize()));

        //---- btnEstoque ----
        btnEstoque.setText("Estoque <F10>");
        btnEstoque.setMnemonic('E');
        btnEstoque.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnEstoqueActionPerformed(e);
			}
		});
        contentPane.add(btnEstoque);
        btnEstoque.setBounds(740, 436, 115, 28);

        //---- btnPreco ----
        btnPreco.setText("Preço <F12>");
        btnPreco.setMnemonic('P');
        btnPreco.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnPrecoActionPerformed(e);
			}
		});
        contentPane.add(btnPreco);
        btnPreco.setBounds(859, 436, 115, 28);

        //---- btnOk ----
        btnOk.setText("Ok <F9>");
        btnOk.setMnemonic('O');
        btnOk.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnOkActionPerformed(e);
			}
		});
        contentPane.add(btnOk);
        btnOk.setBounds(621, 436, 115, 28);

        //---- btnDetalharEstoque ----
        btnDetalharEstoque.setText("Detalhar <F8>");
        btnDetalharEstoque.setMnemonic('T');
        btnDetalharEstoque.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnDetalharEstoqueActionPerformed(e);
			}
		});
        contentPane.add(btnDetalharEstoque);
        btnDetalharEstoque.setBounds(499, 452, 115, 22);

        //======== scrDetalhamentoEstoque ========
        {
            scrDetalhamentoEstoque.setBorder(new TitledBorder("Detalhamento do Estoque do Item selecionado"));
            scrDetalhamentoEstoque.setViewportView(sprDetalhamentoEstoque);
        }
        contentPane.add(scrDetalhamentoEstoque);
        scrDetalhamentoEstoque.setBounds(224, 459, 753, 146);

        //======== pnlOpcoesPesquisa ========
        {
            pnlOpcoesPesquisa.setBorder(new TitledBorder(null, "Op\u00e7\u00f5es de Pesquisa", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            pnlOpcoesPesquisa.setLayout(null);

            //---- rdoNomeAbreviado ----
            rdoNomeAbreviado.setText("Nome Abreviado");
            rdoNomeAbreviado.setSelectDefault(true);
            rdoNomeAbreviado.setSelected(true);
            rdoNomeAbreviado.setMnemonic('N');
            pnlOpcoesPesquisa.add(rdoNomeAbreviado);
            rdoNomeAbreviado.setBounds(11, 14, 157, rdoNomeAbreviado.getPreferredSize().height);

            //---- rdoDescricao ----
            rdoDescricao.setText("Descri\u00e7\u00e3o");
            rdoDescricao.setMnemonic('D');
            pnlOpcoesPesquisa.add(rdoDescricao);
            rdoDescricao.setBounds(185, 14, 134, rdoDescricao.getPreferredSize().height);

            //---- rdoCodigoLivre ----
            rdoCodigoLivre.setText("C\u00f3digo Livre");
            rdoCodigoLivre.setMnemonic('L');
            pnlOpcoesPesquisa.add(rdoCodigoLivre);
            rdoCodigoLivre.setBounds(346, 14, 139, rdoCodigoLivre.getPreferredSize().height);

            //---- rdoCodigo ----
            rdoCodigo.setText("C\u00f3digo");
            rdoCodigo.setMnemonic('C');
            pnlOpcoesPesquisa.add(rdoCodigo);
            rdoCodigo.setBounds(504, 14, 131, rdoCodigo.getPreferredSize().height);

            //---- rdoEAN ----
            rdoEAN.setText("EAN");
            pnlOpcoesPesquisa.add(rdoEAN);
            rdoEAN.setBounds(655, 14, 70, rdoEAN.getPreferredSize().height);

            // The panel's preferred size is the furthest right and bottom edge of its radio
            // buttons plus the right and bottom insets. Example: rdoEAN ends at 655 + 70 = 725,
            // the widest edge.
            Dimension preferredSize = new Dimension();
            for(int i=0; i<pnlOpcoesPesquisa.getComponentCount(); i++) {
                Rectangle bounds = pnlOpcoesPesquisa.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x+bounds.width,preferredSize.width);
                preferredSize.height = Math.max(bounds.y+bounds.height,preferredSize.height);
            }
            Insets insets = pnlOpcoesPesquisa.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            pnlOpcoesPesquisa.setMinimumSize(preferredSize);
            pnlOpcoesPesquisa.setPreferredSize(preferredSize);
        }
        contentPane.add(pnlOpcoesPesquisa);
        pnlOpcoesPesquisa.setBounds(4, 2, 801, 38);

        //---- imgAa50arqfig ----
        imgAa50arqfig.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(imgAa50arqfig);
        imgAa50arqfig.setBounds(5, 446, 215, 180);

        //---- lblTabelaPreco ----
        lblTabelaPreco.setText("Tabela de Pre\u00e7o");
        contentPane.add(lblTabelaPreco);
        lblTabelaPreco.setBounds(new Rectangle(new Point(592, 612), lblTabelaPreco.getPreferredSize()));

        //---- nvgAb60codigo ----
        nvgAb60codigo.setMaxLength(3);
        contentPane.add(nvgAb60codigo);
        nvgAb60codigo.setBounds(673, 606, 52, nvgAb60codigo.getPreferredSize().height);

        //---- lblAb60descr ----
        lblAb60descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(lblAb60descr);
        lblAb60descr.setBounds(727, 606, 247, 20);

        //---- btnAbrirCadastro ----
        btnAbrirCadastro.setText("Abrir Cadastro <F11>");
        btnAbrirCadastro.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnAbrirCadastroActionPerformed(e);
			}
		});
        contentPane.add(btnAbrirCadastro);
        btnAbrirCadastro.setBounds(807, 9, 166, 29);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // Same edge scan for the content pane. scrDetalhamentoEstoque ends at 224 + 753 = 977,
            // past btnPreco at 859 + 115 = 974, so the width is 977 plus insets.right.
            // imgAa50arqfig and lblAb60descr both end at 626, so the height is at least 626.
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
        // pack uses the preferred size just set, then the window is centred on its owner.
        pack();
        setLocationRelativeTo(getOwner());

        // Grouping keeps only one search mode selected at a time, which the chained test in the
        // search listener relies on.
        ButtonGroup strategy = new ButtonGroup();
        strategy.add(rdoNomeAbreviado);
        strategy.add(rdoDescricao);
        strategy.add(rdoCodigoLivre);
        strategy.add(rdoCodigo);
        strategy.add(rdoEAN);
    	aa33Dao = sam.dao.kernel.RootDAO.factory.getAa33DAO();
    	ab50Dao = sam.dao.kernel.RootDAO.factory.getAb50DAO();
    	bc03Dao = sam.dao.kernel.RootDAO.factory.getBc03DAO();
    	spv0201bo=sam.kernel.ProcessoMultitec.factory.getSPV0201BO();

    	// Binds the price-table code field and description label to Ab60. The control's current
    	// object later supplies the ab60id for the price lookup.
    	controleAb60 = new ControleDeNavegacao(Ab60.class); 
    	controleAb60.adicionaComponente(nvgAb60codigo, "ab60codigo");
        controleAb60.adicionaComponente(lblAb60descr, "ab60descr");
    	
    	// UIManager is global, so the larger header font applies only while this window is active.
    	// fontePadrao is restored when the window is deactivated, leaving headers created
    	// elsewhere at the earlier font.
    	addWindowListener(new WindowAdapter() {
            @Override
			public void windowActivated(WindowEvent e) {
                // The header font is derived from the options panel title font, Tahoma bold 11, as
                // bold 13.
                UIManager.put("TableHeader.font", ((TitledBorder)pnlOpcoesPesquisa.getBorder()).getTitleFont().deriveFont(Font.BOLD,13f));
            }
            @Override
			public void windowDeactivated(WindowEvent e) {
                UIManager.put("TableHeader.font", fontePadrao);
            }
        });
        
    	// configurando spread itens.
	    sprItens.adicionaColuna(new ColunaString().setNome("Nome Abreviado").setEditavel(false).setLarguraTexto(28));
	    sprItens.adicionaColuna(new ColunaString().setNome("Descrição").setEditavel(false).setLarguraTexto(48));
	    sprItens.adicionaColuna(new ColunaString().setNome("Código Livre").setEditavel(false).setLarguraTexto(12));
	    sprItens.adicionaColuna(new ColunaString().setNome("Código").setEditavel(false).setLarguraTexto(12));
	    sprItens.adicionaColuna(new ColunaString().setNome("EAN").setEditavel(false).setLarguraTexto(13));
	    sprItens.adicionaColuna(new ColunaDecimal(3,false).setNome("Estoque").setEditavel(false).setLarguraTexto(9));
		// Price column with its own renderer. It centres the value, formats it as a Decimal, shows
		// blank for null, and calls moverScrollBarFroozen for the column when the cell is both
		// selected and focused.
		sprItens.adicionaColuna(
			new ColunaDecimal(2,false) {
				@Override
				@SuppressWarnings("serial")
				public TableCellRenderer getCellRender() {
					return new TableCellRenderer() {
						public Component getTableCellRendererComponent(JTable table,Object value,boolean isSelected, boolean hasFocus,int row, int column) {
							try {
								if(isSelected && hasFocus)
									getSpread().moverScrollBarFroozen(column);
								pintarCelula(table.isCellEditable(row,column),rendererDefaultTextField,row,column,hasFocus,isSelected);
								rendererDefaultTextField.setHorizontalAlignment(JLabel.CENTER);
								// Any non-null value must be a Decimal. Another type fails the
								// cast and is rethrown as MultitecRuntimeException naming the
								// column.
								rendererDefaultTextField.setText(value == null?"":getFormat().format(((Decimal)value).doubleValue()));
								return rendererDefaultTextField;
							} catch(Exception e) {
								throw new MultitecRuntimeException("Erro ao selecionar o renderer para a coluna " + column + " da Spread",e);
							}
						}
					};
				}
			}.setNome("Preço").setEditavel(false).setLarguraTexto(9));
		sprItens.adicionaColuna(new ColunaDecimal(2,false).setNome("Limite Desc").setEditavel(false).setLarguraTexto(11));
		sprItens.adicionaColuna(new ColunaDecimal(2,false).setNome("Preço Máx").setEditavel(false).setLarguraTexto(10));
		sprItens.adicionaColuna(new ColunaDecimal(2,false).setNome("Preço Mín").setEditavel(false).setLarguraTexto(10));
		
		// These names must match the keys the search listener uses when writing values; both come
		// from the same map entries.
		for (int k = 0; k < 5; k++) {
			sprItens.adicionaColuna(new ColunaString().setNome(mapNomesValoresLivres.get("AB50STR"+k)).setEditavel(false).setLarguraTexto(25));
		}
		sprItens.adicionaColuna(new ColunaInteger(true).setNome("ab50id").setEditavel(false).setVisivel(false));
		sprItens.adicionaColuna(new ColunaString().setNome("aa50arqfig").setEditavel(false).setVisivel(false));

	    sprItens.setPermiteExclusao(false);
	    sprItens.setPermiteInclusao(false);
	    // AUTO_RESIZE_OFF keeps each column at its configured width and lets the viewport scroll
	    // horizontally.
	    sprItens.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
	    sprItens.configuraSpread();
		// Single selection keeps getSelectedRow pointing at exactly one item for OK, Detalhar and
		// cadastro.
		sprItens.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		sprItens.getSelectionModel().addListSelectionListener(
		   new ListSelectionListener() {
		       public void valueChanged(ListSelectionEvent e) {
		           // Intermediate events during a selection drag are skipped, so the detail grid
		           // and picture are reset once per final selection.
		           if (!e.getValueIsAdjusting()) {
		        	   sprDetalhamentoEstoque.apagarSpread();
		        	   // The picture is cleared first, so a row without aa50arqfig, or no
		        	   // selection at all, shows no picture instead of the previous item's.
		        	   imgAa50arqfig.setImagePath(null);
		        	   if(sprItens.getSelectedRow() >= 0) {
		        		   String arquivoFigura = sprItens.getValorString(sprItens.getSelectedRow(),"aa50arqfig");
		        		   if(arquivoFigura != null)
		        			   imgAa50arqfig.setImagePath(arquivoFigura);
		        	   }
		           }
		       }
		   });

	    // configurando spread detalhamento de estoque.
	    sprDetalhamentoEstoque.adicionaColuna(new ColunaString(15).setNome("Status").setEditavel(false).setLarguraTexto(15));
	    sprDetalhamentoEstoque.adicionaColuna(new ColunaString(15).setNome("Local").setEditavel(false).setLarguraTexto(15));
	    sprDetalhamentoEstoque.adicionaColuna(new ColunaString(15).setNome("Lote").setEditavel(false).setLarguraTexto(15));
	    sprDetalhamentoEstoque.adicionaColuna(new ColunaString(15).setNome("Série").setEditavel(false).setLarguraTexto(15));
	    // Quantity allows signed values with six decimals within ±99999999.999999.
	    sprDetalhamentoEstoque.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-99999999.999999), new Decimal(99999999.999999)).setNome("Quantidade").setEditavel(false).setLarguraTexto(15));
	    
	    sprDetalhamentoEstoque.setPermiteExclusao(false);
	    sprDetalhamentoEstoque.setPermiteInclusao(false);
	    
	    sprDetalhamentoEstoque.configuraSpread();

		// configurando campos
		MetodosDiversos.retiraEnterComoTab(txtPesquisa);
		// The Enter search is wired to this field only; Enter pressed elsewhere does not search.
		txtPesquisa.addKeyListener(keyListnerEnterPesquisa);
		
		// configurando teclas de atalho.
		configuraTeclasDeAtalho();
        
		super.setComponenteFocoInicial(txtPesquisa);
		// The focus order leaves out btnDetalharEstoque and btnAbrirCadastro, which stay reachable
		// by F8, F11 or the mouse.
		super.setFocusOrder(
			txtPesquisa,
			sprItens,
			btnOk,
			btnEstoque,
			btnPreco,
			rdoNomeAbreviado,
			rdoDescricao,
			rdoCodigoLivre,
			rdoCodigo,
			rdoEAN);
    }

	/**
	 * Loads the labels for the five free-text columns and reports whether the screen can open.
	 */
	@Override
	protected boolean isTarefaValida() {
		try {
			Ab01DAO ab01Dao = RootDAO.factory.getAb01DAO();
			mapNomesValoresLivres = new HashMap<String, String>();
			// Defaults first, so any key that has no Ab01 row still gets a label.
			for (int k = 0; k < 5; k++) {
				mapNomesValoresLivres.put("AB50STR"+k, "Campo Livre "+k);
			}
			
			// Ab01 rows for AB50 whose ccp lies between AB50STR0 and AB50STR4 overwrite the
			// defaults. Example: a row AB50STR1 with content c renames only the second free column
			// to c.
			List<Ab01> lista = ab01Dao.findBetweenCcp("AB50STR0", "AB50STR4", "AB50");
			
			if(lista != null && lista.size() > 0) {
				for(Ab01 ab01 : lista)
					mapNomesValoresLivres.put(ab01.getAb01ccp(), ab01.getAb01conteudo());
			}
			
			return true;
		} catch(Exception e) {
			TelaErro.trataErro(e,"Erro ao abrir tela de pesquisa de itens por palavras.");
			return false;
		}
	}

	@Override
	protected void windowLoad() {
		 // Applies the bold 13 fonts once the window loads, then puts focus in the search field.
		 configuraFonts();
        txtPesquisa.requestFocus();
	}

	private void sprItensMouseClicked(MouseEvent e) {
		// Only a double click confirms; single clicks just change the selection.
		if(e.getClickCount() == 2)
			btnOkActionPerformed(null);
	}
	
	private void btnOkActionPerformed(ActionEvent e) {
		try {
			// An empty list and a missing selection each get their own message, and focus moves to
			// where the user can fix it.
			if(sprItens.getRowCount() == 0) {
				Mensagem.exibirMensagem("Não há itens na pesquisa.");
				txtPesquisa.requestFocus();
				return;
			}
			if(sprItens.getSelectedRow() < 0) {
				Mensagem.exibirMensagem("Não há linha selecionada na pesquisa.");
				sprItens.requestFocus();
				return;
			}
			// Read from the hidden ab50id column of the selected row.
			this.ab50id = sprItens.getValorLong(sprItens.getSelectedRow(),"ab50id");
			// Hidden for a dialog and disposed otherwise; in both cases ab50id stays set for the
			// caller to read.
			if(isDialog)
				setVisible(false);
			else
				dispose();
		} catch(Exception ex) {
			TelaErro.trataErro(ex,"Erro ao efetivar escolha de item da pesquisa.");
		}
	}

	private void btnPrecoActionPerformed(ActionEvent e) {
		try {
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			// Stops with a message when controleAb60 holds no price table.
			if(controleAb60.getObjeto() == null) {
				Mensagem.exibirMensagem("Não foi encontrada tabela de preço para efetuar busca.");
				return;
			}
			Long ab60id;
			ab60id = controleAb60.getObjeto().getValorId();
			
			for(int i=0; i < sprItens.getRowCount(); i++) {
				Decimal precoUnitario = new Decimal(0);
				Decimal aa03txmaxdesc = new Decimal(0);
				Decimal precoMax = new Decimal(0);
				Decimal precoMin = new Decimal(0);
				// Each row's price cells are blanked before its lookup, so a row whose lookup
				// fails shows blanks instead of older prices.
				sprItens.setValueAt(null,i,"Preço");
				sprItens.setValueAt(null,i,"Limite Desc");
				sprItens.setValueAt(null,i,"Preço Máx");
				sprItens.setValueAt(null,i,"Preço Mín");
				try {
					// The payment condition id is null when ab31 is null; the item id comes from
					// the hidden ab50id column.
					MultiMap mm = spv0201bo.obterPrecosItem(ab60id, ab31 != null?ab31.getAb31id():null, sprItens.getValorLong(i,"ab50id"));
					// An empty or null result writes zeros, not blanks, because the four values
					// start at 0.
					if(mm != null && mm.size() > 0) {
						precoUnitario = mm.getValorDecimal(0,"precoUnit");
						aa03txmaxdesc = mm.getValorDecimal(0,"txMaxDesc");
						precoMax = mm.getValorDecimal(0,"precoMax");
						precoMin = mm.getValorDecimal(0,"precoMin");
					}
					sprItens.setValueAt(precoUnitario,i,"Preço");
					sprItens.setValueAt(aa03txmaxdesc,i,"Limite Desc");
					sprItens.setValueAt(precoMax,i,"Preço Máx");
					sprItens.setValueAt(precoMin,i,"Preço Mín");
				} catch(ValidacaoException ex) {
				}
			}
		} catch(Exception ex) {
			TelaErro.trataErro(ex,"Erro ao buscar preço dos itens da pesquisa.");
		} finally {
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}

	private void btnEstoqueActionPerformed(ActionEvent e) {
		try {
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			// Writes each row's summed current balance from Bc03, passing null as the second
			// argument. An error stops the loop, leaving later rows as they were.
			for(int i=0; i < sprItens.getRowCount(); i++) {
				Decimal qtd = bc03Dao.findSomaSaldoAtualByItem(sprItens.getValorLong(i,"ab50id"),null);
				sprItens.setValueAt(qtd,i,"Estoque");
			}
		} catch(Exception ex) {
			TelaErro.trataErro(ex,"Erro ao buscar estoque disponível dos itens da pesquisa.");
		} finally {
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}

	private void btnDetalharEstoqueActionPerformed(ActionEvent e) {
		try {
			// An empty list or no selection returns silently, with no message.
			if(sprItens.getRowCount() == 0)
				return;
			if(sprItens.getSelectedRow() < 0)
				return;
			// The grid is cleared before the query, so an empty result leaves it blank.
			sprDetalhamentoEstoque.apagarSpread();
			ListResultSet rs = bc03Dao.findSaldoAtualByItem(sprItens.getValorLong(sprItens.getSelectedRow(),"ab50id"),null,true,true);
			if(rs != null && rs.size() > 0) {
				for(int i=0; i < rs.size(); i++) {
					sprDetalhamentoEstoque.addRow();
					sprDetalhamentoEstoque.setValueAt(rs.getString(i,"ab54codigo"),i,"Status");
					sprDetalhamentoEstoque.setValueAt(rs.getString(i,"ab19codigo"),i,"Local");
					sprDetalhamentoEstoque.setValueAt(rs.getString(i,"bc03lote"),i,"Lote");
					sprDetalhamentoEstoque.setValueAt(rs.getString(i,"bc03serie"),i,"Série");
					sprDetalhamentoEstoque.setValueAt(rs.getDecimal(i,"bc03qtdatu"),i,"Quantidade");
				}
			}
		} catch(Exception ex) {
			TelaErro.trataErro(ex,"Erro ao detalhar estoque do item selecionado da pesquisa.");
		}
	}

	private void btnAbrirCadastroActionPerformed(ActionEvent e) {
		try {
			if(sprItens.getRowCount() == 0)
				return;
			if(sprItens.getSelectedRow() < 0)
				return;
			Long ab50id = sprItens.getValorLong(sprItens.getSelectedRow(),"ab50id");
			
			// The CGS0602 visibility check for the logged-in user's aa30id becomes the isConsulta
			// flag passed to the item form.
			boolean isConsulta = aa33Dao.isVisibleToUser("sam.cliente.swing.tarefas.cgs.CGS0602",VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30id());
            new CGS0602(this,ab50id,isConsulta).setVisible(true);
			
		} catch(Exception ex) {
			TelaErro.trataErro(ex,"Erro ao abrir cadastro do item selecionado.");
		}
	}

	private void configuraFonts() {
		// Derives one bold 13 font from the options panel title font. It applies that font to
		// every existing column renderer in both grids, to the global TableHeader.font, and one by
		// one to the radio buttons, search field and buttons.
		Font fonte = ((TitledBorder)pnlOpcoesPesquisa.getBorder()).getTitleFont().deriveFont(Font.BOLD,13f);
        
        // configurando fontes da spread itens.
        for(SpreadColumn col: sprItens.getColunas())
			if(col.getRenderComponent() != null)
				col.getRenderComponent().setFont(fonte);

        // configurando fontes da spread detalhamento estoque.
        for(SpreadColumn col: sprDetalhamentoEstoque.getColunas())
			if(col.getRenderComponent() != null)
				col.getRenderComponent().setFont(fonte);
        
        UIManager.put("TableHeader.font",fonte);
        
        rdoNomeAbreviado.setFont(fonte);
        rdoDescricao.setFont(fonte);
        rdoCodigoLivre.setFont(fonte);
        rdoCodigo.setFont(fonte);
        rdoEAN.setFont(fonte);
        txtPesquisa.setFont(fonte);
        btnOk.setFont(fonte);
        btnPreco.setFont(fonte);
        btnEstoque.setFont(fonte);
        btnDetalharEstoque.setFont(fonte);
        btnAbrirCadastro.setFont(fonte);
	}
	
	/**
	 * Bindings go into the root pane's WHEN_IN_FOCUSED_WINDOW map, so each F-key works whichever
	 * child has focus. Each action calls the matching button handler with the key's action event.
	 */
	private void configuraTeclasDeAtalho() {
		// TECLA DE ATALHO: F9
		KeyStroke f9 = KeyStroke.getKeyStroke("F9");
        AbstractAction cfg3 = new AbstractAction() {
			public void actionPerformed(ActionEvent evt) {
               	btnOkActionPerformed(evt);
            }
        };
        InputMap inputMap = rootPane.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
        inputMap.put(f9, "OK");
        rootPane.getActionMap().put("OK", cfg3);

        // TECLA DE ATALHO: F10
		KeyStroke f10 = KeyStroke.getKeyStroke("F10");
        AbstractAction cfg1 = new AbstractAction() {
			public void actionPerformed(ActionEvent evt) {
               	btnEstoqueActionPerformed(evt);
            }
        };
        inputMap.put(f10, "ESTOQUE");
        rootPane.getActionMap().put("ESTOQUE", cfg1);

        // TECLA DE ATALHO: F11
		KeyStroke f11 = KeyStroke.getKeyStroke("F11");
        AbstractAction cfg2 = new AbstractAction() {
			public void actionPerformed(ActionEvent evt) {
               	btnAbrirCadastroActionPerformed(evt);
            }
        };
        inputMap.put(f11, "CADASTRO");
        rootPane.getActionMap().put("CADASTRO", cfg2);

        // TECLA DE ATALHO: F12
		KeyStroke f12 = KeyStroke.getKeyStroke("F12");
        AbstractAction cfg4 = new AbstractAction() {
			public void actionPerformed(ActionEvent evt) {
               	btnPrecoActionPerformed(evt);
            }
        };
        inputMap.put(f12, "PRECO");
        rootPane.getActionMap().put("PRECO", cfg4);

        // TECLA DE ATALHO: F8
		KeyStroke f8 = KeyStroke.getKeyStroke("F8");
        AbstractAction cfg5 = new AbstractAction() {
			public void actionPerformed(ActionEvent evt) {
               	btnDetalharEstoqueActionPerformed(evt);
            }
        };
        inputMap.put(f8, "DETALHARESTOQUE");
        rootPane.getActionMap().put("DETALHARESTOQUE", cfg5);

       // TECLA DE ATALHO: F3
		KeyStroke f3 = KeyStroke.getKeyStroke("F3");
        AbstractAction cfg6 = new AbstractAction() {
			public void actionPerformed(ActionEvent evt) {
				// F3 does nothing on an empty list. Otherwise it focuses the grid, selects row 0,
				// which fires the selection listener that resets the detail grid and picture, and
				// scrolls to the top.
				if(sprItens.getRowCount() > 0) {
					sprItens.requestFocus();
					sprItens.setRowSelectionInterval(0,0);
					scrItens.getVerticalScrollBar().setValue(0);
				}
            }
        };
        inputMap.put(f3, "SELECIONARLINHA");
        rootPane.getActionMap().put("SELECIONARLINHA", cfg6);
        
        // TECLA DE ATALHO: F1
		KeyStroke f1 = KeyStroke.getKeyStroke("F1");
	     AbstractAction cfg7 = new AbstractAction() {
				public void actionPerformed(ActionEvent evt) {
					// F1 returns focus to the search field from anywhere in the window.
					txtPesquisa.requestFocus();
	           }
	       };
	       inputMap.put(f1, "FOCOPESQUISA");
	       rootPane.getActionMap().put("FOCOPESQUISA", cfg7);
        
	}

	/**
	 * The getters return the live widgets, so a caller that changes them changes this screen.
	 */
	public RadioButton getRdoNomeAbreviado() {
		return rdoNomeAbreviado;
	}

	public RadioButton getRdoDescricao() {
		return rdoDescricao;
	}

	public RadioButton getRdoCodigoLivre() {
		return rdoCodigoLivre;
	}

	public RadioButton getRdoCodigo() {
		return rdoCodigo;
	}

	public TextFieldString getTxtPesquisa() {
		return txtPesquisa;
	}

	public Label getLabel1() {
		return label1;
	}

	public ScrollPane getScrItens() {
		return scrItens;
	}

	public Spread getSprItens() {
		return sprItens;
	}

	public Label getLabel2() {
		return label2;
	}

	public Button getBtnEstoque() {
		return btnEstoque;
	}

	public Button getBtnPreco() {
		return btnPreco;
	}

	public Button getBtnOk() {
		return btnOk;
	}

	public Button getBtnDetalharEstoque() {
		return btnDetalharEstoque;
	}

	public ScrollPane getScrDetalhamentoEstoque() {
		return scrDetalhamentoEstoque;
	}

	public Spread getSprDetalhamentoEstoque() {
		return sprDetalhamentoEstoque;
	}
}
