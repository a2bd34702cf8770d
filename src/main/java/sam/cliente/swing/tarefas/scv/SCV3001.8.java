package sam.cliente.swing.tarefas.scv;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import sam.business.scf.Da40BO;
import sam.business.sco.SCOBO;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.cliente.swing.tarefas.cas.CAS0155;
import sam.cliente.swing.tarefas.cgs.Ab50LBO;
import sam.dao.cgs.Ab50DAO;
import sam.dao.scf.Da40DAO;
import sam.dao.scv.Cb01DAO;
import sam.dao.srf.Ea01DAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.util.Custom;
import sam.vo.cas.Aa30;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab31;
import sam.vo.cgs.Ab49;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab60;
import sam.vo.cgs.Ab80;
import sam.vo.scf.Da40;
import sam.vo.scv.Cb01;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea0114;
import sam.vo.srf.Ea013;
import sam.vo.srf.Ea015;
import sam.vo.srf.Ea0151;

@Custom(projeto = "Condupar")
public class SCV3001 extends TelaCadastro {
	private TextFieldNavegacao nvgEa01ent;
	private TextFieldInteger txtEa01num;
	private TextFieldData txtEa01dtemis;
	private TextFieldNavegacao nvgEa01pcd;
	private TextFieldNavegacao nvgEa01condpagto;
	private TextFieldNavegacao nvgEa01tabpreco;
	private RadioButton rdoOperCompra;
	private Spread sprEa011s;
	private Spread sprEa013s;
	private Spread sprEa015s;
	private TextFieldString txtEa01ieST;
	private TextFieldDecimal txtSaldoAdiantamento;
	private TextFieldDecimal txtValorAmortizarAdiantamento;
	private TextFieldString txtEa01descrdesc;
	private TextArea txtEa01obs3;
	private ControleDeNavegacao controleEa01pcd,
	controleEa01tipo,controleEa01ent,controleEa01tabpreco,
	controleEa01condpgto,controleEa01viapgto,controleEa011pccd,controleEa011pfcd,
	controleEa013tipo,controleEa013ent,controleEa015cc,
	controleEa01adiant;
	private Ea01DAO ea01Dao;
	private Ab50DAO ab50Dao;
	private Cb01DAO cb01Dao;
	private Da40DAO da40Dao;
	private SCOBO scoBo;
	private Da40BO da40Bo;
	private Ab50LBO ab50LBO;
	private HashMap<String , Integer> mapValoresNomes;
	private TreeMap<Integer , String> mapValores;
	private String campoDocUnit;
	private String campoDesconto;
	private String campoQtdeSCE;
	private String campoTotalGeral;
	private Decimal posCampoAmortAdiant;
	private String campoAmortAdiant;
	private Decimal numPedAutom;
	private List<Aa30> usersByAprovPedCompra;
	private List<Aa30> usersByAprovPedVenda;

