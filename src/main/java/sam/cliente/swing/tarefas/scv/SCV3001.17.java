package sam.cliente.swing.tarefas.scv;

import java.awt.event.FocusEvent;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab19DAO;
import sam.dao.cgs.Ab501DAO;
import sam.dao.scv.Cb01DAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.util.Custom;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab40;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab53;
import sam.vo.cgs.Ab531;
import sam.vo.cgs.Ab80;
import sam.vo.scv.Cb01;

@Custom(projeto="Condupar")
public class SCV3001 extends TelaCadastro {

	// Componentes 
	private TextFieldData txtEa01dtemis;
	private TextFieldNavegacao nvgEa01pcd;
	private RadioButton rdoOperVenda;
	private RadioButton rdoOperCompra;
	private TextFieldString txtPedCli;
	private TextFieldData txtDtEnt;
	private Label lblUmuEstoquesSaldos;
	private Spread sprEstoque;
	private TextFieldDecimal txtAtual, txtDisponivel, 
							 txtIndisponivel, txtVendido,
							 txtComprado, txtLiquido;
	private TextFieldDecimal txtQuantidadeKit;
	private Spread sprEa011s;
	private Spread sprEa0114s;
	private ControleDeNavegacao controleEa01pcd;
	private ControleDeNavegacao controleEa01ent;
	private ControleDeNavegacao controleAb50item;
	private ControleDeNavegacao controleAb53;
	private ControleDeNavegacao controleEa011item, controleEa011local, 
								controleEa011csticms, controleEa011cfop, 
								controleEa011pccd, controleEa011pfcd,
								controleEa011ncm, controleEa011cstipi,
								controleEa011cstpis, controleEa011cstcofins,
								controleEa011csosn, controleEa011codbccred,
								controleEa011natoper, controleEa011contrprev,
								controleEa011cc, controleEa011nat, 
								controleEa011stat;
	
	// DAO
	private Ab501DAO ab501Dao;
	private Ab19DAO ab19Dao;
	private Cb01DAO cb01Dao;
	
	// Colunas do spread dos itens.
	private String campoQtdeFat;
	private String campoDocUnit;
	private String campoTaxaDesc;
	
	
	private Ab20 ab20Venda;
	private Ab20 ab20Compra;
	private Decimal repetirItensCompra;
	private Decimal repetirItensVenda;
	private Integer oper;
    
	// Controla os itens que já foram inseridos na tabela ea011s.
	private Set<Long> ab50ids;
	
	// Chamado quando txtQuantidadeKit perde o foco.
	private void txtQuantidadeKitFocusLost(FocusEvent evt) {

		try {
			
			if ((getOperacao().equals("a") || getOperacao().equals("i")) 
				&& controleAb53.getObjeto() != null && txtQuantidadeKit.getValorDecimal().compareTo(0.0) > 0) {

				if (controleEa01pcd.getObjeto() != null) {

					Ab18 pcd1 = (Ab18)controleEa01pcd.getObjeto();

					Ab53 ab53 = (Ab53)controleAb53.getObjeto();
					Decimal qtdeKit = txtQuantidadeKit.getValorDecimal();
					
					if (ab53.getAb531s() != null && ab53.getAb531s().size() > 0) {
						
						TreeSet<Ab531> infScShared = new TreeSet<Ab531>(
								new Comparator<Ab531>() {
									@Override
									public int compare(Ab531 paramT1, Ab531 paramT2) {
										return paramT1.getAb50().getAb50codigo().compareTo(paramT2.getAb50().getAb50codigo());
									}
								}
						);
						infScShared.addAll(ab53.getAb531s());

						// Itera os itens do kit em ordem de codigo do item
						Iterator it = infScShared.iterator();
						while (it.hasNext()) {

							Ab531 scInfShared = (Ab531)it.next();
							// Obtem item do kit
							Ab50 ab50inc = scInfShared.getAb50();
							// Quantidade do item multiplicada pela quantidade de kits
							Decimal qtdePkit = scInfShared.getAb531qtde().multiply(qtdeKit);

							// Se agrupar
							if (ab53.getAb53agrupar().equals(1)) {
								// Indica se o item ja existe no spread
								boolean found = false;
								// Procura o mesmo item, com o mesmo preco, no spread
								for (int z = 0; z < sprEa011s.getRowCount(); z++) {
									
									if(controleEa011item.getObjetoInSpread(z) != null && controleEa011item.getObjetoInSpread(z).getValorId().equals(ab50inc.getAb50id())) {
										
										if (scInfShared.getAb531preco().compareTo(0.0) == 0
											|| scInfShared.getAb531preco().equals(sprEa011s.getValorDecimal(z, campoDocUnit))) {
											
											// Soma a quantidade
											qtdePkit = qtdePkit.sum(sprEa011s.getValorDecimal(z, campoQtdeFat)); 
											// Atualiza a quantidade
											sprEa011s.setValueAt(qtdePkit, z, campoQtdeFat);
											// Calcula item
											calcularItem(z);
											// Marca que encontrou.
											found = true;
											break;

										}

									}

								}
								
								// Se encontrou o item, passa ao proximo item do kit
								if (found) continue;

							}

							// Carrega dados do item, adicionando ele
							carregarDadosItem(ab50inc, pcd1);
						         
				         	// Ultima linha inserida
							int r1 = sprEa011s.getRowCount()-1;
							// Atualiza quantidade
							sprEa011s.setValueAt(qtdePkit, r1, campoQtdeFat);

							if (scInfShared.getAb531preco().compareTo(0.0) > 0)
								// Se preco esta preenchido, atualiza preco
								sprEa011s.setValueAt(scInfShared.getAb531preco(), r1, campoDocUnit);
								
							// Calcula item
							calcularItem(r1);

						}

						// Atualiza totais
						totalizarValores();

					}

				}

				else {
					Mensagem.exibirMensagem("Necessário informar um parâmetro de cálculo.", TipoMensagem.INFORMATION);
					nvgEa01pcd.requestFocus();
				}

			}			

		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao inserir itens do kit.");
		}
		
	}
	
