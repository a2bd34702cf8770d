package sam.cliente.swing.tarefas.scv;
import java.awt.event.ActionEvent;
import java.util.List;
import java.util.TreeMap;
import sam.business.scv.Ea01BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.dao.srf.Ea013DAO;
import sam.dao.srf.Ea01DAO;
import sam.kernel.Scale;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.util.Custom;
import sam.vo.cgs.Ab02;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab80;
import sam.vo.scv.Cb02;
import sam.vo.scv.Cb021;
import sam.vo.srf.DocVarFrete;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea011;
import sam.vo.srf.Ea013;

@Custom(projeto = "Condupar")
public class SCV3001 extends TelaCadastro {

	private TextFieldNavegacao nvgEa01ent;
	private TextFieldData txtEa01dtemis;
	private TextFieldNavegacao nvgEa01pcd;
	private TextFieldNavegacao nvgEa012despacho;

	private ComboBox cmbEa012despfrete;
	private ComboBox cmbEa012despfretered;
	private RadioButton rdoOperVenda;
	private RadioButton rdoOperCompra;
	private TextFieldData txtEa012database;
	private Spread sprEa011s;
	private Spread sprEa013s;
	private Spread sprEa016s;

	private ControleDeNavegacao controleEa01pcd;
	private ControleDeNavegacao controleEa01ent;
	private ControleDeNavegacao controleEa01tabpreco;
	private ControleDeNavegacao controleEa01condpgto;
	private ControleDeNavegacao controleEa011un;

	private ControleDeNavegacao controleEa013ent;
	private ControleDeNavegacao controleEa011cc;
	private ControleDeNavegacao controleEa011nat;
	private Ea013DAO ea013Dao;
	private Ea01DAO ea01Dao;
	private Ea01BO ea01Bo;

	private TreeMap<Integer, String> mapValores;

	private String campoQtdeFat;
	private String campoDocUnit;
	private String campoDocTotal;
	private String campoFrete;
	private String campoFreteRed;
	private String campoIpi;
	private String campoIcmsST;

	private List<Long> ea01sAtrelados = null;

