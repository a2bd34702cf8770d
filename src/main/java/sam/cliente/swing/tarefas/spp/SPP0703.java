/*
 * Swing window that moves part or all of one existing stock reservation of a sub-document
 * component onto other available stock balances. The user picks a sub-document in the navigation
 * field, and losing focus there loads its components sorted by sequence. Clicking a component
 * loads its reservation postings and its available balances. The user then copies balance rows
 * into the new-reservations grid, types quantities, and saves. Gravar requires the new quantities
 * to add up to the selected reservation's quantity, then passes a map of balance id to quantity to
 * SPP0703BO on a background thread. Each step first clears the grids that depend on it, so rows
 * from an earlier selection never mix with the current one.
 */
package sam.cliente.swing.tarefas.spp;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.spp.SPP0703BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadColumnFocusAdapter;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab54;
import sam.vo.cgs.Ab59;
import sam.vo.spp.Ba11;
import sam.vo.spp.Ba111;
import sam.vo.spp.Ba1112;

public class SPP0703 extends TelaProcesso {
	/**
	 * Starts as "Sub-Documento"; windowLoad replaces the text with the name of the document type
	 * configured in parameter SUBDOCTIPO.
	 */
	private Label                lblSubDocumento;
	private TextFieldNavegacao   nvgBa111num;
	private Label                lblAb73codigo;
	private Label                lblAb73descr;
	private ScrollPane           scrComponentes;
	/**
	 * One row per Ba1112 component; its hidden id column holds the Ab50 id that
	 * sprComponentesMouseClicked reads back for the selected row.
	 */
	private Spread               sprComponentes;
	private ScrollPane           scrReservasEfetuadas;
	/**
	 * Reservation postings of the clicked component; the hidden id column holds bc02id, which is
	 * sent to the business object as the reservation being redistributed.
	 */
	private Spread               sprReservasEfetuadas;
	private ScrollPane           scrEstoqueDisponivel;
	/**
	 * Stock balances of the clicked component; the hidden id holds bc03id, which is copied into
	 * the new-reservations grid.
	 */
	private Spread               sprEstoqueDisponivel;
	private Label                lblData;
	private TextFieldData        txtData;
	private ScrollPane           scrNovasReservas;
	/**
	 * Balance rows the user has chosen to receive the reservation; its ids become the map keys and
	 * its Quantidade values the map values at save time.
	 */
	private Spread               sprNovasReservas;
	private Label                lblTotal;
	/**
	 * Read-only; holds the sum computed by atualizaTotal and is compared with the selected
	 * reservation's quantity before saving.
	 */
	private TextFieldDecimal     txtTotal;
	private Button               btnGravar;
	private Button               btnMoverParaNovasReservas;

	// outras variaveis
	private ControleDeNavegacao controleBa111num;
	/**
	 * Used for parameter lookups by key and module; assigned here in initComponents and assigned
	 * again in isTarefaValida.
	 */
	private Ab01DAO             ab01Dao;

	public SPP0703(Frame owner) {
		super(owner);
		setTitle("SPP0703 - Manipular Reservas");
		// setBounds runs after initComponents, so the fixed 100,100 position replaces the centring
		// done there by setLocationRelativeTo.
		initComponents();
		//Tamanho da janela
		this.setBounds(100, 100, 1024, 599);
	}