	@Override
	@SuppressWarnings("unchecked")
	protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
		try {
			SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
			DecimalFormat df = new DecimalFormat("##0.00");

			if(this.numPedAutom.intValue()==0){ //se o numero do pedido esta no manual não pode estar zerado
				if(this.txtEa01num.getValorInteger().equals(0)){
					throw new ValidacaoCadastroException("Número do pedido não pode ser zero." , "ea01num");
				}
			}

			if(this.sprEa011s.getRowCount() <= 0)
				throw new ValidacaoCadastroException("Necessário informar item no pedido.");

			if(this.sprEa011s.getRowCount() > 990)
				throw new ValidacaoCadastroException("A quantidade de itens não pode exceder 990.");

			if(this.txtEa01dtemis.getValorDate() == null)
				throw new ValidacaoCadastroException("Necessário informar a data de emissão." , "ea01dtemis");

			if(this.controleEa01pcd.getObjeto() == null){
				if(this.nvgEa01pcd.getValorString() == null)
					throw new ValidacaoCadastroException("Necessário informar o parâmetro de cálculo." , "ea01pcd");
				else
					throw new ValidacaoCadastroException("O Parâmetro de cálculo exibido está inativo ou não disponível para este usuário." , "ea01pcd");
			}
			Ab18 ab18 = (Ab18) this.controleEa01pcd.getObjeto();

			if(this.controleEa01ent.getObjeto() == null){
				if(this.nvgEa01ent.getValorString() == null)
					throw new ValidacaoCadastroException("Necessário informar uma entidade válida.");
				else
					throw new ValidacaoCadastroException("A entidade exibida está inativa.");
			}
			Ab80 ab80 = (Ab80) this.controleEa01ent.getObjeto();

			if(this.controleEa01tipo.getObjeto() == null)
				throw new ValidacaoCadastroException("O pedido está sem tipo de documento.");

			if(this.nvgEa01condpagto.getValorString() != null)
				if(this.controleEa01condpgto.getObjeto() == null)
					throw new ValidacaoCadastroException("A condição de pagamento exibida está inativa.", "ea01condpgto");

			if(this.nvgEa01tabpreco.getValorString() != null)
				if(this.controleEa01tabpreco.getObjeto() == null)
					throw new ValidacaoCadastroException("A tabela de preço exibida está inativa.", "ea01tabpreco");

			if(this.rdoOperCompra.isSelected()){
				if(!ab18.getAb18oper().equals(2))
					throw new ValidacaoCadastroException("A operação do parâmetro de cálculo informado deve ser configurada como 2-Pedido de Compra.");
				if(super.getOperacao()=="i"){
					if(ab18.getAb18requeroc().equals(1))
						throw new ValidacaoCadastroException("O parâmetro de cálculo deste pedido informa que é necessário Ordem de Compra.");
				}
			} else {
				if(!ab18.getAb18oper().equals(3))
					throw new ValidacaoCadastroException("A operação do parâmetro de cálculo informado deve ser configurada como 3-Pedido de Venda.");
			}

			Decimal acessoMat = this.getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOMAT");
			if(acessoMat == null) throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOMAT não encontrado.");

			Decimal acessoProd = this.getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOPROD");
			if(acessoProd == null) throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOPROD não encontrado.");

			Decimal acessoServ = this.getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOSERV");
			if(acessoServ == null) throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOSERV não encontrado.");

			Integer nivAcesso = this.getVariaveisDoSistema().getUsuarioLogado().getAa30nivelacesso();

			String paramBloqLoteMin = this.rdoOperCompra.isSelected() ? "BLOQLOTEMINPC" : "BLOQLOTEMINPV";
			Decimal bloqLoteMin = this.getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal(paramBloqLoteMin);
			if(bloqLoteMin == null) throw new ValidacaoCadastroException("Parâmetro de Usuário " + paramBloqLoteMin + " não encontrado.");

			Set<String> pedCliAux = new HashSet<String>();

			for (int i = 0; i < this.sprEa011s.getRowCount(); i++) {
				Ab50 ab50 = this.ab50Dao.findByMpsAndCodigo(this.sprEa011s.getValorString(i , "MPS").equals("M") ? 0 : this.sprEa011s.getValorString(i , "MPS").equals("P") ? 1 : 2, this.sprEa011s.getValorString(i, "Código"));
				if(ab50 == null) throw new ValidacaoSpreadException("Há linha da spread sem o item informado.", this.sprEa011s, i , "Código");

				String tipoItemStr = this.sprEa011s.getValorString(i , "MPS");
				if(tipoItemStr.equals("M")){
					if(acessoMat.compareTo(0.0) == 0) throw new ValidacaoCadastroException("O usuário corrente não tem acesso a materiais. Portanto, o mesmo não poderá gravá-los.");
				}else if(tipoItemStr.equals("P")){
					if(acessoProd.compareTo(0.0) == 0) throw new ValidacaoCadastroException("O usuário corrente não tem acesso a produtos. Portanto, o mesmo não poderá gravá-los.");
				}else if(tipoItemStr.equals("S")){
					if(acessoServ.compareTo(0.0) == 0) throw new ValidacaoCadastroException("O usuário corrente não tem acesso a serviços. Portanto, o mesmo não poderá gravá-los.");
				}

				if(this.rdoOperCompra.isSelected()){
					if(ab50.getAb50cprahomol().equals(1)){
						Cb01 cb01Aux = this.cb01Dao.findByUniqueKey(ab80.getAb80id(), ab50.getAb50id());
						if(cb01Aux == null) throw new ValidacaoCadastroException("O item " + ab50.getAb50codigo() + " só pode ser adquirido de fornecedor homologado.");
						else {
							if(cb01Aux.getCb01data().compareTo(this.txtEa01dtemis.getValorDate()) > 0)
								throw new ValidacaoCadastroException("A homologação deste fornecedor é a partir de " + sdf.format(cb01Aux.getCb01data()) + ".");
							if(cb01Aux.getCb01vcto().compareTo(this.txtEa01dtemis.getValorDate()) < 0)
								throw new ValidacaoCadastroException("O prazo de homologação deste fornecedor está vencido desde " + sdf.format(cb01Aux.getCb01vcto()) + " para o item " + ab50.getAb50codigo() + ".");
						}
					}
					if(ab50.getAb50nivelcpra().compareTo(nivAcesso) > 0) throw new ValidacaoCadastroException("Este usuário não está autorizado a comprar o item " + ab50.getAb50codigo() + " por conta de seu nível de acesso.");
				}else{
					if(ab50.getAb50nivelvda().compareTo(nivAcesso) > 0) throw new ValidacaoCadastroException("Este usuário não está autorizado a vender o item " + ab50.getAb50codigo() + " por conta de seu nível de acesso.");
				}

				if(ab18.getAb18dtentrega().equals(1)){
					if(this.sprEa011s.getValorDate(i , "Dt. Entrega") == null){
						throw new ValidacaoSpreadException("Necessário informar a data de entrega para o item " + ab50.getAb50codigo() + ".", this.sprEa011s, i , "Dt. Entrega");
					}else if(this.sprEa011s.getValorDate(i , "Dt. Entrega").compareTo(this.txtEa01dtemis.getValorDate()) < 0){
						throw new ValidacaoSpreadException("A data de entrega para o item " + ab50.getAb50codigo() + " não pode ser inferior a data de emissão.", this.sprEa011s, i , "Dt. Entrega");
					}
				}

				if(ab18.getAb18sgc().equals(1) && this.controleEa011pccd.getObjetoInSpread(i) == null){
					throw new ValidacaoSpreadException("Necessário informar o parâmetro contábil para cálculo de documentos.", this.sprEa011s, i , "PCCD");
				}

				if(ab18.getAb18slf().equals(1) && this.controleEa011pfcd.getObjetoInSpread(i) == null){
					throw new ValidacaoSpreadException("Necessário informar o parâmetro fiscal para cálculo de documentos.", this.sprEa011s, i , "PFCD");
				}

				if(this.sprEa011s.getValorString(i , "Natureza") != null && this.sprEa011s.getValorString(i , "Natureza").length() != 9) throw new ValidacaoSpreadException("Natureza não pode ser grupo.", this.sprEa011s, i , "Natureza");

				if(i==0 && (ab18.getAb18tipooper().equals(3) || ab18.getAb18tipooper().equals(4))){
					if(this.sprEa011s.getValorLong(i, "ea011idDev")==null){
						throw new ValidacaoCadastroException("Operação de devolução efetuada de maneira incorreta.");
					}
				}

				Set<Ea0114> ea0114s = (Set<Ea0114>) this.sprEa011s.getValueAt(i, "ea0114s");
				if(!(ea0114s==null || ea0114s.size()<=0)){
					Decimal qtdeSCE = this.sprEa011s.getValorDecimal(i, this.campoQtdeSCE);
					Decimal somaDec = new Decimal(0);

					for (Ea0114 ea0114Aux : ea0114s) {
						if(ea0114Aux.getAb20()!=null && ea0114Aux.getAb20().getAb20codigo().length() != 7) throw new ValidacaoSpreadException("C.Custo informado no detalhamento do item " + this.sprEa011s.getValorInteger(i, "Item") + " não pode ser grupo.", this.sprEa011s, i , "Item");
						if(ea0114Aux.getAb40()!=null && ea0114Aux.getAb40().getAb40codigo().length() != 9) throw new ValidacaoSpreadException("Natureza informada no detalhamento do item " + this.sprEa011s.getValorInteger(i, "Item") + " não pode ser grupo.", this.sprEa011s, i , "Item");

						somaDec = somaDec.sum(ea0114Aux.getEa0114qt());
					}

					if(qtdeSCE.compareTo(somaDec)!=0) throw new ValidacaoSpreadException("A soma do detalhamento do item " + this.sprEa011s.getValorInteger(i, "Item") + " não confere com a quantidade para estoque informada.", this.sprEa011s, i , "Item");
				}

				Decimal vlrMaximo = this.sprEa011s.getValorDecimal(i, "Preço Máximo");
				Decimal vlrMinimo = this.sprEa011s.getValorDecimal(i, "Preço Mínimo");
				Decimal vlrUnit = this.sprEa011s.getValorDecimal(i, this.campoDocUnit);
				if(vlrMinimo.compareTo(0.0) > 0){
					if(vlrUnit.compareTo(vlrMinimo) < 0) throw new ValidacaoSpreadException("O preço unitário do item " + this.sprEa011s.getValorInteger(i, "Item") + " é menor que o preço mínimo fixado em sua tabela de preço.", this.sprEa011s, i , this.campoDocUnit);
				}
				if(vlrMaximo.compareTo(0.0) > 0){
					if(vlrUnit.compareTo(vlrMaximo) > 0) throw new ValidacaoSpreadException("O preço unitário do item " + this.sprEa011s.getValorInteger(i, "Item") + " é maior que o preço máximo fixado em sua tabela de preço.", this.sprEa011s, i , this.campoDocUnit);
				}

				if(super.getOperacao().equals("i")){
					String pedCli = this.sprEa011s.getValorString(i, "Ped. Cliente");
					if(pedCli != null) pedCliAux.add(pedCli);
				}

				//validar bloqueiar ou alterar item com qtde menor que lote mínimo
				this.ab50LBO.validarGravacaoLoteMinimo(bloqLoteMin, this.sprEa011s.getValorDecimal(i, this.campoQtdeSCE), ab50, this.sprEa011s.getValorInteger(i, "Item"), this.campoQtdeSCE);
			}

			Decimal totalGeral = this.getValorSpreadValores(this.campoTotalGeral);

			if(this.controleEa01tabpreco.getObjeto() !=null) {
				Date dtValidadeTab = ((Ab60)this.controleEa01tabpreco.getObjeto()).getAb60dtvcto();
				if(dtValidadeTab!=null){
					if(dtValidadeTab.compareTo(this.txtEa01dtemis.getValorDate())<0){
						throw new ValidacaoCadastroException("A tabela de preços está vencida desde " + sdf.format(dtValidadeTab)+'.');
					}
				}
			}

			if(totalGeral.compareTo(0.0) == 0  && ab18.getAb18docvlrzero().equals(0))
				throw new ValidacaoCadastroException("O parâmetro de cálculo informa que não é permitido valor do pedido zerado.");

			String campoFinanceiro = this.mapValores.get(ab18.getAb18cpovlrscf());
			Decimal vlrFinanc = this.getValorSpreadValores(campoFinanceiro);

			if(this.controleEa01condpgto.getObjeto() != null){
				Decimal totalParc = new Decimal(0);
				for (int i = 0; i < this.sprEa013s.getRowCount(); i++)
					totalParc = totalParc.sum(this.sprEa013s.getValorDecimal(i, "Valor"));
				if(super.getOperacao().equals("i")){
					if(this.sprEa013s.getRowCount() == 0 || (totalParc.compareTo(0.0)==0 && this.sprEa013s.getRowCount() > 0)){
						this.refazerParcelamento();
						if(this.sprEa013s.getRowCount() == 0)
							throw new ValidacaoCadastroException("A condição de pagamento deve gerar parcelas."  , "ea01condpgto");
					}
					totalParc = new Decimal(0);
					for (int i = 0; i < this.sprEa013s.getRowCount(); i++)
						totalParc = totalParc.sum(this.sprEa013s.getValorDecimal(i, "Valor"));
				} else if(super.getOperacao().equals("a")){
					Ea01 ea01Aux = (Ea01) this.getRegistro();
					Ab31 ab31Ea01 = ea01Aux.getAb31();
					Ab31 ab31Campo = (Ab31) this.controleEa01condpgto.getObjeto();
					if(ab31Ea01!=null && ab31Campo!=null){
						if(!ab31Ea01.equals(ab31Campo)){
							this.refazerParcelamento(); //muda a condição de pagamento refaz
						}
					}

					if(this.sprEa013s.getRowCount() > 0){
						if(totalParc.compareTo(totalGeral)!=0){ //checar se soma parcelas está diferente do total do documento
							this.refazerParcelamento();
							if(this.sprEa013s.getRowCount() == 0)
								throw new ValidacaoCadastroException("A condição de pagamento deve gerar parcelas."  , "ea01condpgto");
						}
					}

					totalParc = new Decimal(0);
					for (int i = 0; i < this.sprEa013s.getRowCount(); i++)
						totalParc = totalParc.sum(this.sprEa013s.getValorDecimal(i, "Valor"));
				}

				if(totalParc.compareTo(vlrFinanc) != 0)
					throw new ValidacaoCadastroException("A soma das parcelas (" + df.format(totalParc) + ") não corresponde com o valor (campo - " + campoFinanceiro + ") parametrizado no PCD para financeiro (" + df.format(vlrFinanc) + ")."  , "ea01condpgto");
			}

			Decimal totalCC = new Decimal(0);
			for (int i = 0; i < this.sprEa015s.getRowCount(); i++) {
				Ab20 ab20Aux = (Ab20) this.controleEa015cc.getObjetoInSpread(i);
				if(ab20Aux == null) throw new ValidacaoSpreadException("Necessário informar o centro de custo.", this.sprEa015s, i , "Código");

				Decimal vlrCc = this.sprEa015s.getValorDecimal(i, "Valor");
				totalCC = totalCC.sum(vlrCc);

				Set<Ea0151> ea0151Aux = (Set<Ea0151>)this.sprEa015s.getValueAt(i, "ea0151s");

				if(ea0151Aux == null || ea0151Aux.size()<=0){
					throw new ValidacaoSpreadException("Necessário informar as Naturezas do Centro de Custo " + this.sprEa015s.getValorString(i, "Código") + ".", this.sprEa015s, i , "Código");
				}else{
					Decimal somaNat = new Decimal(0);
					for (Ea0151 vonat : ea0151Aux) {
						somaNat = somaNat.sum(vonat.getEa0151valor());
					}
					if(somaNat.compareTo(vlrCc)!=0) throw new ValidacaoSpreadException("A soma dos valores das naturezas do centro de custo " + this.sprEa015s.getValorString(i, "Código") + " não corresponde com o valor total do mesmo." , this.sprEa015s, i , "Código");
				}
			}

			if(super.getOperacao().equals("i")){
				if(this.sprEa015s.getRowCount() == 0 || (totalCC.compareTo(0.0)==0 && this.sprEa015s.getRowCount() > 0)){
					this.refazerCCusto();
				}
				totalCC = new Decimal(0);
				for (int i = 0; i < this.sprEa015s.getRowCount(); i++)
					totalCC = totalCC.sum(this.sprEa015s.getValorDecimal(i, "Valor"));
			} else if(super.getOperacao().equals("a")){
				if(this.sprEa015s.getRowCount() > 0){ //refaz cc se o existir cc já lançado
					this.refazerCCusto();
				}
				totalCC = new Decimal(0);
				for (int i = 0; i < this.sprEa015s.getRowCount(); i++)
					totalCC = totalCC.sum(this.sprEa015s.getValorDecimal(i, "Valor"));
			}

			if(totalCC.compareTo(totalGeral) != 0)
				throw new ValidacaoCadastroException("A soma dos valores dos centros de custo não corresponde com o valor total do pedido.");

			Ab49 ab49Ca = ((ab18.getAb49ByAb18codlctscf() == null) ? ab18.getAb49ByAb18codlctscfq() : ab18.getAb49ByAb18codlctscf());

			// verificação de orçamento quando o lançamento está habilitado para o SCO
			if(ab49Ca!=null){
				if(ab49Ca.getAb49sco().equals(1)){
					List<Ea013> listParcOrc = new ArrayList<Ea013>();
					for(int i = 0; i < this.sprEa013s.getRowCount(); i++){
						Ea013 ea013 = (Ea013) this.sprEa013s.getValueAt(i , "Instancia");
						if(ea013 == null){
							ea013 = new Ea013();
						}

						ea013.setEa013parcela(this.sprEa013s.getValorInteger(i , "Parc"));
						ea013.setEa013dtvcton(this.sprEa013s.getValorDate(i , "Vct. Nominal"));
						ea013.setEa013dtvctor(this.sprEa013s.getValorDate(i , "Vct. Real"));
						ea013.setEa013valor(this.sprEa013s.getValorDecimal(i , "Valor"));
						ea013.setEa013multa(this.sprEa013s.getValorDecimal(i , "Multa"));
						ea013.setEa013juros(this.sprEa013s.getValorDecimal(i , "Juros"));
						ea013.setEa013encargos(this.sprEa013s.getValorDecimal(i , "Encargos"));
						ea013.setEa013desconto(this.sprEa013s.getValorDecimal(i , "Desconto"));
						ea013.setEa013dtlimdesc(this.sprEa013s.getValorDate(i , "Dt. Limite"));
						ea013.setEa013nomevcton(this.sprEa013s.getValorString(i , "Nome do Vcto"));
						ea013.setEa013docfinanc(this.sprEa013s.getValorInteger(i , "Doc Fin"));
						ea013.setAb15((Ab15) this.controleEa013tipo.getObjetoInSpread(i));
						ea013.setAb80((Ab80) this.controleEa013ent.getObjetoInSpread(i));

						listParcOrc.add(ea013);
					}

					List<Ea015> listCCOrc = new ArrayList<Ea015>();
					for(int i = 0; i < this.sprEa015s.getRowCount(); i++){
						Ea015 ea015 = (Ea015) this.sprEa015s.getValueAt(i , "Instancia");
						if(ea015 == null){
							ea015 = new Ea015();
						}

						ea015.setEa015valor(this.sprEa015s.getValorDecimal(i , "Valor"));
						ea015.setAb20((Ab20) this.controleEa015cc.getObjetoInSpread(i));

						if(ea015.getEa0151s() != null) ea015.getEa0151s().clear();
						Set<Ea0151> ea151s = (Set<Ea0151>)this.sprEa015s.getValueAt(i, "ea0151s");
						if(ea151s != null){
							if(ea151s.size() > 0){
								for (Ea0151 ea0151o : ea151s) {
									ea015.addToEa0151s(ea0151o);
								}
							}
						}

						listCCOrc.add(ea015);
					}

					if(super.getOperacao()=="i"){
						this.scoBo.verificarOrcamento(totalGeral , totalGeral , listParcOrc , listCCOrc);
					}else if(super.getOperacao()=="a"){
						Ea01 ea01Aux = ea01Dao.get(super.getRegistro().getValorId());
						Decimal valorAtual = ea01Aux.getValor(this.mapValoresNomes.get(this.campoTotalGeral));
						if(totalGeral.compareTo(valorAtual)>0){
							Decimal sub = totalGeral.subtract(valorAtual);
							this.scoBo.verificarOrcamento(totalGeral, sub , listParcOrc , listCCOrc);
						}
					}
				}
			}

			String warnArray = null;
			// Verificar o limite de compras
			if(this.rdoOperCompra.isSelected()){
				Decimal maxCpra = this.getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("MAXCPRAPEDIDO");
				if(maxCpra == null) throw new ValidacaoCadastroException("Parâmetro de Usuário MAXCPRAPEDIDO não encontrado.");

				if(maxCpra.compareTo(0.0) >= 0){
					if(totalGeral.compareTo(maxCpra) > 0){
						CAS0155 cas155F = new CAS0155(this, this.getClass().getName(), "Pedido excedeu o limite de compra do usuário.", true, null, this.getVariaveisDoSistema().getUsuarioLogado());
						cas155F.setVisible(true);

						Aa30 aa30 = cas155F.getUsuarioHabilitado();
						String msgHist = cas155F.getMsg();
						cas155F.dispose();

						if(aa30 == null){
							throw new ValidacaoCadastroException(msgHist);
						} else {
							maxCpra = aa30.getParametroDecimal("MAXCPRAPEDIDO");
							if(totalGeral.compareTo(maxCpra) > 0){
								throw new ValidacaoCadastroException("Pedido excedeu o limite de compra do usuário " + aa30.getAa30user() + ".");
							}
						}
						warnArray = (warnArray!=null?warnArray + '\n' : "") + "Pedido excedeu o limite de compra do usuário." + ((msgHist!=null)?('\n' + msgHist):"");
					}
				}

				maxCpra = this.getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("MAXCPRAMES");
				if(maxCpra == null) throw new ValidacaoCadastroException("Parâmetro de Usuário MAXCPRAMES não encontrado.");

				if(maxCpra.compareTo(0.0) >= 0){
					Decimal totalCpra = this.ea01Dao.findValorTotalPedidosCompraByUsuarioByMesAndAno(this.getVariaveisDoSistema().getUsuarioLogado().getAa30id(), this.txtEa01dtemis.getValorCalendar().get(Calendar.MONTH) + 1, this.txtEa01dtemis.getValorCalendar().get(Calendar.YEAR), this.mapValoresNomes.get(this.campoTotalGeral).intValue());
					if(totalCpra.sum(totalGeral).compareTo(maxCpra) > 0){
						CAS0155 cas155F = new CAS0155(this, this.getClass().getName(), "Compras do mês excedeu o limite de compra do usuário.", true, null, this.getVariaveisDoSistema().getUsuarioLogado());
						cas155F.setVisible(true);

						Aa30 aa30 = cas155F.getUsuarioHabilitado();
						String msgHist = cas155F.getMsg();
						cas155F.dispose();
						new Date();

						if(aa30 == null){
							throw new ValidacaoCadastroException(msgHist);
						} else {
							maxCpra = aa30.getParametroDecimal("MAXCPRAMES");
							totalCpra = this.ea01Dao.findValorTotalPedidosCompraByUsuarioByMesAndAno(aa30.getAa30id(), this.txtEa01dtemis.getValorCalendar().get(Calendar.MONTH) + 1, this.txtEa01dtemis.getValorCalendar().get(Calendar.YEAR), this.mapValoresNomes.get(this.campoTotalGeral).intValue());
							if(totalCpra.sum(totalGeral).compareTo(maxCpra) > 0){
								throw new ValidacaoCadastroException("Compras do mês excedeu o limite de compra do usuário " + aa30.getAa30user() + ".");
							}
						}

						warnArray = (warnArray!=null?warnArray + '\n' : "") + "Compras do mês excedeu o limite de compra do usuário." + ((msgHist!=null)?('\n' + msgHist):"");
					}
				}
			}

			Ab15 ab15Aux = (Ab15) this.controleEa01viapgto.getObjeto();
			if(!(ab15Aux != null && ab15Aux.getAb15liquidez().equals(1))){
				if(!ab18.getAb18aprov().equals(0)){
					if(this.rdoOperCompra.isSelected()){ //se for pedido de compra
						if(this.usersByAprovPedCompra==null || (this.usersByAprovPedCompra!=null && this.usersByAprovPedCompra.size()==0))
							throw new ValidacaoCadastroException("Não há usuários habilitados para aprovar pedidos de compra.");
					}else{ //se for pedido de venda
						if(this.usersByAprovPedVenda==null || (this.usersByAprovPedVenda!=null && this.usersByAprovPedVenda.size()==0))
							throw new ValidacaoCadastroException("Não há usuários habilitados para aprovar pedidos de venda.");
					}
				}
			}

			if(this.getValorSpreadValores(this.campoDesconto).compareTo(0.0) > 0
					&& this.txtEa01descrdesc.getValorString()==null
					&& Mensagem.exibirMensagem("Este documento possui desconto, porém não foi informada a descrição para tal.\n Deseja continuar assim mesmo?" , TipoMensagem.QUESTION)==1
					){
				throw new ValidacaoCadastroException("Gravação interrompida por não ter sido informada a descrição para desconto.");
			}

			if(ab18.getAb18st().equals(1) && this.txtEa01ieST.getValorString() == null && Mensagem.exibirMensagem("O parâmetro de cálculo sinaliza que a operação é com ST, porém não foi informada Inscrição Estadual ST.\n Deseja continuar assim mesmo?" , TipoMensagem.QUESTION)==1)
				throw new ValidacaoCadastroException("Gravação interrompida por não ter sido informada a Incrição Estadual ST.");

			Da40 da40 = (Da40)this.controleEa01adiant.getObjeto();
			if(da40 == null){
				if(this.campoAmortAdiant!=null && this.posCampoAmortAdiant!=null){
					if(this.txtSaldoAdiantamento.getValorDecimal().compareTo(0.0) > 0)
						throw new ValidacaoCadastroException("Há saldo de adiantamento sem ter sido informado o projeto.");
					if(this.txtValorAmortizarAdiantamento.getValorDecimal().compareTo(0.0) > 0)
						throw new ValidacaoCadastroException("Há valor a amortizar de adiantamento sem ter sido informado o projeto.");
					if(this.getValorSpreadValores(this.campoAmortAdiant).compareTo(0.0) > 0)
						throw new ValidacaoCadastroException("Há valor a amortizar de adiantamento aplicado ao documento sem ter sido informado o projeto.");

					List<Long> listIdDa40 = this.da40Dao.findIdsProjetosByEntidadeAndTipoAndAtivos(ab80.getAb80id(), this.rdoOperCompra.isSelected() ? 1 : 0);
					if(listIdDa40!=null && listIdDa40.size()>0){ //Se existir projeto para a entidade então, verificar se tem algum com saldo a amortizar
						boolean possuiSaldo = false;
						for (Long idDa40 : listIdDa40) {
							Decimal saldoAux = this.da40Bo.calcularSaldo(idDa40);
							if(saldoAux.compareTo(0.0)>0){
								possuiSaldo = true;
								break;
							}
						}
						if(possuiSaldo && Mensagem.exibirMensagem("Há projetos de adiantamento com saldo ativos para a entidade, mas nenhum foi informado.\n Deseja continuar assim mesmo?" , TipoMensagem.QUESTION)==1)
							throw new ValidacaoCadastroException("Gravação interrompida por já existir projetos de adiantamento ativos para a entidade, mas nenhum informado.");
					}
				}
			} else{
				if(this.posCampoAmortAdiant==null || this.campoAmortAdiant==null){
					Mensagem.exibirMensagem("Parâmetro CAMPOAMORTADIANT - SRF não encontrado.");
					return;
				}

				Decimal vlrAmortizar = this.txtValorAmortizarAdiantamento.getValorDecimal();
				if(vlrAmortizar.compareTo(0.0) == 0)
					throw new ValidacaoCadastroException("Há projeto de adiantamento sem ter sido informado o valor a amortizar.");

				Decimal vlrSaldo = this.txtSaldoAdiantamento.getValorDecimal();
				if(da40.getDa40sdonegativo().equals(0) && vlrSaldo.compareTo(0.0) == 0)
					throw new ValidacaoCadastroException("O projeto de adiantamento não possui saldo a amortizar.");

				if(da40.getDa40sdonegativo().equals(0) && vlrAmortizar.compareTo(vlrSaldo) > 0)
					throw new ValidacaoCadastroException("O valor de adiantamento a amortizar não pode ser maior que o saldo.");

				Decimal vlrAmortizarAux = this.getValorSpreadValores(this.campoAmortAdiant);
				if(vlrAmortizarAux.compareTo(vlrAmortizar)!=0)
					throw new ValidacaoCadastroException("O valor a amortizar de adiantamento está diferente do aplicado ao documento.");

				if(vlrAmortizar.compareTo(vlrFinanc) > 0)
					throw new ValidacaoCadastroException("O valor a amortizar de adiantamento não pode ser maior que o do pedido.");

				Decimal vlrParcQuitadas = new Decimal(0);
				if(this.sprEa013s.getRowCount() <= 0)
					throw new ValidacaoCadastroException("Para se amortizar adiantamento é necessário ter parcelas de documentos quitados.");

				for (int i = 0; i < this.sprEa013s.getRowCount(); i++) {
					if(this.sprEa013s.getValorInteger(i, "Doc Fin").equals(2)){
						vlrParcQuitadas = vlrParcQuitadas.sum(this.sprEa013s.getValorDecimal(i, "Valor"));
					}
				}

				if(vlrAmortizarAux.compareTo(vlrParcQuitadas)!=0)
					throw new ValidacaoCadastroException("O valor a amortizar de adiantamento está diferente da soma das parcelas quitadas.");
			}

			//validar se já existe algum pedido para a entidade com mesmo Ped. Cliente inserido em algum item
			if(super.getOperacao() == "i"){
				if(pedCliAux!=null && pedCliAux.size()>0){
					Integer numPed = this.ea01Dao.findPedidoByEntidadeAndPedCliente(this.rdoOperCompra.isSelected() ? 2 : 3, this.controleEa01ent.getObjeto().getValorId(), pedCliAux);
					if(
							numPed!=null
							&&
							Mensagem.exibirMensagem("Já existe no pedido " + numPed + " o 'Ped. Cliente' informado em algum item nesta entidade.\n Deseja continuar assim mesmo?" , TipoMensagem.QUESTION)==1
					){
						throw new ValidacaoCadastroException("Gravação interrompida por já existir pedido para esta entidade com mesmo 'Ped. Cliente'.");
					}
				}
			}

			//concatenando com o obs3
			if(warnArray!=null){
				if(this.txtEa01obs3.getValorString()!=null){
					this.txtEa01obs3.setValor(this.txtEa01obs3.getValorString() + '\n' + warnArray);
				}else{
					this.txtEa01obs3.setValor(warnArray);
				}
			}
		}catch (ValidacaoException e) {
			throw e;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