	private void btnImportarItensSIActionPerformed(ActionEvent e) {
		try {
			if (super.getOperacao()!="i") {
				Mensagem.exibirMensagem("Operação permitida somente na inclusão.", TipoMensagem.INFORMATION);
				return;
			}
			if (rdoOperVenda.isSelected()) {
				Mensagem.exibirMensagem("Operação permitida somente a pedidos de compra.", TipoMensagem.INFORMATION);
				return;
			}
			if (controleEa01pcd.getObjeto()==null) {
				Mensagem.exibirMensagem("Necessário informar um parâmetro de cálculo.", TipoMensagem.INFORMATION);
				nvgEa01pcd.requestFocus();
				return;
			}
			SCV3001P5 scv3001p5 = new SCV3001P5(this);
			scv3001p5.setVisible(true);
			Ab18 ab18 = (Ab18)controleEa01pcd.getObjeto();
			sprEa011s.apagarSpread();
			List<Cb021> cb021s = scv3001p5.getCb021s();
			int i = -1;
			if (cb021s!=null && cb021s.size()>0) {
				for (Cb021 cb021i:cb021s) {
					carregarDadosItem(cb021i.getAb50(), ab18);
					i++;
					sprEa011s.setValueAt(cb021i.getCb021dtutil(), i, "Dt. Entrega");
					Cb02 cb02i = cb021i.getCb02();
					if (cb02i.getAb20()!=null) {
						controleEa011cc.setObjetoIdSpread(cb02i.getAb20().getValorId(), i);
					}
					if (cb02i.getAb40()!=null) {
						controleEa011nat.setObjetoIdSpread(cb02i.getAb40().getValorId(), i);
					}
					controleEa011un.setObjetoIdSpread(cb021i.getCb02().getAb36()!=null?cb021i.getCb02().getAb36().getValorId():null, i);
					sprEa011s.setValueAt(cb021i.getCb021qt(), i, campoQtdeFat);
					obterPrecoUnitarioTaxaComissao(i, true, sprEa011s.getValorDecimal(i, campoDocUnit));
					calcularItem(i);
					sprEa011s.setValueAt(cb021i.getCb02().getValorId(), i, "cb02id");
				}
			}
			totalizarValores();
			scv3001p5.dispose();
		} catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao importar itens de SI.");
		}
	}

	private void btnAtrelarDocumentoActionPerformed(ActionEvent e) {
		try {
			if (controleEa01ent.getObjeto()==null) {
				Mensagem.exibirMensagem("Necessário informar a entidade.", TipoMensagem.INFORMATION);
				nvgEa01ent.requestFocus();
				return;
			}
			Ab80 ent = (Ab80)controleEa01ent.getObjeto();
			if (controleEa01pcd.getObjeto()==null) {
				Mensagem.exibirMensagem("Necessário informar um parâmetro de cálculo.", TipoMensagem.INFORMATION);
				nvgEa01pcd.requestFocus();
				return;
			}
			SCV3001P2 scv3001p2 = new SCV3001P2(
					this, rdoOperCompra.isSelected()?2:3, ent.getAb80id(), 
					controleEa01pcd.getObjeto()!=null?controleEa01pcd.getObjeto().getValorId():null, 
					txtEa01dtemis.getValorDate(), 
					controleEa01tabpreco.getObjeto()!=null?controleEa01tabpreco.getObjeto().getValorId():null, 
					controleEa01condpgto.getObjeto()!=null?controleEa01condpgto.getObjeto().getValorId():null);
			scv3001p2.setVisible(true);
			List<Ea011> ea011s = scv3001p2.getEa011s();
			ea01sAtrelados = scv3001p2.getEa01sAtrelados();
			if (ea011s!=null && ea011s.size()>0 && ea01sAtrelados!=null && ea01sAtrelados.size()>0) {
				int i = 0;
				if (super.getOperacao().equals("i")) {
					sprEa011s.apagarSpread();
				} else {
					i = sprEa011s.getRowCount();
				}
				if (ea011s!=null && ea011s.size()>0) {
					for (Ea011 ea011i:ea011s) {
						if (ea011i==null)
							continue;
						sprEa011s.addRow();
						ea011i.setEa011seq(i+1);
						preencherLinhaSpreadItem(ea011i, i);
						i++;
					}
				}
				totalizarValores();
				int j;
				if (super.getOperacao().equals("i")) {
					j = 0;
					sprEa016s.apagarSpread();
				} else {
					j = sprEa016s.getRowCount();
				}
				if (ea01sAtrelados!=null && ea01sAtrelados.size()>0) {
					for (Long ea01id:ea01sAtrelados) {
						Ea01 ea01i = ea01Dao.get(ea01id);
						sprEa016s.addRow();
						sprEa016s.setValueAt(ea01i.getAb15ByEa01tipo().getAb15codigo(), j, "Tipo");
						sprEa016s.setValueAt(ea01i.getAb15ByEa01tipo().getAb15nome(), j, "Documento");
						sprEa016s.setValueAt(ea01i.getEa01num(), j, "Número");
						sprEa016s.setValueAt(ea01i.getEa01serie(), j, "Série");
						sprEa016s.setValueAt(ea01i.getEa01dtemis(), j, "Data");
						sprEa016s.setValueAt(ea01i.getAb80ByEa01ent().getAb80codigo(), j, "Entidade");
						sprEa016s.setValueAt(ea01i.getAb80ByEa01ent().getAa80().getAa80na(), j, "Nome");
						sprEa016s.setValueAt(ea01i.getEa01ecfserie(), j, "ECF Série");
						j++;
					}
				}
				if (!scv3001p2.isAtrelar()) {
					ea01sAtrelados = null;
				}
			} else {
				ea01sAtrelados = null;
			}
			scv3001p2.dispose();
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao importar itens dos documentos.");
		}
	}

	private void btnCalcularFreteActionPerformed(ActionEvent e) {
		try {
			if (cmbEa012despfrete.getStartNumber(1).equals(0) && 
					cmbEa012despfretered.getStartNumber(1).equals(0)) {
				Mensagem.exibirMensagem("A opção Sem Frete para despacho e redespacho foi escolhida, portanto, o mesmo não será cálculado.", 
						TipoMensagem.INFORMATION);
				nvgEa012despacho.requestFocus();
				return;
			}
			refazerCalculoFrete();
		} catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao calcular frete.");
		}
	}

	private void refazerCalculoFrete() throws Exception, ValidacaoException {
		if (!cmbEa012despfrete.getStartNumber(1).equals(0) || !cmbEa012despfretered.getStartNumber(1).equals(0)) {
			final Ea01 ea01 = new Ea01();
			try {
				new MultitecSwingThread(super.controleThread) {
					@Override
					public boolean execucao() throws Exception, ThreadCanceladaException {
						comporObjeto(ea01);
						return true;
					}
				}.iniciaExecucao();
			} catch (Exception ex) {
				throw new Exception("Erro ao compor documento para calcular frete.", ex);
			}
			DocVarFrete docVarFrete = null;
			if (!cmbEa012despfrete.getStartNumber(1).equals(0)) {
				docVarFrete = ea01Bo.calcularFrete(ea01, 0, new Decimal(0), new Decimal(0));
			}
			if (!cmbEa012despfretered.getStartNumber(1).equals(0)) {
				docVarFrete = ea01Bo.calcularFrete(
						ea01, 1, 
						docVarFrete!=null?docVarFrete.getVlrdespacho():new Decimal(0), 
						docVarFrete!=null?docVarFrete.getVlrredespacho():new Decimal(0));
			}
			if (docVarFrete==null)
				return;
			setValorSpreadValores(campoFrete, docVarFrete.getVlrdespacho());
			Decimal valorTotal = getValorSpreadValores(campoDocTotal);
			ratearValor(campoDocTotal, valorTotal, campoFrete, docVarFrete.getVlrdespacho(), 2);
			setValorSpreadValores(campoFreteRed, docVarFrete.getVlrredespacho());
			ratearValor(campoDocTotal, valorTotal, campoFreteRed, docVarFrete.getVlrredespacho(), 2);
			recalcularItens(false);
		}
	}

	private void btnRefazerParcelamentoActionPerformed(ActionEvent e) {
		try {
			refazerParcelamento();
		} catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao refazer parcelamento.");
		}
	}

	private void refazerParcelamento() throws Exception, ValidacaoException {
		sprEa013s.apagarSpread();
		Ab18 ab18 = (Ab18)controleEa01pcd.getObjeto();
		if (ab18==null)
			throw new ValidacaoException("Parâmetro de cálculo não encontrado ou não habilitado para este usuário para fazer o parcelamento.");
		Decimal total = getValorSpreadValores(mapValores.get(ab18.getAb18cpovlrscf()));
		refazerParcelamento(total, ab18);
	}

	private void refazerParcelamento(Decimal valorParcelado, Ab18 ab18) throws Exception, ValidacaoException {
		if (ab18==null) {
			throw new ValidacaoException("Parâmetro de cálculo não encontrado ou não habilitado para este usuário para fazer o parcelamento.");
		}
		if (controleEa01condpgto.getObjeto()==null)
			return;
		Decimal totalBaseDesconto = new Decimal(0);
		Integer vct01dias = 0;
		Integer vct01dias30 = 0;
		if (controleEa01ent.getObjeto()==null)
			return;
		// Para o rateio dos valores por itens
		Integer opcao = null;
		Decimal tot = getValorSpreadValores(mapValores.get(ab18.getAb18cpovlrscf()));
		Decimal totBaseDesconto = getValorSpreadValores(mapValores.get(ab18.getAb18cpobasedescscf()));
		if (valorParcelado.compareTo(tot)!=0) {
			opcao = 1;
			totalBaseDesconto = tot.compareTo(0d)>0 ? valorParcelado.divide(tot, Scale.ROUND_34) : new Decimal(0);
		}
		Decimal acumulado = new Decimal(0);
		MultiMap vTotal = new MultiMap("dataEntrega, valorTotalGeral");
		for (int row=0; row<sprEa011s.getRowCount(); row++) {
			Decimal valor = sprEa011s.getValorDecimal(row, mapValores.get(ab18.getAb18cpovlrscf()));
			if (opcao!=null) {
				if ((row+1)==sprEa011s.getRowCount()) {
					valor = valorParcelado.subtract(acumulado);
				} else {
					valor = valor.multiply(totalBaseDesconto).round(2);
				}
			}
			vTotal.addRow();
			vTotal.setValueAt(sprEa011s.getValorDate(row, "Dt. Entrega"), row, "dataEntrega");
			vTotal.setValueAt(valor, row, "valorTotalGeral");
			acumulado = acumulado.sum(valor);
		}
		Ea01 ea01Tmp = null;
		Decimal descFinanceiro = null;
		Integer descFinDias = null;
		Integer descFinBase = null;
		Ab02 ab02 = null;
		Ab80 ent = (Ab80)controleEa01ent.getObjeto();
		if (rdoOperCompra.isSelected()) {
			descFinanceiro = ent.getAb80fdesctxcond();
			descFinDias = ent.getAb80fdescdias();
			descFinBase = ent.getAb80fdescdtbase();
			ab02 = ent.getAb02ByAb80fport();
		} else {
			descFinanceiro = ea01Bo.obterTaxaDescontoCondicional(ent, txtEa01dtemis.getValorDate());
			descFinDias = ent.getAb80cdescdias();
			descFinBase = ent.getAb80cdescdtbase();
			ab02 = ent.getAb02ByAb80cport();
		}
		if (ab02==null)
			ab02 = ab18.getAb02();
		Decimal tRetItens = getValorSpreadValores(campoIpi);
		Decimal tRetST = getValorSpreadValores(campoIcmsST);
		Decimal infFrete = getValorSpreadValores(campoFrete);
		Decimal infFreteRet = getValorSpreadValores(campoFreteRed);
		MultiMap multimapParcelas = null;
		int row = sprEa013s.getRowCount();
		int rowAdicionado = row;
		multimapParcelas = ea01Bo.parcelamento(
				this.controleEa01condpgto.getObjeto().getValorId(), 
				ab18.getAb18oper(),
				ab18.getAb18gerarprev().equals(1),
				txtEa01dtemis.getValorDate(),
				txtEa01dtemis.getValorDate(), 
				txtEa012database.getValorDate(), 
				valorParcelado,
				totBaseDesconto, 
				descFinanceiro, 
				descFinDias, 
				descFinBase, 
				ab02!=null?ab02.getAb02diasvctoreal().intValue():0, 
				ab18!=null?ab18.getAb18ipi1parc().intValue():0,
				tRetItens,
				ab18!=null?ab18.getAb18icmsst1parc().intValue():0,
				tRetST,
				ab18!=null?ab18.getAb18frete1parc().intValue():0,
				infFrete,
				infFreteRet,
				vTotal, 0, ab18.getAb18scf());
		// Se tiver pelo menos uma parcela
		if (multimapParcelas!=null && multimapParcelas.size()>0) {
			for (int i=0; i<multimapParcelas.size(); i++) {
				sprEa013s.addRow();
				sprEa013s.setValueAt(multimapParcelas.getValorInteger(i, "numero").intValue()+rowAdicionado, row, "Parc"); 
				sprEa013s.setValueAt(multimapParcelas.getValorDate(i, "dtVctoNominal"), row, "Vct. Nominal");
				sprEa013s.setValueAt(multimapParcelas.getValorDate(i, "dtVctoReal"), row, "Vct. Real");
				sprEa013s.setValueAt(multimapParcelas.getValorDecimal(i, "vlrParcela"), row, "Valor");
				sprEa013s.setValueAt(multimapParcelas.getValorDecimal(i, "multa"), row, "Multa");
				sprEa013s.setValueAt(multimapParcelas.getValorDecimal(i, "juros"), row, "Juros");
				sprEa013s.setValueAt(multimapParcelas.getValorDecimal(i, "encargos"), row, "Encargos");
				sprEa013s.setValueAt(multimapParcelas.getValorDecimal(i, "desconto"), row, "Desconto");
				sprEa013s.setValueAt(multimapParcelas.getValorDate(i, "dtLimiteConcDesc"), row, "Dt. Limite");
				sprEa013s.setValueAt(multimapParcelas.getValorString(i, "nomeVctoNominal"), row, "Nome do Vcto");
				sprEa013s.setValueAt(multimapParcelas.getValorInteger(i, "criacaoDocFin"), row, "Doc Fin");
				controleEa013ent.setObjetoIdSpread(multimapParcelas.getValorLong(i, "ab80id"), row);
				if (super.getOperacao()=="a") {
					Ea013 ea013i = ea013Dao.findByUniqueKey(
							super.getRegistro().getValorId(), 
							(multimapParcelas.getValorInteger(i, "numero").intValue()+rowAdicionado));
					if (ea013i!=null)
						sprEa013s.setValueAt(ea013i, row, "Instancia");
				}
				row++;
			}
		}
	}

	private void btnRefazerCCustoActionPerformed(ActionEvent e) {
		try {
			refazerCCusto();
		} catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao refazer centros de custo e naturezas.");
		}
	}

}
