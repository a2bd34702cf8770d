package sam.cliente.swing.tarefas.sce;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

import sam.business.sce.Bc03BO;
import sam.business.sce.SCEBO;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ImageLabel;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ListComponent;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.cliente.swing.tarefas.spp.SPP0201;
import sam.dao.sce.Bc02DAO;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;

/**
 * Stock-movement inquiry screen for one item. It lists movements with a running balance, and
 * filters movements by the specifications the user selects.
 */
public class SCE0501 extends TelaProcesso {

	private Bc02DAO bc02Dao;
	private Bc03BO bc03Bo;
	private SCEBO sceBo;

   //declare controls
   private Label label6;
   private Label label8;
   private Label label11;
   private Label label12;
   private Button btnSaldosMensais;
   private Button btnSaldosValidade;
   private Label label13;
   private Label label14;
   private TextFieldData txtDataInicial;
   private TextFieldData txtDataFinal;
   private Label labelBc02ent;
   private Label lblAa80nome;
   private ListComponent lstTipoMovim;
   private ListComponent lstMovim;
   private Label labelBc02localSaida;
   private Label labelBc02localSaida2;
   private ButtonList btlAb19;
   private Label label15;
   private TextFieldDecimal txtSaldoInicial;
   private Spread sprLctos;
   private Label label16;
   private TextFieldString txtLoteInicial;
   private TextFieldString txtLoteFinal;
   private TextFieldString txtSerieInicial;
   private TextFieldString txtSerieFinal;
   private ButtonList btlAb54;
   private Label label17;
   private CheckBox chkPlanejados;
   private Spread sprDocProd;
   private CheckBox chkCriadosSubDocumentos;
   private CheckBox chkEmProducao;
   private CheckBox chkProducaoConcluida;
   private Button btnMostrarDocumentos;
   private Label label18;
   private TabbedPane tabEspec;
   private ButtonList btlEspecAb19;
   private TextFieldString txtEspecLoteInicial;
   private TextFieldString txtEspecLoteFinal;
   private TextFieldString txtEspcSerieInicial;
   private TextFieldString txtEspecSerieFinal;
   private TextFieldData txtEspecDataInicial;
   private TextFieldData txtEspecDataFinal;
   private ListComponent lstEspecMovim;
   private ButtonList btlEspecAb15;
   private TextFieldInteger txtEspecNumInicial;
   private TextFieldInteger txtEspecNumFinal;
   private ButtonList btlEspecAa80;
   private ButtonList btlEspecAb20;
   private ButtonList btlEspecAb54;
   private TextFieldData txtEspecDataInicialFabricacao;
   private TextFieldData txtEspecDataFinalFabricacao;
   private Spread sprEspecificacoes;
   private Panel pnlEspecComponentes;
   private RadioButton rdoConjuncaoEspec;
   private Spread sprEspecLctos;
   private TextFieldNavegacao nvgAb50codigo;
   private Label label1;
   private Label label2;
   private Label label5;
   private Label lblAb50descr1;
   private Label lblLivre;
   private Label label4;
   private Label label3;
   private Label label10;
   private Label label9;
   private Label label7;
   private Label lblAb50umu;
   private Label lblAb50umv;
   private Label lblAb50umfat;
   private Button btnCadastro;
   private ImageLabel imgAa50figura;
   private TextFieldString txtCodBarSam;
   private TextFieldString txtLoteEtiqueta;
   private TextFieldString txtSerieEtiqueta;
   private ControleDeNavegacao controleAb50item;
   private ControleDeNavegacao controleAa80ent;