	/**
	 * Places every widget at absolute bounds, then builds the navigation control and the four
	 * grids. Grid column names are the keys later passed to setValueAt and getValor*, so renaming
	 * a column means changing every matching string in the handlers.
	 */
	protected void initComponents() {
		lblSubDocumento = new Label();
		nvgBa111num = new TextFieldNavegacao();
		lblAb73codigo = new Label();
		lblAb73descr = new Label();
		scrComponentes = new ScrollPane();
		sprComponentes = new Spread();
		scrReservasEfetuadas = new ScrollPane();
		sprReservasEfetuadas = new Spread();
		scrEstoqueDisponivel = new ScrollPane();
		sprEstoqueDisponivel = new Spread();
		lblData = new Label();
		txtData = new TextFieldData();
		scrNovasReservas = new ScrollPane();
		sprNovasReservas = new Spread();
		lblTotal = new Label();
		txtTotal = new TextFieldDecimal();
		btnGravar = new Button();
		btnMoverParaNovasReservas = new Button();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout each setBounds call is the final position, and the container reports
		// no useful size of its own, hence the manual size calculation further down.
		contentPane.setLayout(null);

		//---- lblSubDocumento ----
		lblSubDocumento.setText("Sub-Documento");
		contentPane.add(lblSubDocumento);
		lblSubDocumento.setBounds(7, 11, 87, 14);

		//---- nvgBa111num ----
		nvgBa111num.setMaxLength(8);
		nvgBa111num.setNavegacaoIsInteger(true);
		nvgBa111num.setText("00000000");
		// Leaving the navigation field is what reloads the component list; there is no separate
		// search button.
		nvgBa111num.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				nvgBa111numFocusLost(e);
			}
		});
		contentPane.add(nvgBa111num);
		nvgBa111num.setBounds(96, 5, 95, 20);

		//---- lblAb73codigo ----
		lblAb73codigo.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb73codigo);
		lblAb73codigo.setBounds(192, 5, 91, 20);

		//---- lblAb73descr ----
		lblAb73descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb73descr);
		lblAb73descr.setBounds(284, 5, 491, 20);

		//======== scrComponentes ========
		scrComponentes.setBorder(new TitledBorder("Componentes"));

		//---- sprComponentes ----
		sprComponentes.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				sprComponentesMouseClicked(e);
			}
		});
		scrComponentes.setViewportView(sprComponentes);
		contentPane.add(scrComponentes);
		scrComponentes.setBounds(4, 27, 407, 513);

		//======== scrReservasEfetuadas ========
		scrReservasEfetuadas.setBorder(new TitledBorder("Reservas Efetuadas"));
		scrReservasEfetuadas.setViewportView(sprReservasEfetuadas);
		contentPane.add(scrReservasEfetuadas);
		scrReservasEfetuadas.setBounds(413, 27, 599, 159);

		//======== scrEstoqueDisponivel ========
		scrEstoqueDisponivel.setBorder(new TitledBorder("Estoque Disponível"));
		scrEstoqueDisponivel.setViewportView(sprEstoqueDisponivel);
		contentPane.add(scrEstoqueDisponivel);
		scrEstoqueDisponivel.setBounds(413, 188, 599, 159);

		//---- lblData ----
		lblData.setText("Data dos Lançamentos");
		contentPane.add(lblData);
		lblData.setBounds(new Rectangle(new Point(793, 11), lblData.getPreferredSize()));
		contentPane.add(txtData);
		txtData.setBounds(907, 5, 101, txtData.getPreferredSize().height);

		//======== scrNovasReservas ========
		scrNovasReservas.setBorder(new TitledBorder("Novas Reservas"));
		scrNovasReservas.setViewportView(sprNovasReservas);
		contentPane.add(scrNovasReservas);
		scrNovasReservas.setBounds(413, 385, 599, 122);

		//---- lblTotal ----
		lblTotal.setText("Total");
		contentPane.add(lblTotal);
		lblTotal.setBounds(new Rectangle(new Point(847, 516), lblTotal.getPreferredSize()));

		//---- txtTotal ----
		txtTotal.setMaxCasasDecimais(6);
		txtTotal.setEditable(false);
		contentPane.add(txtTotal);
		txtTotal.setBounds(875, 509, 134, txtTotal.getPreferredSize().height);

		//---- btnGravar ----
		btnGravar.setText("Gravar");
		btnGravar.setMnemonic('G');
		btnGravar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnGravarActionPerformed(e);
			}
		});
		contentPane.add(btnGravar);
		btnGravar.setBounds(415, 508, 148, 30);

		//---- btnMoverParaNovasReservas ----
		btnMoverParaNovasReservas.setText("Mover para Novas Reservas");
		btnMoverParaNovasReservas.setMnemonic('M');
		btnMoverParaNovasReservas.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnMoverParaNovasReservasActionPerformed(e);
			}
		});
		contentPane.add(btnMoverParaNovasReservas);
		btnMoverParaNovasReservas.setBounds(415, 349, 148, 30);

		{
			// compute preferred size
			Dimension preferredSize = new Dimension();
			// Preferred size is the furthest right and bottom edge over all children, plus the
			// right and bottom insets. For example, scrReservasEfetuadas ends at 413 + 599 = 1012
			// and scrComponentes at 27 + 513 = 540, so without insets the result is 1012 x 540.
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
		// Centres the window over its owner; the constructor then overrides this position with its
		// own bounds.
		setLocationRelativeTo(getOwner());
		
		/*DAOS*/
		ab01Dao = RootDAO.factory.getAb01DAO();
		/*Outras Configurações*/
		nvgBa111num.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));
		
		// The joins to Ab73, Ba11, Ab50 and Aa50 make columns such as ab73codigo and ab73descr
		// available to the labels bound below.
		controleBa111num = new ControleDeNavegacao(Ba111.class, "INNER JOIN Ab73 ON ba111proc = ab73id INNER JOIN Ba11 ON ba111batch = ba11id INNER JOIN Ab50 ON ba111item = ab50id INNER JOIN Aa50 ON ab50item = aa50id"){
			@Override
			public ParametrosWhere getWhereNavegacao(Integer campo) {
				// Rows are restricted to ba111sce = 1, a null ba111encdata and ba11stat = 1, plus
				// RootDAO's default filter for Ba11 under the current client-server id.
				return ParametrosWhere.createWhere("ba111sce = 1 AND ba111encdata IS NULL AND ba11stat = 1 " + RootDAO.getWherePadrao("AND" , Ba11.class, getIdClientServer()));
			}
			
			@Override
			protected void preencherComponentes(Object[] linha, int navegacao) {
				// Runs the base fill of the bound fields first, then clears all four grids so rows
				// from the previously shown sub-document are not left next to the new one.
				super.preencherComponentes(linha, navegacao);
				sprComponentes.apagarSpread();
				sprEstoqueDisponivel.apagarSpread();
				sprNovasReservas.apagarSpread();
				sprReservasEfetuadas.apagarSpread();
			}
		};
		// Binds each widget to a result column; the navigation field also uses ba111num as its
		// lookup key.
		controleBa111num.adicionaComponente(nvgBa111num, "ba111num");
		controleBa111num.adicionaComponente(lblAb73codigo, "ab73codigo");
		controleBa111num.adicionaComponente(lblAb73descr, "ab73descr");
		
		// Every column is read-only and rows cannot be added or removed, because this grid only
		// reflects the loaded Ba1112 list.
		sprComponentes.adicionaColuna(new ColunaInteger(false, true,  0L, 9999L).setNome("Seq").setEditavel(false).setLarguraTexto(5));
		sprComponentes.adicionaColuna(new ColunaString(  1).setNome("MPS").setEditavel(false).setLarguraTexto(3));
		sprComponentes.adicionaColuna(new ColunaString( 15).setNome("Código").setEditavel(false).setLarguraTexto(15));
		sprComponentes.adicionaColuna(new ColunaString( 30).setNome("Descrição").setEditavel(false).setLarguraTexto(30));
		sprComponentes.adicionaColuna(new ColunaString(  6).setNome("Un Uso").setEditavel(false).setLarguraTexto(6));
		// Quantidade holds up to 6 decimals in the range 0..999999.999999.
		sprComponentes.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(999999.999999)).setNome("Quantidade").setEditavel(false).setLarguraTexto(15));
		sprComponentes.adicionaColuna(new ColunaInteger(true).setNome("id").setVisivel(false));
		sprComponentes.setPermiteExclusao(false);
		sprComponentes.setPermiteInclusao(false);
		sprComponentes.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprComponentes.configuraSpread();
		
		sprReservasEfetuadas.adicionaColuna(new ColunaData().setNome("Data").setEditavel(false).setLarguraTexto(10));
		sprReservasEfetuadas.adicionaColuna(new ColunaString( 15).setNome("Local").setEditavel(false).setLarguraTexto(15));
		sprReservasEfetuadas.adicionaColuna(new ColunaString( 15).setNome("Lote").setEditavel(false).setLarguraTexto(15));
		sprReservasEfetuadas.adicionaColuna(new ColunaString( 15).setNome("Série").setEditavel(false).setLarguraTexto(15));
		// Unlike the components grid, reservation quantities may be negative, down to
		// -99999999.999999.
		sprReservasEfetuadas.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-99999999.999999), new Decimal(99999999.999999)).setNome("Quantidade").setEditavel(false).setLarguraTexto(15));
		sprReservasEfetuadas.adicionaColuna(new ColunaString( 20).setNome("Documento").setEditavel(false).setLarguraTexto(20));
		sprReservasEfetuadas.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setEditavel(false).setLarguraTexto(9));
		sprReservasEfetuadas.adicionaColuna(new ColunaString( 35).setNome("Entidade").setEditavel(false).setLarguraTexto(35));
		sprReservasEfetuadas.adicionaColuna(new ColunaInteger(true).setNome("id").setVisivel(false));
		sprReservasEfetuadas.setPermiteExclusao(false);
		sprReservasEfetuadas.setPermiteInclusao(false);
		sprReservasEfetuadas.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprReservasEfetuadas.configuraSpread();
		
		sprEstoqueDisponivel.adicionaColuna(new ColunaString( 15).setNome("Status").setEditavel(false).setLarguraTexto(20));
		sprEstoqueDisponivel.adicionaColuna(new ColunaString( 15).setNome("Local").setEditavel(false).setLarguraTexto(15));
		sprEstoqueDisponivel.adicionaColuna(new ColunaString( 15).setNome("Lote").setEditavel(false).setLarguraTexto(15));
		sprEstoqueDisponivel.adicionaColuna(new ColunaString( 15).setNome("Série").setEditavel(false).setLarguraTexto(15));
		sprEstoqueDisponivel.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-99999999.999999), new Decimal(99999999.999999)).setNome("Quantidade").setEditavel(false).setLarguraTexto(15));
		sprEstoqueDisponivel.adicionaColuna(new ColunaString( 20).setNome("Documento").setEditavel(false).setLarguraTexto(20));
		sprEstoqueDisponivel.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setEditavel(false).setLarguraTexto(9));
		sprEstoqueDisponivel.adicionaColuna(new ColunaString( 35).setNome("Entidade").setEditavel(false).setLarguraTexto(35));
		sprEstoqueDisponivel.adicionaColuna(new ColunaInteger(true).setNome("id").setVisivel(false));
		sprEstoqueDisponivel.setPermiteExclusao(false);
		sprEstoqueDisponivel.setPermiteInclusao(false);
		sprEstoqueDisponivel.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprEstoqueDisponivel.configuraSpread();
		
		// Recomputes txtTotal whenever the Quantidade editor loses focus, so the total follows
		// each typed quantity.
		SpreadColumnFocusAdapter focoColuna = new SpreadColumnFocusAdapter(){
			@Override
			public void editorFocusLost() {
				atualizaTotal();
			}
		};
		sprNovasReservas.adicionaColuna(new ColunaString( 15).setNome("Status").setEditavel(false).setLarguraTexto(20));
		sprNovasReservas.adicionaColuna(new ColunaString( 15).setNome("Local").setEditavel(false).setLarguraTexto(15));
		sprNovasReservas.adicionaColuna(new ColunaString( 15).setNome("Lote").setEditavel(false).setLarguraTexto(15));
		sprNovasReservas.adicionaColuna(new ColunaString( 15).setNome("Série").setEditavel(false).setLarguraTexto(15));
		// Quantidade is the only editable column in this grid, limited to 0..99999999.999999, and
		// it carries the total-refresh focus listener.
		sprNovasReservas.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(99999999.999999)).setNome("Quantidade").setLarguraTexto(15).addFocusListener(focoColuna));
		sprNovasReservas.adicionaColuna(new ColunaString( 20).setNome("Documento").setEditavel(false).setLarguraTexto(20));
		sprNovasReservas.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setEditavel(false).setLarguraTexto(6));
		sprNovasReservas.adicionaColuna(new ColunaString( 35).setNome("Entidade").setEditavel(false).setLarguraTexto(35));
		sprNovasReservas.adicionaColuna(new ColunaInteger(true).setNome("id").setVisivel(false));
		// Manual row insertion is off; rows arrive only through
		// btnMoverParaNovasReservasActionPerformed.
		sprNovasReservas.setPermiteInclusao(false);
		sprNovasReservas.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprNovasReservas.configuraSpread();
		
		// The posting date defaults to the current date and time.
		txtData.setValor(new Date());
		
		super.setComponenteFocoInicial(nvgBa111num);
		super.setFocusOrder(nvgBa111num, txtData, sprComponentes, sprReservasEfetuadas, sprEstoqueDisponivel, sprNovasReservas, btnGravar);
	}

	@Override
    protected boolean isTarefaValida() {
	    try {
	    	ab01Dao = RootDAO.factory.getAb01DAO();
	    	
	    	//Verificar se a data de atualização de saldos é nula
	    	java.util.Date dataAtuCtos = ab01Dao.findOneDateByCcp("DATAATULCTOS", "SCE");
	    	if(dataAtuCtos == null){
	    		return true;
	    	}else{
	    		Mensagem.exibirMensagem("Necessário efetuar a atualização dos saldos de estoque.");
	    		return false;
	    	}
        } catch (Exception e) {
	        TelaErro.trataErro(e, "Erro ao efetuar validações da tarefa.");
	        return false;
        }
    }

	@Override
	protected void windowLoad() {
	    // Looks up the SUBDOCTIPO parameter and then its Ab15 record. If either is missing, a
	    // message is shown and the label keeps its default text; a null ab15nome also leaves the
	    // label unchanged.
	    String subdoctipo = ab01Dao.findOneStringByCcp("SUBDOCTIPO","SPP");
	    
	    if(subdoctipo == null){
	    	Mensagem.exibirMensagem("Parâmetro SUBDOCTIPO - SPP não encontrado.", TipoMensagem.INFORMATION);
	    	return;
	    }
	    
	    Ab15 ab15 = RootDAO.factory.getAb15DAO().findByUniqueKey(subdoctipo);
	    if(ab15 == null){
	    	Mensagem.exibirMensagem("Tipo de documento "+subdoctipo+" não encontrado para sub-documento.", TipoMensagem.INFORMATION);
	    	return;
	    }else{
	    	String nome = ab15.getAb15nome();
	    	if(nome != null){
	    		lblSubDocumento.setText(nome);
	    	}
	    }
	    lblSubDocumento.repaint();
	}
	
	/**
	 * Clears all four grids and the total before checking for a selection, so the screen also ends
	 * up empty when the field is left with no valid sub-document.
	 */
	private void nvgBa111numFocusLost(FocusEvent e) {
		try {
			sprComponentes.apagarSpread();
			sprReservasEfetuadas.apagarSpread();
			sprEstoqueDisponivel.apagarSpread();
			sprNovasReservas.apagarSpread();
			txtTotal.setValor(new Decimal(0));
	        if(controleBa111num.getObjeto() == null){
	        	return;
	        }
	        
	        // Loads the Ba1112 components of the chosen sub-document by its id; a null or empty
	        // list leaves the grid empty without a message.
	        List<Ba1112> componentes = RootDAO.factory.getBa1112DAO().findComponentesBySubDoc(controleBa111num.getObjeto().getValorId());
	        if(componentes != null && componentes.size() > 0){
	        	// The TreeSet sorts ascending by ba1112seq. Its comparator also treats two
	        	// components with equal seq as the same element, so only the first one added is
	        	// kept.
	        	TreeSet<Ba1112> ordenados = new TreeSet<Ba1112>(new Comparator<Ba1112>() {
					@Override
					public int compare(Ba1112 o1, Ba1112 o2) {
						return o1.getBa1112seq().compareTo(o2.getBa1112seq());
					}
				});
	        	ordenados.addAll(componentes);
				
				// The grid was just cleared, so each addRow appends at index i and the counter
				// keeps setValueAt aimed at the new row.
				int i=0;
				for(Ba1112 componente : ordenados){
					sprComponentes.addRow();
					sprComponentes.setValueAt(componente.getBa1112seq(), i, "Seq");
					Ab50 ab50 = componente.getAb50();
					// Maps ab50mps 0 to "M", 1 to "P" and any other value to "S"; for example, 2
					// becomes "S".
					sprComponentes.setValueAt(ab50.getAb50mps().equals(0)? "M" : ab50.getAb50mps().equals(1)? "P" :"S" , i, "MPS");
					sprComponentes.setValueAt(ab50.getAb50codigo(), i, "Código");
					sprComponentes.setValueAt(ab50.getAa50().getAa50na(), i, "Descrição");
					sprComponentes.setValueAt(ab50.getAb50umu(), i, "Un Uso");
					sprComponentes.setValueAt(componente.getBa1112qtr(), i, "Quantidade");
					// Stores the Ab50 id, not the Ba1112 id; the click handler loads the item from
					// this value.
					sprComponentes.setValueAt(ab50.getAb50id(), i, "id");
					i++;
				}
	        }

		} catch (Exception exception) {
	     TelaErro.trataErro(exception, "Erro ao mostrar os itens do sub-documento.");
		}
	}

	/**
	 * Clears only the three right-hand grids and the total; the component list stays so another
	 * row can be clicked. A selection is required, and then three parameters are resolved in turn:
	 * INIPRODRESENT to a movement code (Ab59), INIPRODRESSTAT to a status (Ab54) and SUBDOCTIPO to
	 * a document type (Ab15). The first one missing shows a message and stops, and all three ids
	 * feed the posting query.
	 */
	private void sprComponentesMouseClicked(MouseEvent e) {
		try {
			sprReservasEfetuadas.apagarSpread();
			sprEstoqueDisponivel.apagarSpread();
			sprNovasReservas.apagarSpread();
			txtTotal.setValor(new Decimal(0));
			if(controleBa111num.getObjeto() == null){
				return;
			}
			
			// A click on an empty grid returns silently, without the selection message.
			if(sprComponentes.getRowCount() <= 0){
				return;
			}
			
			if(sprComponentes.getSelectedRow() < 0 ){
				Mensagem.exibirMensagem("Necessário selecionar algum item.", TipoMensagem.INFORMATION);
				return;
			}
			
			String codMov = ab01Dao.findOneStringByCcp("INIPRODRESENT", "SPP");
			if(codMov ==  null){
				Mensagem.exibirMensagem("Parâmetro INIPRODRESENT - SPP não cadastrado.", TipoMensagem.INFORMATION);
				return;
			}
			
			Ab59 ab59 = RootDAO.factory.getAb59DAO().findByUniqueKey(codMov);
			if(ab59 == null){
				Mensagem.exibirMensagem("Código de movimentação " + codMov + " não encontrado.", TipoMensagem.INFORMATION);
				return;
			}
			
			String stat = ab01Dao.findOneStringByCcp("INIPRODRESSTAT", "SPP");
			if(stat == null){
				Mensagem.exibirMensagem("Parâmetro INIPRODRESSTAT - SPP não encontrado.", TipoMensagem.INFORMATION);
				return;
			}
			
			Ab54 ab54 = RootDAO.factory.getAb54DAO().findByUniqueKey(stat);
			if(ab54 == null){
				Mensagem.exibirMensagem("Status " + stat + " no Parâmetro INIPRODRESSTAT - SPP não encontrado.", TipoMensagem.INFORMATION);
				return;
			}
			
			String cod = ab01Dao.findOneStringByCcp("SUBDOCTIPO", "SPP");
			if(cod == null){
				Mensagem.exibirMensagem("Parâmetro SUBDOCTIPO - SPP não encontrado.", TipoMensagem.INFORMATION);
				return;
			}
			
			Ab15 ab15 = RootDAO.factory.getAb15DAO().findByUniqueKey(cod);
			if(ab15 == null){
				Mensagem.exibirMensagem("Tipo de documento "+cod +" não encontrado.", TipoMensagem.INFORMATION);
				return;
			}
			Ba111 ba111 = (Ba111)controleBa111num.getObjeto();
			// Reads the hidden Ab50 id of the selected row; a null id stops without a message.
			Long idAb50 = sprComponentes.getValorLong(sprComponentes.getSelectedRow(), "id");
			if(idAb50 == null){
				return;
			}
			Ab50 ab50 = RootDAO.factory.getAb50DAO().get(idAb50);
			
			// When the item points to a stock item through ab50itemest, the reservations are
			// looked up for that stock item instead of the selected one. The balance query below
			// uses this substituted id as well.
			ab50 = ab50.getAb50ByAb50itemest() != null ? ab50.getAb50ByAb50itemest() : ab50;

			// Filters postings by item id, movement id, the literal 0, status id, document type id
			// and the sub-document number. Rows are written in query order, so result index i
			// matches grid row i.
			ListResultSet rs = (ListResultSet)RootDAO.factory.getBc02DAO().findLancamentosByIdItemAndCodMovAndMovimentacaoAndStatusAndTipoAndNum(ab50.getAb50id(),ab59.getAb59id(),0,ab54.getAb54id(),ab15.getAb15id(),ba111.getBa111num());
			if(rs != null && rs.size() > 0){
				for(int i=0; i<rs.size(); i++){
					sprReservasEfetuadas.addRow();
					sprReservasEfetuadas.setValueAt(rs.getDate(i, "bc02data"), i, "Data");
					sprReservasEfetuadas.setValueAt(rs.getString(i, "ab19codigo"), i, "Local");
					sprReservasEfetuadas.setValueAt(rs.getString(i, "bc02lote"), i, "Lote");
					sprReservasEfetuadas.setValueAt(rs.getString(i, "bc02serie"), i, "Série");
					sprReservasEfetuadas.setValueAt(rs.getDecimal(i, "bc02qt"), i, "Quantidade");
					// Documento shows code, a space and name, or null when the posting has no
					// ab15codigo; the same pattern builds Entidade from ab80codigo and aa80na.
					String documento = rs.getString(i, "ab15codigo") != null ? rs.getString(i, "ab15codigo") + " " + rs.getString(i, "ab15nome") : null;
					sprReservasEfetuadas.setValueAt(documento, i, "Documento");
					sprReservasEfetuadas.setValueAt(rs.getInteger(i, "bc02num3"), i,"Número");
					String entidade = rs.getString(i, "ab80codigo")!=null ? rs.getString(i, "ab80codigo") + " " + rs.getString(i, "aa80na") : null;
					sprReservasEfetuadas.setValueAt(entidade, i,"Entidade");
					// bc02id is kept hidden and later sent to the business object as the
					// reservation being replaced.
					sprReservasEfetuadas.setValueAt(rs.getLong(i, "bc02id"), i,"id");
				}
			}

			// Asks the Bc03 business object for the balances of the item chosen above, possibly
			// the substituted stock item. Only the "mapItensEstocados" entry of the first result
			// row is read.
			MultiMap mapItensSaldoEstoqueLotesSeries = (MultiMap)ProcessoMultitec.factory.getBc03BO().obterSaldos(ab50.getAb50id(), true, false, null);
			if(mapItensSaldoEstoqueLotesSeries != null && mapItensSaldoEstoqueLotesSeries.size() > 0){
				MultiMap itensSaldos = (MultiMap)mapItensSaldoEstoqueLotesSeries.getValueAt(0, "mapItensEstocados");
				if(itensSaldos != null && itensSaldos.size() > 0){
					for(int i=0; i<itensSaldos.size(); i++){
						sprEstoqueDisponivel.addRow();
						// Status shows ab54codigo; the move handler compares this text when it
						// checks for duplicates.
						sprEstoqueDisponivel.setValueAt(itensSaldos.getValorString(i, "ab54codigo"), i, "Status");
						sprEstoqueDisponivel.setValueAt(itensSaldos.getValorString(i, "ab19codigo"), i, "Local");
						sprEstoqueDisponivel.setValueAt(itensSaldos.getValorString(i, "bc03lote"), i, "Lote");
						sprEstoqueDisponivel.setValueAt(itensSaldos.getValorString(i, "bc03serie"), i, "Série");
						sprEstoqueDisponivel.setValueAt(itensSaldos.getValorDecimal(i, "bc03qtdatu"), i, "Quantidade");
						String documento = itensSaldos.getValorString(i, "ab15codigo") != null ? itensSaldos.getValorString(i, "ab15codigo") + " " + itensSaldos.getValorString(i, "ab15nome") : null;
						sprEstoqueDisponivel.setValueAt(documento, i, "Documento");
						sprEstoqueDisponivel.setValueAt(itensSaldos.getValorInteger(i, "bc03num"), i,"Número");
						String entidade = itensSaldos.getValorString(i, "ab80codigo")!=null ? itensSaldos.getValorString(i, "ab80codigo") + " " + itensSaldos.getValorString(i, "aa80na") : null;
						sprEstoqueDisponivel.setValueAt(entidade, i,"Entidade");
						// bc03id identifies the balance; the move handler copies it into the
						// new-reservations grid and save uses it as the map key.
						sprEstoqueDisponivel.setValueAt(itensSaldos.getValorLong(i, "bc03id"), i,"id");
					}
				}
			}
			
		} catch (ValidacaoException e1) {
			Mensagem.exibirMensagem(e1.getMessage(), TipoMensagem.WARNING);
		} catch(Exception exception){
			TelaErro.trataErro(exception, "Erro ao mostrar as reservas e saldos disponíveis do item selecionado.");
		}
	    
    }

	/**
	 * Returns silently when the stock grid is empty or has no selected row, but shows a message
	 * when no reservation is selected, since every move is tied to a reservation.
	 */
	private void btnMoverParaNovasReservasActionPerformed(ActionEvent e) {
		try {
			if(sprEstoqueDisponivel.getRowCount() <= 0){
				return;
			}
			
			if(sprEstoqueDisponivel.getSelectedRow() < 0){
				return;
			}
			
			if(sprReservasEfetuadas.getSelectedRow() < 0 ){
				Mensagem.exibirMensagem("Necessário selecionar uma reserva efetuada.", TipoMensagem.INFORMATION);
				return;
			}
			
			int linhaReserva = sprReservasEfetuadas.getSelectedRow();
			int linhaEstoque = sprEstoqueDisponivel.getSelectedRow();
			
			String loteEstoque = sprEstoqueDisponivel.getValorString(linhaEstoque, "Lote");
			String loteReserva = sprReservasEfetuadas.getValorString(linhaReserva, "Lote");
			
			String serieEstoque = sprEstoqueDisponivel.getValorString(linhaEstoque, "Série");
			String serieReserva = sprReservasEfetuadas.getValorString(linhaReserva, "Série");
			
			// Rejects a balance whose Local, Lote and Série all match the selected reservation. A
			// null lote or série matches only another null, and Status is not part of this
			// comparison.
			if(sprEstoqueDisponivel.getValorString(linhaEstoque, "Local").equals(sprReservasEfetuadas.getValorString(linhaReserva, "Local")) && 
					((loteEstoque == null && loteReserva == null ) || (loteEstoque != null && loteReserva != null && loteEstoque.equals(loteReserva)) ) &&
							((serieEstoque == null && serieReserva == null ) || (serieEstoque != null && serieReserva != null && serieEstoque.equals(serieReserva)) )
			){
				Mensagem.exibirMensagem("Não se pode mover para nova reserva um controle igual a reserva já efetuada selecionada.", TipoMensagem.INFORMATION);
				return;
			}
			
			// Rejects a balance already listed in new reservations; this check compares Status as
			// well as Local, Lote and Série, using the same null rule.
			for(int i = 0; i < sprNovasReservas.getRowCount(); i++){
				String loteNovasReservas = sprNovasReservas.getValorString(i, "Lote");
				String serieNovasReservas = sprNovasReservas.getValorString(i, "Série");
				if(sprEstoqueDisponivel.getValorString(linhaEstoque, "Status").equals(sprNovasReservas.getValorString(i, "Status")) && 
						sprEstoqueDisponivel.getValorString(linhaEstoque, "Local").equals(sprNovasReservas.getValorString(i, "Local")) &&
								((loteEstoque == null && loteNovasReservas == null ) || (loteEstoque != null && loteNovasReservas != null && loteEstoque.equals(loteNovasReservas)) ) &&
									((serieEstoque == null && serieNovasReservas == null ) || (serieEstoque != null && serieNovasReservas != null && serieEstoque.equals(serieNovasReservas)) )
				){
					Mensagem.exibirMensagem("Este controle já foi adicionado para novas reservas.", TipoMensagem.INFORMATION);
					return;
				}
			}
			
			// The row count taken before addRow is the index of the row being appended; for
			// example, with 2 rows the new one goes to index 2.
			int rowCount = sprNovasReservas.getRowCount();
			sprNovasReservas.addRow();
			sprNovasReservas.setValueAt(sprEstoqueDisponivel.getValorString(linhaEstoque, "Status"), rowCount,"Status");
			sprNovasReservas.setValueAt(sprEstoqueDisponivel.getValorString(linhaEstoque, "Local"), rowCount,"Local");
			sprNovasReservas.setValueAt(sprEstoqueDisponivel.getValorString(linhaEstoque, "Lote"), rowCount,"Lote");
			sprNovasReservas.setValueAt(sprEstoqueDisponivel.getValorString(linhaEstoque, "Série"), rowCount,"Série");
			sprNovasReservas.setValueAt(sprEstoqueDisponivel.getValorString(linhaEstoque, "Documento"), rowCount,"Documento");
			sprNovasReservas.setValueAt(sprEstoqueDisponivel.getValorInteger(linhaEstoque, "Número"), rowCount,"Número");
			sprNovasReservas.setValueAt(sprEstoqueDisponivel.getValorString(linhaEstoque, "Entidade"), rowCount,"Entidade");
			// The quantity starts at 0 and the user types it; txtTotal does not change until the
			// quantity editor loses focus.
			sprNovasReservas.setValueAt(new Decimal(0), rowCount, "Quantidade");
			// Carries the bc03id of the source balance; save uses it as the key for this row's
			// quantity.
			sprNovasReservas.setValueAt(sprEstoqueDisponivel.getValorLong(linhaEstoque, "id"), rowCount,"id");
			
		} catch (Exception exception) {
			TelaErro.trataErro(exception, "Erro ao mover seleção de saldo disponível para novas reservas.");
		}
		
	}

	/** Sets txtTotal to the sum of Quantidade over all new-reservation rows. */
	private void atualizaTotal() {
		// Starts from 0, so an empty grid gives a total of 0; for example, rows of 2.5 and 1.5
		// give 4.
		Decimal totalQtr = new Decimal(0);
		for(int i=0; i<sprNovasReservas.getRowCount(); i++){
			totalQtr = totalQtr.sum(sprNovasReservas.getValorDecimal(i, "Quantidade"));
		}
		txtTotal.setValor(totalQtr);
	}

	/**
	 * Checks run in order: a sub-document, a selected reservation, at least one new row, and a
	 * date; the first failure shows a message and stops. The quantities are then checked, the user
	 * confirms, and the work runs on a MultitecSwingThread.
	 */
	private void btnGravarActionPerformed(ActionEvent e) {
		try {
			if(controleBa111num.getObjeto() == null){
				Mensagem.exibirMensagem("Necessário informar um sub-documento.", TipoMensagem.INFORMATION);
				return;
			}
			
			if(sprReservasEfetuadas.getSelectedRow() < 0){
				Mensagem.exibirMensagem("Necessário selecionar uma reserva efetuada.", TipoMensagem.INFORMATION);
				return;
			}
			
			if(sprNovasReservas.getRowCount() <= 0){
				Mensagem.exibirMensagem("Não há novas reservas a serem gravadas.", TipoMensagem.INFORMATION);
				return;
			}
			
			if(txtData.getValorDate() == null){
				Mensagem.exibirMensagem("Necessário informar a data.", TipoMensagem.INFORMATION);
				txtData.requestFocus();
				return;
			}
			
			// Declared final so the anonymous thread body can read it.
			final int linhaReserva = sprReservasEfetuadas.getSelectedRow();
			
			// Recomputed here so the comparison below does not depend on the quantity editor's
			// focus-lost event having already fired.
			atualizaTotal();
			
			// Requires exact equality. For a reservation of 10, new rows of 6 and 4 pass, while 6
			// and 3 are rejected.
			if(txtTotal.getValorDecimal().compareTo(sprReservasEfetuadas.getValorDecimal(linhaReserva, "Quantidade")) != 0){
				Mensagem.exibirMensagem("A quantidade total das novas reservas deve ser igual a quantidade do lançamento de reserva selecionado.", TipoMensagem.INFORMATION);
				return;
			}
			
			// Only a No answer stops; any other returned value goes on to the processing.
			if(Mensagem.exibirMensagem("Confirma a execução deste processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION){
				return;
			}
			
			if(new MultitecSwingThread("Aguarde... Processando registros", true){
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SPP0703BO bo = ProcessoMultitec.factory.getSPP0703BO();
					bo.setControleThread(getControleThread());
					Long idLancamentoReserva = sprReservasEfetuadas.getValorLong(linhaReserva, "id"); 
					// Maps each new row's bc03id to its typed quantity; this map, the Ba111, the
					// date and the reservation's bc02id are all the business object receives.
					Map<Long, Decimal> novasReservas = new HashMap<Long, Decimal>();
					for(int i=0; i<sprNovasReservas.getRowCount(); i++){
						novasReservas.put(sprNovasReservas.getValorLong(i, "id"), sprNovasReservas.getValorDecimal(i, "Quantidade"));
					}
					bo.gravarNovasReservas((Ba111)controleBa111num.getObjeto(), txtData.getValorDate(),idLancamentoReserva, novasReservas);
					return true;
				}
			}.iniciaExecucao()){
				// Runs only when iniciaExecucao reports success. The components list and the
				// chosen sub-document stay for further moves, and txtTotal keeps its value until
				// the next click or focus loss resets it.
				Mensagem.exibirMensagem("Processo concluído com sucesso!");
				sprReservasEfetuadas.apagarSpread();
				sprEstoqueDisponivel.apagarSpread();
				sprNovasReservas.apagarSpread();
			}
		} catch (ValidacaoException e1) {
			Mensagem.exibirMensagem(e1.getMessage(), TipoMensagem.WARNING);
		} catch (Exception exception) {
			TelaErro.trataErro(exception, "Erro ao gravar novas reservas.");
		}
	}
	
	/**
	 * The accessors below return the screen's widgets unchanged, with no extra logic.
	 */
	public Button getBtnGravar() {
    	return btnGravar;
    }
	public Label getLblAb73codigo() {
    	return lblAb73codigo;
    }
	public Label getLblAb73descr() {
    	return lblAb73descr;
    }
	public Label getLblData() {
    	return lblData;
    }
	public Label getLblSubDocumento() {
    	return lblSubDocumento;
    }
	public TextFieldNavegacao getNvgBa111num() {
    	return nvgBa111num;
    }
	public ScrollPane getScrComponentes() {
    	return scrComponentes;
    }
	public ScrollPane getScrEstoqueDisponivel() {
    	return scrEstoqueDisponivel;
    }
	public ScrollPane getScrNovasReservas() {
    	return scrNovasReservas;
    }
	public ScrollPane getScrReservasEfetuadas() {
    	return scrReservasEfetuadas;
    }
	public Spread getSprComponentes() {
    	return sprComponentes;
    }
	public Spread getSprEstoqueDisponivel() {
    	return sprEstoqueDisponivel;
    }
	public Spread getSprNovasReservas() {
    	return sprNovasReservas;
    }
	public Spread getSprReservasEfetuadas() {
    	return sprReservasEfetuadas;
    }
	public TextFieldData getTxtData() {
    	return txtData;
    }
	public Label getLblTotal() {
    	return lblTotal;
    }
	public TextFieldDecimal getTxtTotal() {
    	return txtTotal;
    }
}
