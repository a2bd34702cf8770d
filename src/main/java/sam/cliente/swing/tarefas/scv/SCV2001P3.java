/*
 * Modal, read-only dialog that shows recent purchase movements of one item, identified by the
 * ab50id given to the constructor. The item's code, name and complement appear in a header label.
 * The constructor builds the layout and grid columns. windowLoad then reads four configuration
 * parameters and resolves movement-type ids from them. It queries Bc02 rows for the item and fills
 * the grid, fetching a payment condition per row when the row has enough keys. A missing parameter
 * shows a warning and leaves the grid empty.
 */
package sam.cliente.swing.tarefas.scv;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab59DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sce.Bc02DAO;
import sam.dao.srf.Ea01DAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;

public class SCV2001P3 extends TelaProcesso {
	private ScrollPane scrollPane1;
	private Spread sprCompras;
	private Panel panel1;
	private Label lblItem;

	/**
	 * Read only in windowLoad; when null, windowLoad returns before any query and the grid stays
	 * empty.
	 */
	private Long ab50id = null;
	
	/**
	 * initComponents must run before lblItem.setText because it creates lblItem. String
	 * concatenation prints a null code, name or complement as "null".
	 */
	public SCV2001P3(Dialog dialog,Long ab50id,String codigo,String nome,String complemento) {
		super(dialog);
		this.setTitle("SCV2001P3 - Últimas 30 Compras");
		initComponents();

		lblItem.setText(codigo+" - "+nome+" - "+complemento);
		this.ab50id = ab50id;
		
		this.setModal(true);
	}

	protected void initComponents() {
		scrollPane1 = new ScrollPane();
		sprCompras = new Spread();
		panel1 = new Panel();
		lblItem = new Label();

		//======== this ========
		Container contentPane = getContentPane();
		// Null layout: positions come only from setBounds, and the blocks below compute preferred
		// sizes by hand for pack().
		contentPane.setLayout(null);

		//======== scrollPane1 ========
		{
			scrollPane1.setViewportView(sprCompras);
		}
		contentPane.add(scrollPane1);
		scrollPane1.setBounds(3, 49, 986, 520);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder("Item"));
			panel1.setLayout(null);