   /**
    * Fills sprLctos with the item's movements in the date range and keeps a running balance per
    * row. The grid is cleared first, so with no item selected the screen stays empty instead of
    * keeping rows from a previous item.
    */
   private void mostrarLancamentos() throws Exception{
   	String lote1, lote2;
   	String serie1, serie2;
   	ListResultSet rs;
   	Integer tipo;
   	Decimal saldo, qt;
   	Decimal custoMediounit;
   	
   	sprLctos.apagarSpread();
   	if(controleAb50item.getObjeto() == null)
   		return;
   	
   	// A value in txtCodBarSam switches the lot/series filter to the single lot and series shown in
   	// the label fields. Each is passed as both start and end, so the range holds exactly one
   	// value, for example lot "A1" to "A1".
   	if(txtCodBarSam.getValorString() == null){
   		lote1 = txtLoteInicial.getValorString();
   		lote2 = txtLoteFinal.getValorString();
   		serie1 = txtSerieInicial.getValorString();
   		serie2 = txtSerieFinal.getValorString();
   	} else {
   		lote1  = txtLoteEtiqueta.getValorString();
   		lote2  = txtLoteEtiqueta.getValorString();
   		serie1 = txtSerieEtiqueta.getValorString();
   		serie2 = txtSerieEtiqueta.getValorString();
   	}
   	
   	//iniciar calculo de saldo e total
   	saldo = bc03Bo.obterSaldoInicial(controleAb50item.getObjeto().getValorId(), txtDataInicial.getValorDate(), btlAb54.getWhereInicialFinal(), btlAb19.getWhereInicialFinal(), lote1, lote2, serie1, serie2);
   	// The opening balance has to use the same lot, series, location and status filters as the
   	// movement query below. If they differ, the running balance will not match the listed
   	// movements.
   	txtSaldoInicial.setValor(saldo);
   	
   	//mostrar lancamentos
   	rs = null;
   	// The label branch calls an overload with one lot and one series value. The other branch
   	// passes start/end ranges for both.
   	if(txtCodBarSam.getValorString() != null)
   		rs = bc02Dao.findLancamentosByItemBetweenDataAndCodMovimentacaoAndEntidadeBetweenLocal(
      		controleAb50item.getObjeto().getValorId(), txtDataInicial.getValorDate(), txtDataFinal.getValorDate(), lstMovim.getSelectedIds(), 
      		controleAa80ent.getObjeto() == null ? null : controleAa80ent.getObjeto().getValorId(), 
      		btlAb19.getWhereInicialFinal(), btlAb54.getWhereInicialFinal(), txtLoteEtiqueta.getValorString(), txtSerieEtiqueta.getValorString());
   	else
   		rs = bc02Dao.findLancamentosByItemBetweenDataAndCodMovimentacaoAndEntidadeBetweenLocal(
      		controleAb50item.getObjeto().getValorId(), txtDataInicial.getValorDate(), txtDataFinal.getValorDate(), lstMovim.getSelectedIds(), 
      		controleAa80ent.getObjeto() == null ? null : controleAa80ent.getObjeto().getValorId(), 
      		btlAb19.getWhereInicialFinal(), btlAb54.getWhereInicialFinal(), txtLoteInicial.getValorString(), txtLoteFinal.getValorString(), 
      		txtSerieInicial.getValorString(), txtSerieFinal.getValorString());
   	
   	// Row i of the grid matches row i of the result set, because rows are only ever added after
   	// the clear at the top of the method.
   	if(rs != null && rs.size() > 0){
   		for(int i=0; i<rs.size(); i++){
   			sprLctos.addRow();
   			sprLctos.setValueAt(rs.getDate(i, "bc02data"), i, "Data");
   			tipo = rs.getInteger(i, "bc02mov");
   			// The "E-"/"S-" prefix follows the same test as the balance update below. A bc02mov of
   			// 0 is an entry and any other value counts as an exit. A null bc02mov would throw
   			// here.
   			sprLctos.setValueAt((tipo.equals(0) ? "E-" : "S-") + rs.getString(i, "bc02descrmov"), i, "Movimentação");
   			qt = rs.getDecimal(i, "bc02qt");
   			sprLctos.setValueAt(qt, i, "Quantidade");
   			// Running balance example: opening balance 10, then an entry of 5 and an exit of 3,
   			// gives Saldo values of 15 and then 12.
   			if(tipo.equals(0))
   				saldo = saldo.sum(qt);
   			else
   				saldo = saldo.subtract(qt);
   			sprLctos.setValueAt(saldo, i, "Saldo");
   			custoMediounit = rs.getDecimal(i, "bc02pm");
   			sprLctos.setValueAt(custoMediounit, i, "Custo Médio");
   			// Total is the running balance times that row's average cost. For example, a balance
   			// of 12 at 2.50 shows 30.00.
   			sprLctos.setValueAt(saldo.multiply(custoMediounit), i, "Total");
   			sprLctos.setValueAt(rs.getDecimal(i, "bc02custounit"), i, "Custo Aquis");
   			sprLctos.setValueAt(rs.getString(i, "ab15codigo"), i, "Tipo");
   			sprLctos.setValueAt(rs.getString(i, "ab15nome"), i, "Documento");
   			sprLctos.setValueAt(rs.getInteger(i, "bc02num"), i, "Número");
   			sprLctos.setValueAt(rs.getString(i, "ab80codigo"), i, "Entidade");
   			sprLctos.setValueAt(rs.getString(i, "aa80na"), i, "Nome Entidade");
   			sprLctos.setValueAt(rs.getDate(i, "bc02dtemis"), i, "Emissão");
   			sprLctos.setValueAt(rs.getString(i, "ab54codigo"), i, "Status");
   			sprLctos.setValueAt(rs.getString(i, "ab19codigo"), i, "Local");
   			sprLctos.setValueAt(rs.getString(i, "bc02lote"), i, "Lote");
   			sprLctos.setValueAt(rs.getString(i, "bc02serie"), i, "Série");
   			sprLctos.setValueAt(rs.getString(i, "ab20codigo"), i, "C. Custo");
   			sprLctos.setValueAt(rs.getString(i, "ab20nome"), i, "Descr C. Custo");
   			sprLctos.setValueAt(rs.getInteger(i, "bc02retorno"), i, "Retorno");
   			sprLctos.setValueAt(rs.getDate(i, "bc02dtfabric"), i, "Fabricação");
   			sprLctos.setValueAt(rs.getDate(i, "bc02dtvalid"), i, "Validade");
   			// This hidden id column is the only per-row key. Other handlers read it back by name
   			// with getValorLong.
   			sprLctos.setValueAt(rs.getLong(i, "bc02id"), i, "id");
   		}
   	}
   }
   
