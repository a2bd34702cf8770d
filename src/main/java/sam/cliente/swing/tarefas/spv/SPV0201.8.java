package sam.cliente.swing.tarefas.spv;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.border.TitledBorder;

import sam.business.spv.SPV0201BO;
import sam.cliente.swing.kernel.SwingConstants;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadColumn;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.tarefas.cas.CAS0601;
import sam.cliente.swing.tarefas.scf.SCF0801;
import sam.cliente.swing.tarefas.scv.SCV3007;
import sam.dao.cas.Aa33DAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.VariaveisDoSistemaVO;
import sam.vo.cgs.Ab31;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab60;
import sam.vo.cgs.Ab80;
import sam.vo.scn.Db10;
import sam.vo.spv.SPVConfig;

public class SPV0201 extends JDialog{

	private Label lblUn;
	private TextFieldNavegacao nvgAb36codigo;
	private TextFieldNavegacao nvgAb36descr;
	private Label lblEntidade;
	private TextFieldNavegacao nvgAb80codigo;
	private TextFieldNavegacao nvgAa80na;
	private TextFieldNavegacao nvgAa80ni;
	private TextFieldNavegacao nvgAb37codigo;
	private TextFieldNavegacao nvgAb37descr;
	private Label lblCCusto;
	private TextFieldNavegacao nvgAb20codigo;
	private TextFieldNavegacao nvgAb20nome;
	private Label label2;
	private Label label3;
	private TextFieldNavegacao nvgAb50livre;
	private TextFieldNavegacao nvgAa50na;
	private TextFieldDecimal txtQtd;
	private Button btnPrecoEstoque;
	private Button btnTabPreco;
	private Button btnKit;
	private ScrollPane scrItens;
	private Spread sprItens;
	private Button btnUnidadesEmMovimento;
	private Label lblPerc;
	private Label lblTotal;
	private TextFieldDecimal txtTotal;
	private Label lblDesconto;
	private TextFieldDecimal txtPercentDesc;
	private TextFieldDecimal txtValorDesconto;
	private Label lblAcrescimo;
	private TextFieldDecimal txtPercentAcresc;
	private TextFieldDecimal txtValorAcresc;
	private Label lblLiquido;
	private TextFieldDecimal txtLiquido;
	private Button btnEncerrar;
	private Button btnTransformarEmOrcamento;
	private Button btnFormaPgto;
	private Button btnProcessarSCE;
	private Button btnExcluirLctos;
	private Button btnObservacao;
	private Button btnEnderecoEntrega;
	private Button btnTransferenciaEntreUnidades;
	private Button btnEmitirConsumo;
	
	private ControleDeNavegacao controleAb36;
	private ControleDeNavegacao controleAb80;
	private ControleDeNavegacao controleAb20item;
	
	
	private Aa33DAO aa33Dao;
	
	private SPV0201BO spv0201bo;
	private Ab60 ab60;
	private Ab31 ab31; //Local de Estoque
	
	private SPVConfig config;

	private Long ab36idInicial;
	
	private Decimal spvTxMaxDescVda;
	private Decimal spvAlteraTabPreco;
	
	
	private Set<Long> ab50ids;
	
	private Long ab36idAtual;
	
