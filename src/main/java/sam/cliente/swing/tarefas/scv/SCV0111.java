/*
 * Swing screen for amortizing packaging quantities. Mostrar asks cb05Dao for the documents that
 * have packaging balances for the entity chosen in the three navigation fields, and fills sprDoc
 * with them. A click on a document loads its items from cb051Dao into sprItens and sums their
 * totals. Abater spreads the typed quantity across the item rows, and Gravar checks those amounts,
 * maps each item id to its amount and hands the map to SCV0111BO in a background thread. The
 * selected row of sprDoc and the hidden id columns of both grids are the only link between these
 * steps.
 */
package sam.cliente.swing.tarefas.scv;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JOptionPane;
import javax.swing.border.TitledBorder;

import sam.business.scv.SCV0111BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.dao.kernel.RootDAO;
import sam.dao.scv.Cb051DAO;
import sam.dao.scv.Cb05DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.cgs.Ab80;

/**
 * Window laid out with absolute coordinates; all persistence goes through the two DAOs and
 * SCV0111BO, so between button presses the two grids hold the screen's working data.
 */
public class SCV0111 extends TelaProcesso{

	/**
	 * Construtor
	 */
	public SCV0111(Frame menu) {
		// The owner frame passed up here is the one the window is later centered on through
		// getOwner().
		super(menu);
		setTitle("SCV0111 - Amortizar Quantidades");
		// Every component field is created inside initComponents, so no handler can work before
		// this call returns.
		initComponents();
	}