   private void btnMostrarLancamentosActionPerformed(ActionEvent evt) {
   	try{
	   	mostrarLancamentos();
   	} catch(Exception e){
   		TelaErro.trataErro(e, "Erro ao mostrar lançamentos.");
   	}
   }
   
		/**
		 * A double-click on a production document row opens it in SPP0201. Single clicks, an empty
		 * grid, no selection and rows without an id are ignored.
		 */
		private void sprDocProdMouseClicked(MouseEvent evt) {
			try{
				if(evt.getClickCount() != 2)
					return;
				
				if(sprDocProd.getRowCount() <= 0)
					return;
				
				int linha = sprDocProd.getSelectedRow();
				if(linha >= 0){
					Long id = sprDocProd.getValorLong(linha, "id");
					if(id != null){
						new SPP0201(this, id).setVisible(true);
					}
				}
			} catch(Exception e){
				TelaErro.trataErro(e, "Erro ao visualizar documento de produção.");
			}
		}

	   //montar campos de filtro das especificacoes selecionadas
   private void btnMontarActionPerformed(ActionEvent evt) {
   	try{
   		// The wait cursor is reset in finally, so early returns and errors also restore the
   		// default cursor.
   		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
   		if(sprEspecificacoes.getRowCount() == 0){
   			Mensagem.exibirMensagem("Não há especificações definidas.");
   			return;
   		}
   		
   		int selectedRows[] = sprEspecificacoes.getSelectedRows();
   		if(selectedRows.length == 0){
   			Mensagem.exibirMensagem("Não há especificações selecionadas.");
   			return;
   		}
   		
   		// Clears panels from a previous build so they are not stacked under the new ones.
   		if(pnlEspecComponentes.getComponentCount() > 0)
   			pnlEspecComponentes.removeAll();
   		
   		Dimension dimension;
   		Rectangle rectangle;
   		Insets insets;
   		int x = 5, y = 5;
   		Long aa29id;
   		PanelAa29InicialFinal painel;
   		
   		// Hiding and showing the panel forces it to repaint after its children change.
   		pnlEspecComponentes.setVisible(false);
   		pnlEspecComponentes.setVisible(true);
   		
   		// The loop walks every row and tests isRowSelected, so panels follow grid order, not the
   		// order in which rows were selected.
   		for(int i=0; i<sprEspecificacoes.getRowCount(); i++){
   			if(sprEspecificacoes.isRowSelected(i)){
   				aa29id = sprEspecificacoes.getValorLong(i, "aa291id");
   				
   				painel = new PanelAa29InicialFinal(aa29id);
   				// Absolute positioning is used, so each panel gets its bounds from its own
   				// preferred size.
   				painel.setBounds(x,y, painel.getPreferredSize().width,painel.getPreferredSize().height);
   				
   				//incremetar y
   				y+=painel.getPreferredSize().height + 5;
   				
   				//adicionar objetos ao panel
   				pnlEspecComponentes.add(painel);
   			}
    	}
   		
   		// The preferred size is computed by hand from the farthest child edge plus the right and
   		// bottom insets. Absolutely placed children do not grow the panel on their own, so the
   		// panel would not scroll to show them. Example: with one panel 100 px high at y=5 and an
   		// inset of 2, the height is 107.
   		dimension = new Dimension();
   		for(int i=0; i<pnlEspecComponentes.getComponentCount(); i++){
   			rectangle = pnlEspecComponentes.getComponent(i).getBounds();
   			dimension.width = Math.max(rectangle.x + rectangle.width, dimension.width);
   			dimension.height = Math.max(rectangle.y + rectangle.height, dimension.height);
   		}
   		insets = pnlEspecComponentes.getInsets();
   		dimension.width += insets.right;
   		dimension.height += insets.bottom;
   		pnlEspecComponentes.setPreferredSize(new Dimension(dimension.width, dimension.height));
   		
   		// Repeated after resizing so the new preferred size takes effect on screen.
   		pnlEspecComponentes.setVisible(false);
   		pnlEspecComponentes.setVisible(true);
   		
   	}catch(Exception e){
   		TelaErro.trataErro(e, "Erro ao montar campos para filtrar especificações.");
   	} finally{
   		setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
   	}
   }