			//---- lblItem ----
			lblItem.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblItem);
			lblItem.setBounds(8, 16, 971, 22);

			{ // compute preferred size
				// Preferred size is the farthest right and bottom child edge plus the right and
				// bottom insets; lblItem ends at 8 + 971 = 979 and 16 + 22 = 38.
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
		contentPane.add(panel1);
		panel1.setBounds(2, 0, 988, 47);

		{ // compute preferred size
			// panel1 ends at 2 + 988 = 990, beyond the scroll pane's 3 + 986 = 989, and the scroll
			// pane sets the height at 49 + 520 = 569, before the insets.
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
		pack();
		setLocationRelativeTo(getOwner());

		// Thirteen columns, all non-editable; the Number column accepts 0 to 999999999 and the
		// decimal columns accept 0 to 1,000,000,000,000.
		sprCompras.adicionaColuna(new ColunaData().setNome("Data").setEditavel(false).setLarguraTexto(9));
		sprCompras.adicionaColuna(new ColunaString().setNome("Entidade").setEditavel(false).setLarguraTexto(10));
		sprCompras.adicionaColuna(new ColunaString().setNome("Nome").setEditavel(false).setLarguraTexto(20));
		sprCompras.adicionaColuna(new ColunaString().setNome("Tipo").setEditavel(false).setLarguraTexto(3));
		sprCompras.adicionaColuna(new ColunaString().setNome("Documento").setEditavel(false).setLarguraTexto(10));
		sprCompras.adicionaColuna(new ColunaInteger(false,true ,0l,999999999l).setNome("Número").setLarguraTexto(8).setEditavel(false));
		sprCompras.adicionaColuna(new ColunaString().setNome("Un Doc").setEditavel(false).setLarguraTexto(6));
		sprCompras.adicionaColuna(new ColunaDecimal(6,true,new Decimal(0.0),new Decimal(1000000000000.)).setNome("Quantidade").setEditavel(false).setLarguraTexto(12));
		sprCompras.adicionaColuna(new ColunaDecimal(6,true,new Decimal(0.0),new Decimal(1000000000000.)).setNome("Unitário").setEditavel(false).setLarguraTexto(12));
		sprCompras.adicionaColuna(new ColunaDecimal(6,true,new Decimal(0.0),new Decimal(1000000000000.)).setNome("Total").setEditavel(false).setLarguraTexto(12));
		sprCompras.adicionaColuna(new ColunaDecimal(6,true,new Decimal(0.0),new Decimal(1000000000000.)).setNome("Preço Médio").setEditavel(false).setLarguraTexto(12));
		sprCompras.adicionaColuna(new ColunaDecimal(6,true,new Decimal(0.0),new Decimal(1000000000000.)).setNome("Custo Aquisição").setEditavel(false).setLarguraTexto(12));
		sprCompras.adicionaColuna(new ColunaString().setNome("Cond Pgto").setEditavel(false).setLarguraTexto(30));
		
		// Together with the non-editable columns, this makes the grid display-only.
		sprCompras.setPermiteExclusao(false);
		sprCompras.setPermiteInclusao(false);
		// Columns keep their text widths, and the scroll pane scrolls horizontally when they are
		// wider.
		sprCompras.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprCompras.configuraSpread();		
		
		super.setComponenteFocoInicial(sprCompras);
		super.setFocusOrder(sprCompras);

	}
	
	@Override
	protected void windowLoad(){
		try{
			Ab01DAO ab01DAO = RootDAO.factory.getAb01DAO();
			Ab59DAO ab59DAO  = RootDAO.factory.getAb59DAO();
			Bc02DAO bc02DAO = RootDAO.factory.getBc02DAO();
			Ea01DAO ea01DAO = RootDAO.factory.getEa01DAO();
			
			// Only this null check returns early; the DAOs above are obtained even when there is
			// no item.
			if(ab50id==null){ return; }
			
			
			// Each parameter is looked up by code and system, and a null result throws
			// ValidacaoException, caught below as a warning, before any movement query runs.
			Decimal tipoMovCompras = ab01DAO.findOneDecimalByCcp("TIPOMOVCOMPRA", "SCV");
			if(tipoMovCompras==null){ throw new ValidacaoException("Parâmetro TIPOMOVCOMPRA - SCV não encontrado."); }
			
			// The three CAS values are numbers that pick a column suffix: if CAMPODOCQTDE is 3,
			// quantity is read from "bc02vlr3".
			Decimal  campoDocQtde = ab01DAO.findOneDecimalByCcp("CAMPODOCQTDE", "CAS");
			if(campoDocQtde==null){ throw new ValidacaoException("Parâmetro CAMPODOCQTDE - CAS não encontrado."); }

			Decimal  campoDocUnit = ab01DAO.findOneDecimalByCcp("CAMPODOCUNIT", "CAS");
			if(campoDocUnit==null){ throw new ValidacaoException("Parâmetro CAMPODOCUNIT - CAS não encontrado."); }

			Decimal  campoDocTotal = ab01DAO.findOneDecimalByCcp("CAMPODOCTOTAL", "CAS");
			if(campoDocTotal==null){ throw new ValidacaoException("Parâmetro CAMPODOCTOTAL - CAS não encontrado."); }
			
			// A one-element list holding the purchase movement type, converted to int, which
			// ab59DAO resolves into ids.
			List<Integer>  tipos = new ArrayList<Integer>();
			tipos.add(tipoMovCompras.intValue());

			List idsTipos = ab59DAO.findIdsByTiposMovim(tipos);
			
			ListResultSet  lista =  bc02DAO.findUltimaComprasByItemAndCodMov(ab50id, idsTipos, campoDocQtde.intValue(), campoDocUnit.intValue(), campoDocTotal.intValue());

			if(lista!=null && lista.size()>0){
				for(int i=0;i<lista.size();i++){
					// Read once because it fills the Number column and is also a key for the
					// payment-condition lookup.
					Integer num = lista.getInteger(i, "bc02num");
					sprCompras.addRow();
					sprCompras.setValueAt(lista.getDate(i, "bc02data"), i, "Data");
					sprCompras.setValueAt(lista.getString(i, "ab80codigo"), i, "Entidade");
					sprCompras.setValueAt(lista.getString(i, "aa80na"), i, "Nome");
					sprCompras.setValueAt(lista.getString(i, "ab15codigo"), i, "Tipo");
					sprCompras.setValueAt(lista.getString(i, "ab15nome"), i, "Documento");
					sprCompras.setValueAt(num, i, "Número");
					sprCompras.setValueAt(lista.getString(i, "bc02umd"), i, "Un Doc");
					sprCompras.setValueAt(lista.getDecimal(i, "bc02vlr"+campoDocQtde.intValue()), i, "Quantidade");
					sprCompras.setValueAt(lista.getDecimal(i, "bc02vlr"+campoDocUnit.intValue()), i, "Unitário");
					sprCompras.setValueAt(lista.getDecimal(i, "bc02vlr"+campoDocTotal.intValue()), i, "Total");
					sprCompras.setValueAt(lista.getDecimal(i, "bc02pm"), i, "Preço Médio");
					sprCompras.setValueAt(lista.getDecimal(i, "bc02custounit"), i, "Custo Aquisição");
					
					Long bc02tipo = lista.getLong(i, "bc02tipo");
					Long bc02ent = lista.getLong(i, "bc02ent");
					String bc02ecfserie = lista.getString(i, "bc02ecfserie");
					// The payment condition is fetched only when type, entity and ECF series are
					// all non-null and the number is above zero. A number of 0 or a null series
					// leaves Cond Pgto empty for that row.
					if(bc02tipo!=null && bc02ent!= null && bc02ecfserie!=null && num!=null && num.compareTo(0)>0){
						String condPgto = ea01DAO.findCondPagtoByTipoNumeroEntidadeEcfSerie(bc02tipo, num, bc02ent, bc02ecfserie);
						sprCompras.setValueAt(condPgto, i, "Cond Pgto");
					}
					
				}
			}			
			
		}catch(ValidacaoException ex){
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		}				
	}


	/**
	 * Accessors return the live component instances created in initComponents.
	 */
	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public Spread getSprCompras() {
		return sprCompras;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Label getLblItem() {
		return lblItem;
	}
}