	protected void initComponents() {

		label19 = new Label();
		nvgAa80Consulta = new TextFieldNavegacao();
		label20 = new Label();
		nvgAa80naConsulta = new TextFieldNavegacao();
		label21 = new Label();
		nvgAa80niConsulta = new TextFieldNavegacao();
		btnMostrar = new Button();
		label1 = new Label();
		scrDoc = new ScrollPane();
		sprDoc = new Spread();
		panel1 = new Panel();
		scrItens = new ScrollPane();
		sprItens = new Spread();
		label2 = new Label();
		txtTotalEmb = new TextFieldDecimal();
		txtTotalEmbAbatida = new TextFieldDecimal();
		panel2 = new Panel();
		label4 = new Label();
		txtQtde = new TextFieldDecimal();
		btnAbater = new Button();
		btnGravar = new Button();
		label3 = new Label();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout each child must be placed with setBounds, and the container cannot
		// size itself, which is why the preferred-size blocks below exist.
		contentPane.setLayout(null);

		//---- label19 ----
		label19.setText("Entidade");
		contentPane.add(label19);
		label19.setBounds(6, 10, 42, 14);

		//---- nvgAa80Consulta ----
		nvgAa80Consulta.setMaxLength(10);
		contentPane.add(nvgAa80Consulta);
		nvgAa80Consulta.setBounds(52, 4, 99, 20);

		//---- label20 ----
		label20.setText("Nome");
		contentPane.add(label20);
		label20.setBounds(157, 10, 27, 14);

		//---- nvgAa80naConsulta ----
		nvgAa80naConsulta.setMaxLength(20);
		contentPane.add(nvgAa80naConsulta);
		nvgAa80naConsulta.setBounds(187, 4, 169, 20);

		//---- label21 ----
		label21.setText("CNPJ/CPF");
		contentPane.add(label21);
		label21.setBounds(361, 10, 48, 14);

		//---- nvgAa80niConsulta ----
		nvgAa80niConsulta.setMaxLength(18);
		contentPane.add(nvgAa80niConsulta);
		nvgAa80niConsulta.setBounds(414, 4, 155, 20);

		//---- btnMostrar ----
		btnMostrar.setText("Mostrar");
		btnMostrar.setMnemonic('M');
		btnMostrar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnMostrarActionPerformed(e);
			}
		});
		contentPane.add(btnMostrar);
		btnMostrar.setBounds(590, 12, 100, 30);

		//---- label1 ----
		label1.setText("Documentos com Saldos");
		contentPane.add(label1);
		label1.setBounds(new Rectangle(new Point(6, 36), label1.getPreferredSize()));

		//======== sprDoc ========
		sprDoc.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				sprDocMouseClicked(e);
			}
		});
		// The scroll pane shows the grid as its viewport; the pane, not the grid, is what gets
		// added and positioned.
		scrDoc.setViewportView(sprDoc);

		contentPane.add(scrDoc);
		scrDoc.setBounds(6, 52, 684, 201);

		//======== panel1 ========
		
		//---- panel1 ----
		panel1.setBorder(new TitledBorder(null, "Itens do Documento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		panel1.setLayout(null);

		//======== scrItens ========
		scrItens.setViewportView(sprItens);

		panel1.add(scrItens);
		scrItens.setBounds(10, 17, 668, 174);

		//---- label2 ----
		label2.setText("Total");
		panel1.add(label2);
		label2.setBounds(new Rectangle(new Point(303, 204), label2.getPreferredSize()));

		//---- txtTotalEmb ----
		txtTotalEmb.setMaxCasasDecimais(6);
		txtTotalEmb.setEditable(false);
		panel1.add(txtTotalEmb);
		txtTotalEmb.setBounds(336, 197, 110, txtTotalEmb.getPreferredSize().height);

		//---- txtTotalEmbAbatida ----
		txtTotalEmbAbatida.setMaxCasasDecimais(6);
		txtTotalEmbAbatida.setEditable(false);
		panel1.add(txtTotalEmbAbatida);
		txtTotalEmbAbatida.setBounds(452, 197, 110, txtTotalEmbAbatida.getPreferredSize().height);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			// The size is taken from the farthest right and bottom edges of the children, e.g.
			// scrItens at x 10 with width 668 reaches 678; only the right and bottom insets are
			// added because child coordinates already include the left and top offsets.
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
		contentPane.add(panel1);
		panel1.setBounds(4, 269, 688, 226);

		//======== panel2 ========
		
		//---- panel2 ----
		panel2.setBorder(new TitledBorder(null, "Lan\u00e7amento de Abatimento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		panel2.setLayout(null);

		//---- label4 ----
		label4.setText("Quantidade");
		panel2.add(label4);
		label4.setBounds(new Rectangle(new Point(11, 33), label4.getPreferredSize()));

		//---- txtQtde ----
		txtQtde.setMaxCasasDecimais(6);
		panel2.add(txtQtde);
		txtQtde.setBounds(74, 26, 120, txtQtde.getPreferredSize().height);

		//---- btnAbater ----
		btnAbater.setText("Abater");
		btnAbater.setMnemonic('A');
		btnAbater.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnAbaterActionPerformed(e);
			}
		});
		panel2.add(btnAbater);
		btnAbater.setBounds(457, 21, 100, 30);

		//---- btnGravar ----
		btnGravar.setText("Gravar");
		btnGravar.setMnemonic('G');
		btnGravar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnGravarActionPerformed(e);
			}
		});
		panel2.add(btnGravar);
		btnGravar.setBounds(576, 21, 100, 30);

		{ // compute preferred size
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
		contentPane.add(panel2);
		panel2.setBounds(4, 499, 688, 60);

		//---- label3 ----
		label3.setText("Clique no documento a amortizar");
		contentPane.add(label3);
		label3.setBounds(new Rectangle(new Point(530, 255), label3.getPreferredSize()));

		{ // compute preferred size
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
		// pack sizes the window from the content pane's preferred size set just above, so that
		// block must run first.
		pack();
		setLocationRelativeTo(getOwner());
		
		//-----------------------------------------------------------------------------------------------------------------
		cb05Dao = RootDAO.factory.getCb05DAO();
		cb051Dao = RootDAO.factory.getCb051DAO();

		//-----------------------------------------------------------------------------------------------------------------
		controleAa80consulta = new ControleDeNavegacao(Ab80.class);
		controleAa80consulta.adicionaComponente(nvgAa80Consulta, "ab80codigo");
		controleAa80consulta.adicionaComponente(nvgAa80naConsulta, "aa80na");
		controleAa80consulta.adicionaComponente(nvgAa80niConsulta, "aa80ni");

		//-----------------------------------------------------------------------------------------------------------------
		sprDoc.adicionaColuna(new ColunaString(2).setNome("Tipo").setEditavel(false).setLarguraTexto(4));
		sprDoc.adicionaColuna(new ColunaString(15).setNome("Documento").setEditavel(false).setLarguraTexto(15));
		sprDoc.adicionaColuna(new ColunaInteger(false,true,0L,999999999L).setNome("Número").setEditavel(false).setLarguraTexto(9));
		sprDoc.adicionaColuna(new ColunaData().setNome("Data").setEditavel(false).setLarguraTexto(10));
		sprDoc.adicionaColuna(new ColunaDecimal(6,true,new Decimal(-99999999.999999),new Decimal(99999999.999999)).setNome("Total Emb").setEditavel(false).setLarguraTexto(12));
		sprDoc.adicionaColuna(new ColunaDecimal(6,true,new Decimal(-99999999.999999),new Decimal(99999999.999999)).setNome("Abatida Emb").setEditavel(false).setLarguraTexto(12));
		sprDoc.adicionaColuna(new ColunaDecimal(6,true,new Decimal(-99999999.999999),new Decimal(99999999.999999)).setNome("Saldo Emb").setEditavel(false).setLarguraTexto(12));
		// The hidden cb05id column carries the document id used to load items and to save the
		// amortization.
		sprDoc.adicionaColuna(new ColunaInteger(true).setNome("cb05id").setVisivel(false));
		sprDoc.setPermiteExclusao(false);
		sprDoc.setPermiteInclusao(false);
		sprDoc.configuraSpread();

		//-----------------------------------------------------------------------------------------------------------------
		sprItens.adicionaColuna(new ColunaString(1).setNome("MPS").setEditavel(false).setLarguraTexto(3));
		sprItens.adicionaColuna(new ColunaString(15).setNome("Código").setEditavel(false).setLarguraTexto(15));
		sprItens.adicionaColuna(new ColunaString(30).setNome("Descrição").setEditavel(false).setLarguraTexto(30));
		sprItens.adicionaColuna(new ColunaString(1).setNome("UMV").setEditavel(false).setLarguraTexto(6));
		// Item quantity columns accept 0 to 999999.999999, while the document columns above also
		// allow negative values.
		sprItens.adicionaColuna(new ColunaDecimal(6,true,new Decimal(0.0),new Decimal(999999.999999)).setNome("Qtde Embalagens").setEditavel(false).setLarguraTexto(20));		
		sprItens.adicionaColuna(new ColunaDecimal(6,true,new Decimal(0.0),new Decimal(999999.999999)).setNome("Qtde Abatida Emb").setEditavel(false).setLarguraTexto(20));		
		// The only editable column; Gravar checks each value typed here against that item's
		// remaining balance.
		sprItens.adicionaColuna(new ColunaDecimal(6,true,new Decimal(0.0),new Decimal(999999.999999)).setNome("Qtde a abater").setLarguraTexto(20));		
		// The hidden cb051id column becomes the key of the map sent to the business object.
		sprItens.adicionaColuna(new ColunaInteger(true).setNome("cb051id").setVisivel(false));
		sprItens.setPermiteExclusao(false);
		sprItens.setPermiteInclusao(false);
		sprItens.configuraSpread();

		//-----------------------------------------------------------------------------------------------------------------
		super.setComponenteFocoInicial(nvgAa80Consulta);
		super.setFocusOrder(nvgAa80Consulta,nvgAa80naConsulta,nvgAa80niConsulta,btnMostrar,
							sprDoc,sprItens,txtQtde,btnAbater,btnGravar);

	}

	private Label label19;
	private TextFieldNavegacao nvgAa80Consulta;
	private Label label20;
	private TextFieldNavegacao nvgAa80naConsulta;
	private Label label21;
	private TextFieldNavegacao nvgAa80niConsulta;
	private Button btnMostrar;
	private Label label1;
	private ScrollPane scrDoc;
	private Spread sprDoc;
	private Panel panel1;
	private ScrollPane scrItens;
	private Spread sprItens;
	private Label label2;
	private TextFieldDecimal txtTotalEmb;
	private TextFieldDecimal txtTotalEmbAbatida;
	private Panel panel2;
	private Label label4;
	private TextFieldDecimal txtQtde;
	private Button btnAbater;
	private Button btnGravar;
	private Label label3;
	//-----------------------------------------------------------------------------------------------------------------
	private ControleDeNavegacao controleAa80consulta;

	//-----------------------------------------------------------------------------------------------------------------
	private Cb05DAO cb05Dao;
	private Cb051DAO cb051Dao;
	

	/**
	 * Both grids are cleared before the query, so if it fails both stay empty. The same method is
	 * called with a null event after a save to refresh the list; the event is never read.
	 */
	private void btnMostrarActionPerformed(ActionEvent e) {
		try {
			sprDoc.apagarSpread();
			sprItens.apagarSpread();

			// Passes the selected entity's id, or null when no entity is chosen.
			ListResultSet listRs = cb05Dao.findSaldosEmbalagensByEntidade((controleAa80consulta.getObjeto()!=null?controleAa80consulta.getObjeto().getValorId():null));
			if (listRs!=null) {				
				if (listRs.size()>0) {
					int i;
					// The grid was just cleared, so result row i is written to grid row i after
					// addRow.
					for (i=0;i<listRs.size();i++) {
						sprDoc.addRow();
						sprDoc.setValueAt(((String)listRs.getString(i,"ab15codigo")),i,"Tipo");
						sprDoc.setValueAt(((String)listRs.getString(i,"ab15nome")),i,"Documento");
						sprDoc.setValueAt(listRs.getInteger(i,"ea01num"),i,"Número");
						sprDoc.setValueAt(listRs.getDate(i,"cb05data"),i,"Data");
						sprDoc.setValueAt(listRs.getDecimal(i,"cb05qttotal"),i,"Total Emb");
						sprDoc.setValueAt(listRs.getDecimal(i,"cb05qtabatida"),i,"Abatida Emb");
						sprDoc.setValueAt(listRs.getDecimal(i,"cb05qtsaldo"),i,"Saldo Emb");
						// Stored in the hidden column so later steps can find the document without
						// another query.
						sprDoc.setValueAt(listRs.getLong(i,"cb05id"),i,"cb05id");
					}
				}
			}
		}
		catch(Exception ex){
			TelaErro.trataErro(ex,"Erro ao mostrar documentos.");
		}
	}

	/**
	 * Rebuilds the item grid and both totals for the document selected in sprDoc.
	 */
	private void sprDocMouseClicked(MouseEvent e) {
		try {

			sprItens.apagarSpread();

			// Totals are reset to zero before the guards, so an empty grid or a missing selection
			// leaves zero totals rather than those of the previous document.
			Decimal totalEmb = new Decimal(0);
			Decimal totalEmbAbatida = new Decimal(0);
			txtTotalEmb.setValor(totalEmb);
			txtTotalEmbAbatida.setValor(totalEmbAbatida);

			if (sprDoc.getRowCount()<=0) return;
			if (sprDoc.getSelectedRow()<0) return;
			//-------------------------------------------------------------------------------
			int i;
			int n; // Itens
			Decimal cb051qttotal;
			Decimal cb051qtabatida;
			Long   cb051id;
			//-------------------------------------------------------------------------------
			
			// Id do documento selecionado
			i = sprDoc.getSelectedRow();
			Long cb05id = sprDoc.getValorLong(i,"cb05id");
			
			// n counts the rows actually added and can trail i because items with a zero total are
			// skipped; with totals 5, 0 and 3, result rows 0 and 2 land on grid rows 0 and 1.
			n = 0;
			ListResultSet listRs = cb051Dao.findItensByDocumento(cb05id);
			if (listRs!=null) {			
				if (listRs.size()>0) {
					for (i=0;i<listRs.size();i++) {
						cb051qttotal = listRs.getDecimal(i,"cb051qttotal");
						if (cb051qttotal.compareTo(0.0)==0) continue; // Não deve aparecer para ser selecionado
						
						sprItens.addRow();
						Integer mps = listRs.getInteger(i,"ab50mps");
						// Maps ab50mps 0 to M and 1 to P; every other value shows as S.
						sprItens.setValueAt((mps.equals(0)?"M":(mps.equals(1)?"P":"S")),n,"MPS");
						sprItens.setValueAt(((String)listRs.getString(i,"ab50codigo")),n,"Código");
						sprItens.setValueAt(((String)listRs.getString(i,"aa50na")),n,"Descrição");
						sprItens.setValueAt(((String)listRs.getString(i,"ab50umv")),n,"UMV");
						// The totals only cover the items shown, so the abated quantity of a
						// skipped zero-total item is not counted.
						totalEmb = totalEmb.sum(cb051qttotal);
						sprItens.setValueAt(cb051qttotal,n,"Qtde Embalagens");
						cb051qtabatida = listRs.getDecimal(i,"cb051qtabatida");
						totalEmbAbatida = totalEmbAbatida.sum(cb051qtabatida);
						sprItens.setValueAt(cb051qtabatida,n,"Qtde Abatida Emb");
						//-------------------------------------------------------------------------------
						cb051id = ((Long)listRs.getLong(i,"cb051id"));
						sprItens.setValueAt(cb051id,n,"cb051id");
						//-------------------------------------------------------------------------------
						sprItens.setValueAt(new Decimal(0),n,"Qtde a abater");
						n++;
					}
				}
			}
			txtTotalEmb.setValor(totalEmb);
			txtTotalEmbAbatida.setValor(totalEmbAbatida);
		}
		catch(Exception ex){
			TelaErro.trataErro(ex,"Erro ao mostrar itens do documento.");
		}
	}

	/**
	 * Spreads the quantity in txtQtde over the item rows in grid order, giving each row its whole
	 * remaining balance until the quantity runs out.
	 */
	private void btnAbaterActionPerformed(ActionEvent e) {
		try {
			int i;
			Decimal qtdeAbater = txtQtde.getValorDecimal();
			// Only an exact zero is rejected here.
			if (qtdeAbater.compareTo(0.0)==0) {
				Mensagem.exibirMensagem("Necess\u00e1rio informar a quantidade a ser abatida.",TipoMensagem.INFORMATION);
				return;
			}
			i = sprDoc.getSelectedRow();
			if (i<0) {
				Mensagem.exibirMensagem("Necess\u00e1rio informar o documento.",TipoMensagem.INFORMATION);
				return;
			}

			// The selected document's Saldo Emb is the upper limit for the quantity.
			Decimal valorMaximoAbatimento = sprDoc.getValorDecimal(i,"Saldo Emb");
			if (valorMaximoAbatimento.compareTo(qtdeAbater)<0) {
				Mensagem.exibirMensagem("A quantidade informada para abatimento não pode ser\n"+
						                "maior que o saldo de embalagens do documento informado.",TipoMensagem.INFORMATION);
				return;
			}

			// Primeiro Limpo campo de quantidade a abater
			for (i=0;i<sprItens.getRowCount();i++) {
				sprItens.setValueAt(new Decimal(0),i,"Qtde a abater");
			}
			
			Decimal saldoItem;
			Decimal qtdeItemPar;
			// With 10 to abate and item balances 4, 3 and 8, the rows get 4, 3 and 3. With 20 and
			// the same balances the loop ends with 5 left over.
			for (i=0;i<sprItens.getRowCount();i++) {
				saldoItem = sprItens.getValorDecimal(i,"Qtde Embalagens").subtract(sprItens.getValorDecimal(i,"Qtde Abatida Emb"));
				// The check comes after the balance is computed but before any assignment, so once
				// the quantity is used up the remaining rows keep the zero set above.
				if (qtdeAbater.compareTo(0.0)==0) break;
				qtdeItemPar = new Decimal(0);
				if (qtdeAbater.compareTo(saldoItem)>=0) {
					qtdeItemPar = saldoItem;
					qtdeAbater = qtdeAbater.subtract(saldoItem);
				}
				else {
					qtdeItemPar = qtdeAbater;
					qtdeAbater = new Decimal(0);
				}
				sprItens.setValueAt(qtdeItemPar,i,"Qtde a abater");
			}
			// Writes back what could not be placed, which is zero when everything fit and 5 in the
			// 20 example.
			txtQtde.setValor(qtdeAbater);
		}
		catch(Exception ex){
			TelaErro.trataErro(ex,"Erro ao abater quantidades.");
		}
	}

	/**
	 * Does nothing when there are no items. It then stops at the first row whose amount exceeds
	 * its balance, confirms with the user, and saves in a background thread.
	 */
	private void btnGravarActionPerformed(ActionEvent e) {
		try {		
			// Validações
			if (sprItens.getRowCount()<=0) return;
			Decimal saldoItem;
			int i;
			for (i=0;i<sprItens.getRowCount();i++) {
				saldoItem = sprItens.getValorDecimal(i,"Qtde Embalagens").subtract(sprItens.getValorDecimal(i,"Qtde Abatida Emb"));
				if (sprItens.getValorDecimal(i,"Qtde a abater").compareTo(saldoItem)>0) {
					Mensagem.exibirMensagem("A quantidade a abater não pode ser maior que o saldo a abater da embalagem.",TipoMensagem.INFORMATION);
					// Opens the offending cell for editing so the user can correct the value right
					// away.
					sprItens.editarCelula(i,"Qtde a abater");
					sprItens.requestFocus();
					return;
				}
			}
			//---------------------------------------------------------------------------------------------------------------

			final Map mapItens = new HashMap();			
			for (i=0;i<sprItens.getRowCount();i++) {
				mapItens.put(sprItens.getValorLong(i,"cb051id"),sprItens.getValorDecimal(i,"Qtde a abater"));				
			}

			// Only a NO_OPTION answer cancels; any other return value goes on to save.
			if (Mensagem.exibirMensagem("Confirma a execu\u00e7\u00e3o do processo?",TipoMensagem.QUESTION)==JOptionPane.NO_OPTION) return;

			// The map is final because the anonymous thread class captures it.
			MultitecSwingThread swingThread = new MultitecSwingThread("Aguarde... Gravando Abatimento",true) {
				public boolean execucao() throws Exception,
						ThreadCanceladaException {
					SCV0111BO scv0111Bo = ProcessoMultitec.factory.getSCV0111BO();
					// Shares this thread's control object with the business object, whose execucao
					// may end in ThreadCanceladaException.
					scv0111Bo.setControleThread(this.getControleThread());
					// The document id is read from sprDoc's selected row when execucao runs, not
					// when the map was built.
					scv0111Bo.gravarAbatimento(mapItens, sprDoc.getValorLong(sprDoc.getSelectedRow(),"cb05id"));					
					return true;
				}
			};
			// Only a true result from iniciaExecucao shows the success message and reloads the
			// document list, which also clears the item grid.
			if (swingThread.iniciaExecucao()) {				
				Mensagem.exibirMensagem("Processo realizado com sucesso!");
				this.btnMostrarActionPerformed(null);
			}
		}
		catch(ValidacaoException ve) {
		    // Caught before the generic handler so that a validation failure is shown as a warning
		    // instead of going through the error screen.
		    Mensagem.exibirMensagem(ve.getMessage(),TipoMensagem.WARNING);
		}
		catch(Exception ex){
			TelaErro.trataErro(ex,"Erro ao gravar abatimento.");
		}
	}

	/**
	 * This and the following getters return the live component fields themselves, so a caller can
	 * change this screen's state through them.
	 */
	public Button getBtnAbater() {
		return this.btnAbater;
	}

	public Button getBtnGravar() {
		return this.btnGravar;
	}

	public Button getBtnMostrar() {
		return this.btnMostrar;
	}

	public Label getLabel1() {
		return this.label1;
	}

	public Label getLabel19() {
		return this.label19;
	}

	public Label getLabel2() {
		return this.label2;
	}

	public Label getLabel20() {
		return this.label20;
	}

	public Label getLabel21() {
		return this.label21;
	}

	public Label getLabel3() {
		return this.label3;
	}

	public Label getLabel4() {
		return this.label4;
	}

	public TextFieldNavegacao getNvgAa80Consulta() {
		return this.nvgAa80Consulta;
	}

	public TextFieldNavegacao getNvgAa80naConsulta() {
		return this.nvgAa80naConsulta;
	}

	public TextFieldNavegacao getNvgAa80niConsulta() {
		return this.nvgAa80niConsulta;
	}

	public Panel getPanel1() {
		return this.panel1;
	}

	public Panel getPanel2() {
		return this.panel2;
	}

	public ScrollPane getScrDoc() {
		return this.scrDoc;
	}

	public ScrollPane getScrItens() {
		return this.scrItens;
	}

	public Spread getSprDoc() {
		return this.sprDoc;
	}

	public Spread getSprItens() {
		return this.sprItens;
	}

	public TextFieldDecimal getTxtQtde() {
		return this.txtQtde;
	}

	public TextFieldDecimal getTxtTotalEmb() {
		return this.txtTotalEmb;
	}

	public TextFieldDecimal getTxtTotalEmbAbatida() {
		return this.txtTotalEmbAbatida;
	}

}