	   //mostrar lancamentos filtrados
   private void btnFiltrarEspecActionPerformed(ActionEvent evt) {
   	try{
   		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
   		
   		ListResultSet rs;
   		Integer tipo;
   		Decimal qt;
   		sprEspecLctos.apagarSpread();
   		// The grid is cleared before this check, so with no item selected the old results
   		// disappear and no message is shown.
   		if(controleAb50item.getObjeto() == null)
   			return;
   		
   		if(sprEspecificacoes.getRowCount() == 0){
   			Mensagem.exibirMensagem("Não há especificações definidas.");
   			return;
   		}
   		int selectedRows[] = sprEspecificacoes.getSelectedRows();
   		if(selectedRows.length == 0){
   			Mensagem.exibirMensagem("Não há especificações selecionadas.");
   			return;
   		}
   		// Selecting specifications is not enough on its own. The panels must have been built
   		// first, because the WHERE clause is read from the built panels and not from the grid
   		// selection.
   		if(pnlEspecComponentes.getComponentCount() == 0){
   			Mensagem.exibirMensagem("Não há especificações montadas.");
   			return;
   		}
   		
   		// The radio button chooses how the specification conditions are joined in the WHERE clause
   		// built from the panels.
   		PanelComponentesAa29InicialFinal obj = new PanelComponentesAa29InicialFinal(pnlEspecComponentes, rdoConjuncaoEspec.isSelected());  		
   		ParametrosWhere whereEspecificacoes = obj.obterWhereEspecificacoes();
   		
   		//obter lancamentos com especificacoes
   		rs = bc02Dao.findLancamentosEspecificacoesByItemBetweenDataBetweenCodMovBetweenCCustoBetweenLocalBetweenEntidadeBetweenDocumentoBetweenLoteBetweenSerie(
      		controleAb50item.getObjeto().getValorId(), 
      		txtEspecDataInicial.getValorDate(), 
      		txtEspecDataFinal.getValorDate(), 
      		sceBo.getWhereDataFabricacao(txtEspecDataInicialFabricacao.getValorDate(), txtEspecDataFinalFabricacao.getValorDate()),
      		lstEspecMovim.getSelectedIds(), 
      		btlEspecAb20.getWhereInicialFinal(), 
      		btlEspecAb19.getWhereInicialFinal(), 
      		btlEspecAb54.getWhereInicialFinal(), 
      		btlEspecAa80.getWhereInicialFinal("ab80prop.ab80codigo", "bc02ent"),
      		btlEspecAb15.getWhereInicialFinal("ab15prop.ab15codigo", "bc02tipo"),
      		txtEspecNumInicial.getValorInteger(), txtEspecNumFinal.getValorInteger(), 
      		txtEspecLoteInicial.getValorString(), txtEspecLoteFinal.getValorString(), 
      		txtEspcSerieInicial.getValorString(), txtEspecSerieFinal.getValorString(),
      		whereEspecificacoes);
   		
   		if(rs != null && rs.size() > 0){
   			// Unlike mostrarLancamentos, there is no opening or running balance here. Only the
   			// movement rows are listed.
   			for(int i=0; i<rs.size(); i++){
   				sprEspecLctos.addRow();
   				sprEspecLctos.setValueAt(rs.getDate(i, "bc02data"), i, "Data");
   				tipo = rs.getInteger(i, "bc02mov");
   				sprEspecLctos.setValueAt((tipo.equals(0) ? "E-" : "S-") + rs.getString(i, "bc02descrmov"), i, "Movimentação");
   				qt = rs.getDecimal(i, "bc02qt");
   				sprEspecLctos.setValueAt(qt, i, "Quantidade");
   				sprEspecLctos.setValueAt(rs.getDecimal(i, "bc02pm"), i, "Custo Médio");
   				sprEspecLctos.setValueAt(rs.getDecimal(i, "bc02custounit"), i, "Custo Aquis");
   				sprEspecLctos.setValueAt(rs.getString(i, "ab15codigoprop"), i, "Tipo");
   				sprEspecLctos.setValueAt(rs.getString(i, "ab15nomeprop"), i, "Documento");
   				sprEspecLctos.setValueAt(rs.getInteger(i, "bc02num"), i, "Número");
   				sprEspecLctos.setValueAt(rs.getString(i, "ab80codigoprop"), i, "Entidade");
   				sprEspecLctos.setValueAt(rs.getString(i, "aa80naprop"), i, "Nome Entidade");
   				sprEspecLctos.setValueAt(rs.getDate(i, "bc02dtemis"), i, "Emissão");
   				sprEspecLctos.setValueAt(rs.getString(i, "ab54codigo"), i, "Status");
   				sprEspecLctos.setValueAt(rs.getString(i, "ab19codigo"), i, "Local");
   				sprEspecLctos.setValueAt(rs.getString(i, "bc02lote"), i, "Lote");
   				sprEspecLctos.setValueAt(rs.getString(i, "bc02serie"), i, "Série");
   				sprEspecLctos.setValueAt(rs.getString(i, "ab20codigo"), i, "C. Custo");
   				sprEspecLctos.setValueAt(rs.getString(i, "ab20nome"), i, "Descr C. Custo");
   				sprEspecLctos.setValueAt(rs.getDate(i, "bc02dtfabric"), i, "Fabricação");
   				sprEspecLctos.setValueAt(rs.getDate(i, "bc02dtvalid"), i, "Validade");
   				sprEspecLctos.setValueAt(rs.getLong(i, "bc02id"), i, "id");
   			}
   		}
   		// Switches to the second tab, where the results are shown.
   		tabEspec.setSelectedIndex(1);
   	} catch(Exception e){
   		TelaErro.trataErro(e, "Erro ao montar filtrar lançamentos com especificações.");
   	} finally{
   		setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
   	}
   }