	/**
	 * Altera Tabela de Preco. 
	 * @param e
	 */
	protected void btnTabPrecoActionPerformed(ActionEvent e) {
		try{
			// A null or zero value of the price-table-change parameter both block the dialog, so
			// the user needs a nonzero value to proceed.
			if (this.spvAlteraTabPreco==null || spvAlteraTabPreco.intValue() == 0){
				Mensagem.exibirMensagem("A este usuário não é permitido o acesso a alteração da tabela de preço\nou não possui o parâmetro necessário.", TipoMensagem.WARNING);
				return;
				
			}

			Ab36 ab36 = (Ab36) controleAb36.getObjeto();
			if (ab36 == null){
				Mensagem.exibirMensagem("Necessário informar uma unidade de negócio.", TipoMensagem.WARNING);
				nvgAb36codigo.requestFocus();
				return;
				
			}

			if (sprItens.getRowCount() == 0){
				Mensagem.exibirMensagem("Necessário ter itens na venda.", TipoMensagem.WARNING);
				focoItem();
				return;
				
			}

			List<Db10> vendas = new ArrayList<Db10>();

			for (int i=0; i < sprItens.getRowCount(); i++){
				vendas.add((Db10) sprItens.getValueAt(i, "db10"));

			}

			// The price table is taken from the first item only; rows are assumed to share one
			// table, and the entity and unit lookup is used only when that first item carries
			// none.
			Ab60 ab60 = vendas.get(0).getAb60();
			if (ab60 == null){
				ab60 = obterTabelaPreco(obterEntidade(ab36,true),(ab36!=null?ab36.getAb35():null), true);

			}

			// Reached when neither the first item nor the entity/unit lookup yields a table; the
			// ValidacaoException is shown as a warning below, not as an error screen.
			if (ab60 == null){
				throw new ValidacaoException("Não foi encontrada a tabela de preço.");

			}

			SPV0201P5 o = new SPV0201P5(this, ab60, vendas, ab31);
			o.setVisible(true);

			// The spread is rebuilt only when the dialog reports a change, so cancelling leaves
			// the current rows and totals untouched.
			if (o.alterou){
				//recarregar a spread
				List<Db10> vendas2 = o.vendas;
				sprItens.apagarSpread();
				
				// Cleared before re-adding the items so the set is rebuilt from the changed list
				// instead of keeping ids from the rows just erased.
				ab50ids = null;
				
				for (Db10 venda : vendas2){
					adicionaItemVenda(venda);

				}
				// Totals are recalculated once after all rows are re-added rather than per row.
				calculaSubTotal();

			}
			
			if (o!=null){
				o.dispose();
				
			}

		}catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		}catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao abrir tela para alterar tabela de preço.");
		}
	}
	
	
	/**
	 * Transformar em Orçamento.
	 * @param e
	 */
	protected void btnTransformarEmOrcamentoActionPerformed(ActionEvent e) {
		
		try{
			
			// A sale opened from another screen carries an initial unit and cannot be turned into
			// a quote here.
			if (this.ab36idInicial != null){
				Mensagem.exibirMensagem("Opção não disponível devido a venda vir de outra tela.");
				return;
				
			}
			
			String unInicialOrcamento = config.getUnInicialOrcamento();
			
			// Without the starting unit code from SPVConfig.xml the query below would have no
			// lower bound, so the action stops.
			if (unInicialOrcamento==null || unInicialOrcamento.length()==0){
				Mensagem.exibirMensagem("Opção não disponível devido não conter a parametrização necessária no SPVConfig.xml.");
				return;
				
			}
			
			List<Db10> vendas = carregarVendas();
			
			if (vendas == null){
				Mensagem.exibirMensagem("Não há itens de venda para ocorrer a transformação em orçamento.");
				return;
				
			}
			
			// The target unit must not be in use, must hold no Db10 rows with db10spv = 1, and its
			// code must be at or above the configured start; string comparison means "10" sorts
			// before "9".
			ParametrosWhere where = controleAb36.getWhereNavegacao(null);
			where.addWhere("AND", " ab36emuso = 0 AND (SELECT COUNT(*) FROM Db10 WHERE db10un = ab36id AND db10spv = 1) = 0 AND ab36codigo >= :unInicialOrcamento ", "unInicialOrcamento", unInicialOrcamento);
			Ab36 ab36Orc = spv0201bo.transformarVendaEmOrcamento(vendas, this.ab36idAtual, where);
			
			// The current unit is released after the transformation succeeds and before the
			// receipt prompt, so a failure in printing does not keep it marked in use.
			verificarLimparUNEmUso();
			try{
				int op = Mensagem.exibirMensagem("Venda transformada no orçamento "+ab36Orc.getAb36codigo()+" com sucesso!\nDeseja emitir Comprovante de Consumo?", TipoMensagem.QUESTION);
				if (op == JOptionPane.YES_OPTION){
					imprimirComprovanteConsumo(vendas,ab36Orc);

				}
				
			}finally{
				// The screen is reset even if printing the receipt throws, since the sale has
				// already become a quote.
				configuraTela();
				
			}
			
		}catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		}catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao transformar venda em orçamento.");
		}
		
	}
	
	
	/**
	 * Endereco de Entrega
	 * @param e
	 */
	protected void btnEnderecoEntregaActionPerformed(ActionEvent e) {
		try{
			if (sprItens.getRowCount() == 0){
				Mensagem.exibirMensagem("Não há lançamentos para se informar o endereço de entrega.");
				return;
				
			}else if (controleAb80.getObjeto() == null){
				Mensagem.exibirMensagem("Não há entidade informada na venda.");
				return;
				
			}
			
			List<Db10> vendas = carregarVendas();
			// The dialog works on the loaded sale items; the spread is reloaded afterwards because
			// the dialog may have changed them.
			SPV0201P6 o = new SPV0201P6(this, vendas, (Ab80) controleAb80.getObjeto());
			o.setVisible(true);
			
			carregarItensUN();
			focoItem();
			
		}catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		}catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao informar endereço de entrega.");
		}
	}
	
	
	/**
	 * Forma de Pagto
	 * @param e
	 */
	protected void btnFormaPgtoActionPerformed(ActionEvent e) {
		try{
			if (sprItens.getRowCount() == 0){
				Mensagem.exibirMensagem("Não há lançamentos para se informar a forma de pagamento.");
				return;
				
			}
			
			List<Db10> vendas = carregarVendas();
			SPV0201P7 o = new SPV0201P7(this, vendas);
			o.setVisible(true);
			
			// Reloaded unconditionally, whether or not the payment dialog changed anything.
			carregarItensUN();
			focoItem();
			
		}catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		}catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao informar forma de pagamento.");
		}
	}
	
	
	/**
	 * Copies the cost center of the selected row to every row, but only when the selected cell is
	 * in the "C.Custo" column; any other selection does nothing.
	 */
	protected void btnAplicarCCActionPerformed(ActionEvent e){
		try{
			if (sprItens.getRowCount() == 0)return;
			if (sprItens.getSelectedRow() < 0)return;
			if (sprItens.getSelectedColumn() < 0)return;
			
			int linha = sprItens.getSelectedRow();
			int coluna = sprItens.getSelectedColumn();
			
			if (!sprItens.getColumnName(coluna).equals("C.Custo"))return;
			
			// A row without a cost center propagates null, which clears the cost center on all
			// rows.
			Long ab20id = (controleAb20item.getObjetoInSpread(linha)!=null?controleAb20item.getObjetoInSpread(linha).getValorId():null);
			for (int i=0;i<sprItens.getRowCount();i++){
				controleAb20item.setObjetoIdSpread(ab20id,i);
				// Each row is refreshed right after its cost center is set so the displayed values
				// follow the new object.
				atualizaLinha(i);
				
			}
			
		}catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		}catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao aplicar C.Custo nas linhas da spread.");
		}
		
	}
	
	
	/**
	 * Abre a Tela CAS0601 para mostrar para se modificar a entidade
	 * @param e
	 */
	protected void btnCadEntidadeActionPerformed(ActionEvent e){
		try{
			
			Ab80 ab80 = (Ab80) controleAb80.getObjeto();
			// Without an entity there is nothing to edit, so the click is ignored silently.
			if (ab80 == null)return;
			
			CAS0601 o = new CAS0601(this, ab80.getAa80());
			o.setVisible(true);
			
		}catch(Exception ex){
			TelaErro.trataErro(ex, "Erro ao abrir cadastro de entidade.");
			
		}
	}
	
	
	/**
	 * Abre a Tela SCF0801 OU SCV3007 para consultar a entidade
	 * @param e
	 */
	protected void btnConsultaEntidadeActionPerformed(ActionEvent e){
		try{
			
			// Access to each query screen is checked separately for the logged user; with both
			// allowed the user picks one, with one allowed it opens directly.
			boolean podeSCF = false;
			if (aa33Dao.isVisibleToUser("sam.cliente.swing.tarefas.scf.SCF0801",
						VariaveisDoSistemaVO.getInstance().getUsuarioLogado()
						.getAa30id())) podeSCF = true;
			
			boolean podeSCV = false;
			if (aa33Dao.isVisibleToUser("sam.cliente.swing.tarefas.scv.SCV3007",
						VariaveisDoSistemaVO.getInstance().getUsuarioLogado()
						.getAa30id())) podeSCV = true;
			
			if (!podeSCF && !podeSCV){
				Mensagem.exibirMensagem("Usuário logado não possui acesso às consultas SCF0801 e/ou SCV3007.", TipoMensagem.WARNING);
				return;
				
			}
			
			int tipo = 0;
			if (podeSCF && podeSCV){
				String menu[] = new String[]{"1-Detalhada", "2-Documentos"};
				Object resp = JOptionPane.showInputDialog(this, "Escolha a consulta:",  "SAM", JOptionPane.QUESTION_MESSAGE, null, menu, null);
				// Cancelling the choice dialog returns null and aborts without opening any screen.
				if (resp==null)return;
				
				// The choice is read from the leading digit of the option text, so "1-Detalhada"
				// gives type 1 and anything else type 2.
				if (resp.toString().substring(0, 1).equals("1")){
					tipo = 1;
					
				} else {
					tipo = 2;
					
				}
				
			} else if (podeSCF){
				tipo = 1;
				
			} else {
				tipo = 2;
				
			}
			
			if (tipo == 1){
				// A null id is passed when no entity is selected, leaving the query screen to open
				// without a preset entity.
				new SCF0801(this,(controleAb80.getObjeto()!=null?controleAb80.getObjeto().getValorId():null)).setVisible(true);
				
			}else{
				new SCV3007(this,(controleAb80.getObjeto()!=null?controleAb80.getObjeto().getValorId():null)).setVisible(true);
				
			}
			
		}catch(Exception ex){
			TelaErro.trataErro(ex, "Erro ao abrir consulta de entidade.");
			
		}
	}
	
	
	/**
	 * Desconto Itens (SPV0201P8)
	 * @param e
	 */
	protected void btnDescontoItensActionPerformed(ActionEvent e){
		try{
			if (sprItens.getRowCount() == 0){
				Mensagem.exibirMensagem("Não há lançamentos para se informar o desconto nos itens.");
				return;
				
			}else if (controleAb80.getObjeto() == null){
				Mensagem.exibirMensagem("Não há entidade informada na venda.");
				return;
				
			}else if (spvTxMaxDescVda == null || spvTxMaxDescVda.compareTo(0.0) == 0){
				Mensagem.exibirMensagem("Usuário não pode conceder desconto na venda.");
				return;
				
			}
			
			List<Db10> vendas = carregarVendas();
			SPV0201P8 o = new SPV0201P8(this, vendas, spvTxMaxDescVda);
			o.setVisible(true);
			
			// The spread is reloaded only when the discount dialog reports that it applied
			// changes.
			if (o.executou){
				carregarItensUN();

			}
			
			focoItem();
			
		}catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao abrir tela para desconto nos itens.");
		}
	}
	
	
	/**
	 * Derives the screen fonts from the title font of the items scroll pane's border, which must
	 * be a TitledBorder or the cast fails.
	 */
	protected void configuraFonts(){
		
		Font f = ((TitledBorder) scrItens.getBorder()).getTitleFont().deriveFont(Font.BOLD,15);
		for (SpreadColumn col : sprItens.getColunas()){
			// Only columns with a render component get the font, and their editor component is
			// assumed to exist as well.
			if (col.getRenderComponent()!=null){
				col.getRenderComponent().setFont(f);
				col.getEditorComponent().setFont(f);
				
			}
		}
		((Label) sprItens.getColuna("Unid").getRenderComponent()).setHorizontalAlignment(Label.CENTER);
		// The item code and name fields use the largest font (30 points) of the screen.
		nvgAb50livre.getTextField().setFont(SwingConstants.FONTE_LABEL_BOLD.deriveFont(30F));
		nvgAa50na.getTextField().setFont(SwingConstants.FONTE_LABEL_BOLD.deriveFont(30F));
		nvgAb36codigo.getTextField().setFont(f);
		nvgAb36descr.getTextField().setFont(f);
		nvgAb80codigo.getTextField().setFont(f);
		nvgAa80na.getTextField().setFont(f);
		nvgAa80ni.getTextField().setFont(f);
		nvgAb37codigo.getTextField().setFont(f);
		nvgAb37descr.getTextField().setFont(f);
		nvgAb20codigo.getTextField().setFont(f);
		nvgAb20nome.getTextField().setFont(f);
		Font labels = ((TitledBorder) scrItens.getBorder()).getTitleFont();
		labels = labels.deriveFont(20F);
		lblUn.setFont(labels);
		lblEntidade.setFont(labels);
		lblCCusto.setFont(labels);
		label2.setFont(labels);
		label3.setFont(labels);
		lblPerc.setFont(SwingConstants.FONTE_LABEL_BOLD.deriveFont(11F));
		lblTotal.setFont(SwingConstants.FONTE_LABEL_BOLD.deriveFont(20F));
		txtTotal.setFont(SwingConstants.FONTE_LABEL_BOLD.deriveFont(22F));
		lblDesconto.setFont(SwingConstants.FONTE_LABEL_BOLD.deriveFont(17F));
		txtPercentDesc.setFont(SwingConstants.FONTE_LABEL_BOLD.deriveFont(18F));
		txtValorDesconto.setFont(SwingConstants.FONTE_LABEL_BOLD.deriveFont(20F));
		lblAcrescimo.setFont(SwingConstants.FONTE_LABEL_BOLD.deriveFont(17F));
		txtPercentAcresc.setFont(SwingConstants.FONTE_LABEL_BOLD.deriveFont(18F));
		txtValorAcresc.setFont(SwingConstants.FONTE_LABEL_BOLD.deriveFont(20F));
		lblLiquido.setFont(SwingConstants.FONTE_LABEL_BOLD.deriveFont(20F));
		txtLiquido.setFont(SwingConstants.FONTE_LABEL_BOLD.deriveFont(22F));
		txtQtd.setFont(SwingConstants.FONTE_LABEL_BOLD.deriveFont(20F));
		
		// All action buttons share one small 10-point bold font.
		Font fbtns = SwingConstants.FONTE_LABEL_BOLD.deriveFont(10F);
		btnEmitirConsumo.setFont(fbtns);
		btnEncerrar.setFont(fbtns);
		btnExcluirLctos.setFont(fbtns);
		btnObservacao.setFont(fbtns);
		btnPrecoEstoque.setFont(fbtns);
		btnProcessarSCE.setFont(fbtns);
		btnUnidadesEmMovimento.setFont(fbtns);
		btnKit.setFont(fbtns);
		btnTabPreco.setFont(fbtns);
		btnTransformarEmOrcamento.setFont(fbtns);
		btnEnderecoEntrega.setFont(fbtns);
		btnFormaPgto.setFont(fbtns);
		btnTransferenciaEntreUnidades.setFont(fbtns);
	}
}