	// Carrega os dados do item numa nova linha da tabela de itens.
	private boolean carregarDadosItem(Ab50 ab50, Ab18 pcd) throws Exception, ValidacaoException {

		try {

			// Inseri linha do item.
			sprEa011s.addRow();
            int row = sprEa011s.getRowCount() - 1;
            sprEa011s.setRowSelectionInterval(row, row);

			// Nao pode incluir grupo.
			if (ab50.getAb50grupo().equals(1)) {
				throw new ValidacaoException("Item não pode ser grupo.");
			}
				
			// Variaveis de homologacao do fornecedor.
			String cb01descr 	= null;
			String cb01complem = null;
			String cb01espec = null;
			
			// Se compra, valida se item tem disponibilidade de compra
			if (rdoOperCompra.isSelected()) {
				
				if (ab50.getAb50dispcompra().equals(0)) {
					throw new ValidacaoException("Item não disponível para compra.");
				}
						
				// Se o item so pode ser adquirido de fornecedor homologado, 
				// valida a homologacao do fornecedor.
				if (ab50.getAb50cprahomol().equals(1)) {
					
					// O fornecedor deve ser informado.
					if (controleEa01ent.getObjeto() == null) {
						throw new ValidacaoException("O item "+ab50.getAb50codigo()+" só pode ser adquirido de fornecedor homologado.\nPortanto o mesmo deve ser informado.");
					}
					
					// Pega fornecedor informado
					Ab80 ab80 = (Ab80) controleEa01ent.getObjeto();
					// Formatador de datas
					SimpleDateFormat dt = new SimpleDateFormat("dd/MM/yyyy");
					// Procura a homologacao do fornecedor para o item
					Cb01 cb01 = cb01Dao.findByUniqueKey(ab80.getAb80id(), ab50.getAb50id());
					// Se nao encontrou
					if (cb01 == null) {
						throw new ValidacaoException("O item "+ab50.getAb50codigo()+" só pode ser adquirido de fornecedor homologado.");
					}
					else if (cb01.getCb01data().compareTo(txtEa01dtemis.getValorDate()) > 0) {
						throw new ValidacaoException("A homologação deste fornecedor é a partir de "+dt.format(cb01.getCb01data())+".");
					}
					else if (cb01.getCb01vcto().compareTo(txtEa01dtemis.getValorDate()) < 0) {
						throw new ValidacaoException("O prazo de homologação deste fornecedor está vencido desde "+dt.format(cb01.getCb01vcto())+" para o item " + ab50.getAb50codigo() + ".");
					}
					else {
						cb01descr 	= cb01.getCb01descr();
						cb01complem = cb01.getCb01complem();
						cb01espec = cb01.getCb01espec(); 
					}

				}

			} 
			else { // senao valida disponibilidade para venda
			
				if (ab50.getAb50dispvenda().equals(0)) {
					throw new ValidacaoException("Item não disponível para venda.");
				}
					
			}
			
			// Pega o ultimo numero de item, e autoincrementa.
			int item = 1;
			if (row == 0)
				item = row + 01;
			else
				item = sprEa011s.getValorInteger(row-01, "Item") + 01;
			
			// Atualiza o indice na linha.
			sprEa011s.setValueAt(item, row, "Item");
			
			// Atualiza tipo de item na linha
			sprEa011s.setValueAt((ab50.getAb50mps().equals(0) ? "M" : (ab50.getAb50mps().equals(1) ? "P" : "S")), row, "MPS");
			
			// Atualiza item na linha.
			controleEa011item.setObjetoIdSpread(ab50.getAb50id(), row);
			
			// Atualiza descricao, se achou descricao do item para o fornecedor.
			if (cb01descr != null)
				sprEa011s.setValueAt(cb01descr, row, "Descrição");	
			
			// Atualiza descricao complementar, se achou descricao complementar do
			// item para o fornecedor.
			if (cb01complem != null)
				sprEa011s.setValueAt(cb01complem, row, "Descr Complem");	
			
			// Atualiza especificacoes tecnicas, se achou as especificacoes tecnicas do
			// item para o fornecedor.
			if (cb01espec != null)
				sprEa011s.setValueAt(cb01espec, row, "Especificações Técnicas");	
			
			// Cria uma lista ab50ids, se nao houver, para armazenar os itens inseridos.
			if (ab50ids == null) {
				ab50ids = new HashSet<Long>();
			}

			// Verifica se item ja foi inserido no spread, quando a repeticao 
			// de itens nao e permitida para a operacao.
			Long ab50id = ab50.getAb50id();
			if (
				(
					(rdoOperCompra.isSelected() && repetirItensCompra.intValue() == 0) ||
					(rdoOperVenda.isSelected() && repetirItensVenda.intValue() == 0)
				) && 
					ab50ids.contains(ab50id)
			) {
				throw new ValidacaoException("Não é permitida a inclusão de item repetido no pedido.");
			}
			
			// Atualiza unidade de medida de compra.
			String umc = null;
			
			// Busca a UMC cadastrada.
			if (rdoOperCompra.isSelected()) {
                                
                                umc = ab501Dao.findUMCByIdItemANDUMU(ab50.getAb50id());
				if (umc == null) {
                                    umc = ab501Dao.findUMCByIdItem(ab50.getAb50id());
                                }
                        }
			
			sprEa011s.setValueAt(umc, row, "UMC");
				
			// Seta o status, prioridade: implicito, item (somente na compra).
			controleEa011stat.setObjetoIdSpread((pcd.getAb54ByAb18stat() != null ? pcd.getAb54ByAb18stat().getAb54id() : (rdoOperCompra.isSelected() ? ab50.getAb54().getAb54id() : null)), row);
			
			// Seta o local, prioridade: implicito, item (somente na compra). 
			controleEa011local.setObjetoIdSpread((pcd.getAb19ByAb18local() != null ? pcd.getAb19ByAb18local().getAb19id() : (rdoOperCompra.isSelected() ? ab50.getAb19ByAb50local().getAb19id() : null)), row);
			
			// Seta lote do implicito.
			sprEa011s.setValueAt(pcd.getAb18lote(), row, "Lote");
			

			// Seta serie do implicito.
			sprEa011s.setValueAt(pcd.getAb18serie(), row, "Série");
			
			// Seta formula: zero para material, senao a do implicito.
			sprEa011s.setValueAt(ab50.getAb50mps().equals(0) ? 0 : pcd.getAb18formula(), row, "Fórmula");
			
			// Seta ci do implicito.
			sprEa011s.setValueAt(pcd.getAb18ci(), row, "CI");

			// Seta centro de custo, prioridade: item, padrao da operacao.
			Ab20 ccAux = null;
			if (rdoOperCompra.isSelected()) {
				ccAux = (ab50.getAb20ByAb50cce() != null ? ab50.getAb20ByAb50cce() : ab20Compra);
			}
			else {
				ccAux = (ab50.getAb20ByAb50ccs() != null ? ab50.getAb20ByAb50ccs() : ab20Venda);
			}

			controleEa011cc.setObjetoIdSpread(ccAux != null ? ccAux.getAb20id() : null, row);

			// Buscando a Nat Operacional do item, prioridade: implicito, item do pedido
			Ab40 nat = null; 
			if (rdoOperCompra.isSelected()) { 
				nat = ab50.getAb40ByAb50nate();
			} 
			else { 
				nat = ab50.getAb40ByAb50nats();
			} 

			controleEa011nat.setObjetoIdSpread((pcd.getAb40ByAb18natitem() != null ? pcd.getAb40ByAb18natitem().getAb40id() : (nat != null ? nat.getAb40id() : null)), row);			

			// Seta classificacao fiscal do item, prioridade: categoria do item combinada com
			// a tributacao do implicito, item.
			Ab19 ab19aux =  ab19Dao.findByUniqueKey(7, ab50.getAb50csta() != null && pcd.getAb19ByAb18cstb() != null ? ab50.getAb50csta().toString() + pcd.getAb19ByAb18cstb().getAb19codigo() : null);
			if (ab19aux == null)
				ab19aux = ab50.getAb19ByAb50csticms();
			controleEa011csticms.setObjetoIdSpread(ab19aux != null ? ab19aux.getAb19id() : null, row);	
			
			// Seta Classificacao ipi, cst pis/cofins, prioridade: implicito, item.
			// IPI.
			ab19aux = pcd.getAb19ByAb18cstipi();
			if (ab19aux == null) {
				ab19aux = (rdoOperCompra.isSelected() ? ab50.getAb19ByAb50cstipie() : ab50.getAb19ByAb50cstipis());
			}
			controleEa011cstipi.setObjetoIdSpread((ab19aux != null ? ab19aux.getAb19id() : null), row);
			
			// PIS.
			ab19aux = pcd.getAb19ByAb18cstpis();
			if (ab19aux == null) {
				ab19aux = (rdoOperCompra.isSelected() ? ab50.getAb19ByAb50cstpise() : ab50.getAb19ByAb50cstpiss());
			} 
			controleEa011cstpis.setObjetoIdSpread((ab19aux != null ? ab19aux.getAb19id() : null), row);
			
			
			// COFINS.
			ab19aux = pcd.getAb19ByAb18cstcofins();
			if (ab19aux == null) {				
				ab19aux = (rdoOperCompra.isSelected() ? ab50.getAb19ByAb50cstcofinse() : ab50.getAb19ByAb50cstcofinss());
			}
			controleEa011cstcofins.setObjetoIdSpread((ab19aux != null ? ab19aux.getAb19id() : null), row);
			
			// CSOSN(Codigo de situação da operação), prioridade: categoria do item combinada
			// com o csosn do implicito, item.
			ab19aux =  ab19Dao.findByUniqueKey(41, ab50.getAb50csta() != null && pcd.getAb19ByAb18csosnb() != null ? ab50.getAb50csta().toString() + pcd.getAb19ByAb18csosnb().getAb19codigo() : null);
			if (ab19aux == null)
				ab19aux = ab50.getAb19ByAb50csosn();
			controleEa011csosn.setObjetoIdSpread(ab19aux != null ? ab19aux.getAb19id() : null, row);
			
			// Codigo da Base de Credito, prioridade: implicito, item.
			ab19aux = pcd.getAb19ByAb18codbccred();
			if (ab19aux == null) {
				ab19aux = ab50.getAb19ByAb50codbccred();
			}
			controleEa011codbccred.setObjetoIdSpread((ab19aux!=null ? ab19aux.getAb19id() : null), row);
			
			

			// Origem do Credito: 9 no implicito indica usar a do item.
			Integer origemCred = 0;
			if (pcd.getAb18origemcred().equals(9)) {
				origemCred = ab50.getAb50origemcred();
			}
			else {
				origemCred = pcd.getAb18origemcred();
			}
			sprEa011s.setValueAt(origemCred, row, "Origem Créd. Pis/Cofins");
			
			// Classificacao Receita: 9 no implicito indica usar a do item.
			Integer clasReceita = 0;
			if (pcd.getAb18clasreceita().equals(9)) {
				clasReceita = ab50.getAb50clasreceita();
			}
			else {
				clasReceita = pcd.getAb18clasreceita();
			}
			sprEa011s.setValueAt(clasReceita, row, "Clas Receita Pis/Cofins");

			// Motivo da Desoneracao
			sprEa011s.setValueAt(pcd.getAb18motdeso(), row, "Motivo desoneração ICMS");

			
			// Seta cfop do implicito. 
			controleEa011cfop.setObjetoIdSpread((pcd.getAb13ByAb18cfop() != null ? pcd.getAb13ByAb18cfop().getAb13id() : null), row);
			
			// Cproduto do implicito.
			controleEa011pccd.setObjetoIdSpread((pcd.getAb16ByAb18pccd() != null ? pcd.getAb16ByAb18pccd().getAb16id() : null), row);
			
			// Cserviço do implicito.
			controleEa011pfcd.setObjetoIdSpread((pcd.getAb17ByAb18pfcd() != null ? pcd.getAb17ByAb18pfcd().getAb17id() : null), row);
			
			// Atualiza descricao da mensagem se existir.
			sprEa011s.setValueAt((ab50.getAb19ByAb50msg() != null ? ab50.getAb19ByAb50msg().getAb19descr() : null), row, "Mensagem");
			
			// Atualiza a natureza de operacao, se existir.
			controleEa011natoper.setObjetoIdSpread((pcd.getAb19ByAb18natoper() != null ? pcd.getAb19ByAb18natoper().getAb19id() : null), row);
			
			// Atualiza NCM, se existir.
			controleEa011ncm.setObjetoIdSpread((ab50.getAb10() != null ? ab50.getAb10().getAb10id() : null), row);
			
			// Enquadramento legal ipi, prioridade: implicito, item, ncm.
			sprEa011s.setValueAt((pcd.getAb18codenqlegal() != null ? pcd.getAb18codenqlegal() : 
								  (ab50.getAb50codenqlegal() != null ? ab50.getAb50codenqlegal() :
								   (ab50.getAb10() != null ? ab50.getAb10().getAb10codenqlegal() : null))), row, "Enq Legal IPI");
			// Contrato Prev, item
			controleEa011contrprev.setObjetoIdSpread((ab50.getAb55() != null ? ab50.getAb55().getAb55id() : null), row);
			
			// Pedido do cliente geral.
			sprEa011s.setValueAt(txtPedCli.getValorString(), row, "Ped. Cliente");
			
			// Data de entrega geral.
			sprEa011s.setValueAt(txtDtEnt.getValorDate(), row, "Dt. Entrega");
			// Codigo de Tributacao do ISSQN do item
			sprEa011s.setValueAt(ab50.getAb50codtribiss(), row, "Cód. Trib. ISSQN");
			// Codigo de Item Incentivado do item
			sprEa011s.setValueAt(ab50.getAb50incentivo(), row, "Item Incentivado");
			// Indicador de ISS do item
			sprEa011s.setValueAt(ab50.getAb50indiciss(), row, "Indicador ISS");
			// Soma Total
			sprEa011s.setValueAt(1, row, "Soma Total");
			
			// Na venda, atualiza a taxa de desconto incondicional da entidade informada. 
			if (rdoOperVenda.isSelected()) {
				if (controleEa01ent.getObjeto() != null) {
					// Pega entidade informada
					Ab80 ab80 = (Ab80) controleEa01ent.getObjeto();
					 
					if (ab80 != null)
						sprEa011s.setValueAt(ab80.getAb80cdesctxincond(), row, campoTaxaDesc);
				}
			}
			
			// Atualiza preco unitario e taxa de comissao.
			obterPrecoUnitarioTaxaComissao(row, true, new Decimal(0));
			
			if(oper.equals(2)){
				sprEa011s.editarCelula(row, "UMC");
			}else{
				sprEa011s.editarCelula(row, campoQtdeFat);	
			}
			
			
			sprEa011s.requestFocus();
			
			// Remove todas as linhas da tabela sprEa0114s. 
			sprEa0114s.apagarSpread();
			ab50ids.add(ab50id);
			return true;

		}
		catch (Exception e) {
			// Apaga linha se houver excecao.
			sprEa011s.removeRow(sprEa011s.getRowCount()-1);
			// calcula os totais
			totalizarValores();
			// Apaga ab50 do nvgAb50item
			controleAb50item.setObjetoIdTextFieldNavegacao(null);
			// Remove todas as linhas da tabela de saldo.
			// Limpa estoques
			sprEstoque.apagarSpread();
			txtAtual.setValor(new Decimal(0));
			txtDisponivel.setValor(new Decimal(0));
			txtIndisponivel.setValor(new Decimal(0));
			txtVendido.setValor(new Decimal(0));
			txtComprado.setValor(new Decimal(0));
			txtLiquido.setValor(new Decimal(0));
			lblUmuEstoquesSaldos.setText("");
			// Relanca o erro.
			throw e; 
		}
		
	}

}