   /**
    * A double-click on a filtered movement opens it in SCE0102 by its id column. The checks match
    * those of sprDocProdMouseClicked.
    */
   private void sprEspecLctosMouseClicked(MouseEvent evt) {
		try{
			if(evt.getClickCount() != 2)
				return;
			
			if(sprEspecLctos.getRowCount() <= 0)
				return;
			
			int linha = sprEspecLctos.getSelectedRow();
			if(linha >= 0){
				Long id = sprEspecLctos.getValorLong(linha, "id");
				if(id != null){
					new SCE0102(this, id).setVisible(true);
				}
			}
		} catch(Exception e){
    		TelaErro.trataErro(e, "Erro ao visualizar lançamento do item.");
    	}
	}

		public Button getBtnCadastro() {
			return btnCadastro;
		}

		public Button getBtnMostrarDocumentos() {
			return btnMostrarDocumentos;
		}

		public Button getBtnSaldosMensais() {
			return btnSaldosMensais;
		}

		public Button getBtnSaldosValidade() {
			return btnSaldosValidade;
		}

		public CheckBox getChkCriadosSubDocumentos() {
			return chkCriadosSubDocumentos;
		}

		public CheckBox getChkEmProducao() {
			return chkEmProducao;
		}

		public CheckBox getChkPlanejados() {
			return chkPlanejados;
		}

		public CheckBox getChkProducaoConcluida() {
			return chkProducaoConcluida;
		}

		public ImageLabel getImgAa50figura() {
			return imgAa50figura;
		}

		public Label getLabel1() {
			return label1;
		}

		public Label getLabel10() {
			return label10;
		}

		public Label getLabel11() {
			return label11;
		}

		public Label getLabel12() {
			return label12;
		}

		public Label getLabel13() {
			return label13;
		}

		public Label getLabel14() {
			return label14;
		}

		public Label getLabel15() {
			return label15;
		}

		public Label getLabel16() {
			return label16;
		}

		public Label getLabel17() {
			return label17;
		}

		public Label getLabel18() {
			return label18;
		}

		public Label getLabel2() {
			return label2;
		}

		public Label getLabel3() {
			return label3;
		}

		public Label getLabel4() {
			return label4;
		}

		public Label getLabel5() {
			return label5;
		}

		public Label getLabel6() {
			return label6;
		}

		public Label getLabel7() {
			return label7;
		}

		public Label getLabel8() {
			return label8;
		}

		public Label getLabel9() {
			return label9;
		}

		public Label getLabelBc02ent() {
			return labelBc02ent;
		}

		public Label getLabelBc02localSaida() {
			return labelBc02localSaida;
		}

		public Label getLabelBc02localSaida2() {
			return labelBc02localSaida2;
		}

		public Label getLblAa80nome() {
			return lblAa80nome;
		}

		public Label getLblAb50descr1() {
			return lblAb50descr1;
		}

		public Label getLblAb50umfat() {
			return lblAb50umfat;
		}

		public Label getLblAb50umu() {
			return lblAb50umu;
		}

		public Label getLblAb50umv() {
			return lblAb50umv;
		}

		public Label getLblLivre() {
			return lblLivre;
		}

		public ListComponent getLstMovim() {
			return lstMovim;
		}

		public ListComponent getLstTipoMovim() {
			return lstTipoMovim;
		}

		public TextFieldNavegacao getNvgAb50codigo() {
			return nvgAb50codigo;
		}
}
