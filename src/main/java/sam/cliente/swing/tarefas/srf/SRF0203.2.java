package sam.cliente.swing.tarefas.srf;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.util.Comparator;
import java.util.TreeSet;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sce.Bc03DAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab10;
import sam.vo.cgs.Ab13;
import sam.vo.cgs.Ab16;
import sam.vo.cgs.Ab17;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab80;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea011;

@SuppressWarnings("serial")
public class SRF0203 extends TelaProcesso {
	private TextFieldNavegacao nvgEa01num;
	private Spread sprItensDoc;
	private RadioButton rdoMultipla;
	private Button btnOkSelecaoMultipla;
	private RadioButton rdoSelecaoComposicaoFormula;
	private TabbedPane tabSaldoEstoque;
	private Spread sprSaldoEstoque;
	private Spread sprItensRet;
	private TextFieldDecimal txtTotal;
	private ControleDeNavegacao controleEa01tipo;
	private ControleDeNavegacao controleEa01num;

	private ControleDeNavegacao controleEa014cfop;
	private ControleDeNavegacao controleEa014pfcd;
	private ControleDeNavegacao controleEa014pccd;
	private ControleDeNavegacao controleEa014dipamb;
	private ControleDeNavegacao controleEa014csticms;
	private ControleDeNavegacao controleEa014ncm;
	private ControleDeNavegacao controleEa014cstipi;
	private ControleDeNavegacao controleEa014cstpis;
	private ControleDeNavegacao controleEa014cstcofins;
	private ControleDeNavegacao controleEa014csosn;
	private ControleDeNavegacao controleEa014natOper;
	private ControleDeNavegacao controleEa014ent;

	private Ab01DAO ab01Dao;
	private Bc03DAO bc03Dao;
	private Decimal posCampoQtdeSCE;
	private Decimal posCampoDocUnit;

	private Long ea01tipo;
	private Long ea01id;

	public void configurarSprItensRet() {
		sprItensRet.addSpreadRowListner(new SpreadRowAdapter() {

			@Override
			public void rowDeleted() {
				somaTotal();
			}

		});

		controleEa014cfop = new ControleDeNavegacao(Ab13.class);
		controleEa014cfop.adicionaComponente(sprItensRet, "ab13codigo", "CFOP", true);
		controleEa014cfop.adicionaComponente(sprItensRet, "ab13descr", "Descrição CFOP");

		controleEa014pfcd = new ControleDeNavegacao(Ab17.class);
		controleEa014pfcd.adicionaComponente(sprItensRet, "ab17codigo", "Fiscal", true);
		controleEa014pfcd.adicionaComponente(sprItensRet, "ab17descr", "Descrição Parâm. Fiscal");

		controleEa014pccd = new ControleDeNavegacao(Ab16.class);
		controleEa014pccd.adicionaComponente(sprItensRet, "ab16codigo", "Contábil", true);
		controleEa014pccd.adicionaComponente(sprItensRet, "ab16descr", "Descrição Parâm. Contábil");

		controleEa014dipamb = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer codPadrao) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWherePadrao("And", Ab19.class, SRF0203.this.getIdClientServer()), "grupo", 6);
			};
		};
		controleEa014dipamb.adicionaComponente(sprItensRet, "ab19codigo", "Dipam B", true);
		controleEa014dipamb.adicionaComponente(sprItensRet, "ab19descr", "Descrição Dipam B");

		controleEa014csticms = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer codPadrao) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWherePadrao("And", Ab19.class, SRF0203.this.getIdClientServer()), "grupo", 7);
			};
		};
		controleEa014csticms.adicionaComponente(sprItensRet, "ab19codigo", "CST ICMS", true);
		controleEa014csticms.adicionaComponente(sprItensRet, "ab19descr", "Descrição CST ICMS");

		controleEa014ncm = new ControleDeNavegacao(Ab10.class);
		controleEa014ncm.adicionaComponente(sprItensRet, "ab10codigo", "NCM", true);
		controleEa014ncm.adicionaComponente(sprItensRet, "ab10nome", "Nome NCM");

		controleEa014cstipi = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer codPadrao) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWherePadrao("And", Ab19.class, SRF0203.this.getIdClientServer()), "grupo", 8);
			};
		};
		controleEa014cstipi.adicionaComponente(sprItensRet, "ab19codigo", "CST IPI", true);
		controleEa014cstipi.adicionaComponente(sprItensRet, "ab19descr", "Descrição CST IPI");

		controleEa014cstpis = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer codPadrao) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWherePadrao("And", Ab19.class, SRF0203.this.getIdClientServer()), "grupo", 9);
			};
		};
		controleEa014cstpis.adicionaComponente(sprItensRet, "ab19codigo", "CST PIS", true);
		controleEa014cstpis.adicionaComponente(sprItensRet, "ab19descr", "Descrição CST PIS");

		controleEa014cstcofins = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer codPadrao) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWherePadrao("And", Ab19.class, SRF0203.this.getIdClientServer()), "grupo", 12);
			};
		};
		controleEa014cstcofins.adicionaComponente(sprItensRet, "ab19codigo", "CST COFINS", true);
		controleEa014cstcofins.adicionaComponente(sprItensRet, "ab19descr", "Descrição CST COFINS");

		controleEa014csosn = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer codPadrao) {
				return ParametrosWhere.createWhere("ab19grupo = 41 " + RootDAO.getWherePadrao("And", Ab19.class, SRF0203.this.getIdClientServer()));
			};
		};
		controleEa014csosn.adicionaComponente(sprItensRet, "ab19codigo", "CS OSN", true);
		controleEa014csosn.adicionaComponente(sprItensRet, "ab19descr", "Descrição CS OSN");

		controleEa014natOper = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer codPadrao) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWherePadrao("And", Ab19.class, SRF0203.this.getIdClientServer()), "grupo", 17);
			};
		};
		controleEa014natOper.adicionaComponente(sprItensRet, "ab19codigo", "Natureza Oper", true);
		controleEa014natOper.adicionaComponente(sprItensRet, "ab19descr", "Descrição Natureza da Operação");

		controleEa014ent = new ControleDeNavegacao(Ab80.class);
		controleEa014ent.adicionaComponente(sprItensRet, "ab80codigo", "Ent Ref", true);
		controleEa014ent.adicionaComponente(sprItensRet, "aa80na", "Nome Ent Ref");

		Aa131DAO aa131DAO = RootDAO.factory.getAa131DAO();
		((ColunaComboBox) sprItensRet.getColuna("Motivo desoneração ICMS")).addItens(aa131DAO.findLegendaByNome("ea011motdeso"));
	}

	@Override
	protected boolean isTarefaValida() {
		try {
			ab01Dao = RootDAO.factory.getAb01DAO();

			posCampoQtdeSCE = ab01Dao.findOneDecimalByCcp("CAMPOQTDESCE", "CAS");
			if (posCampoQtdeSCE == null) {
				Mensagem.exibirMensagem("Parâmetro CAMPOQTDESCE - CAS não encontrado.", TipoMensagem.INFORMATION);
				return false;
			}

			posCampoDocUnit = ab01Dao.findOneDecimalByCcp("CAMPOUNITRETENTRADA", "SRF");
			if (posCampoDocUnit == null) {
				Mensagem.exibirMensagem("Parâmetro CAMPOUNITRETENTRADA - SRF não encontrado.", TipoMensagem.INFORMATION);
				return false;
			}
		} catch (ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
			return false;
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao efetuar validações da tarefa.");
			return false;
		}

		return true;
	}

	@Override
	protected void windowLoad() {
		controleEa01tipo.setObjetoIdTextFieldNavegacao(ea01tipo);
		controleEa01num.setObjetoIdTextFieldNavegacao(ea01id);
		btnOkSelecaoMultipla.setHabilitado(rdoMultipla.isSelected());
	}

	private void rdoSimplesItemStateChanged(ItemEvent evt) {
		try {
			btnOkSelecaoMultipla.setHabilitado(false);
			sprSaldoEstoque.clearSelection();
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao clicar em seleção simples.");
		}
	}

	private void rdoMultiplaItemStateChanged(ItemEvent evt) {
		try {
			btnOkSelecaoMultipla.setHabilitado(true);
			sprSaldoEstoque.clearSelection();
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao clicar em seleção múltipla.");
		}
	}

	private void rdoSelecaoComposicaoFormulaItemStateChanged(ItemEvent evt) {
		try {
			btnOkSelecaoMultipla.setHabilitado(true);
			sprSaldoEstoque.clearSelection();
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao clicar em seleção pela composição/fórmula.");
		}
	}

	private void nvgEa01tipoFocusLost(FocusEvent evt) {
		try {
			Long id = controleEa01num.getObjeto() != null ? controleEa01num.getObjeto().getValorId() : null;
			controleEa01num.setObjetoIdTextFieldNavegacao(id);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao sair foco do tipo de documento.");
		}
	}

	private void btnMostrarItensDocumentoActionPerformed(ActionEvent evt) {
		try {
			sprItensDoc.apagarSpread();
			sprSaldoEstoque.apagarSpread();
			sprItensRet.apagarSpread();
			txtTotal.setValor(new Decimal(0));

			if (controleEa01num.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar o documento para fazer o retorno de industrialização.", TipoMensagem.INFORMATION);
				nvgEa01num.requestFocus();
				return;
			}

			Ea01 ea01 = (Ea01) controleEa01num.getObjeto();

			if (ea01.getEa014s() != null && ea01.getEa014s().size() > 0) {
				Mensagem.exibirMensagem("Este documento já possui retorno de industrialização.", TipoMensagem.INFORMATION);
				return;
			}

			if (ea01.getAb18().getAb13ByAb18retcfop() == null) {
				Mensagem.exibirMensagem("O parâmetro de cálculo deste documento não possui\no CFOP para Retorno de Industrialização.", TipoMensagem.INFORMATION);
				return;
			}

			if (ea01.getEa011s() != null && ea01.getEa011s().size() > 0) {
				TreeSet<Ea011> ea011s = new TreeSet<Ea011>(new Comparator<Ea011>(){
					@Override
					public int compare(Ea011 ea0111, Ea011 ea0112) {
						return ea0111.getEa011seq().compareTo(ea0112.getEa011seq());
					}
				});
				ea011s.addAll(ea01.getEa011s());
				int i = 0;
				for (Ea011 ea011 : ea011s) {
					sprItensDoc.addRow();
					sprItensDoc.setValueAt(ea011.getEa011seq(), i, "Item");
					Ab50 mp = ea011.getAb50();
					sprItensDoc.setValueAt(mp.getAb50mps().equals(0) ? "M" : mp.getAb50mps().equals(1) ? "P" : "S", i, "MPS");
					sprItensDoc.setValueAt(mp.getAb50codigo(), i, "Código");
					sprItensDoc.setValueAt(mp.getAa50().getAa50na(), i, "Descrição");
					sprItensDoc.setValueAt(mp.getAb50umu(), i, "UMU");
					sprItensDoc.setValueAt(ea011.getValor(Integer.valueOf(posCampoQtdeSCE.intValue())), i, "Qtde SCE");
					sprItensDoc.setValueAt(ea011.getEa011id(), i, "ea011id");
					sprItensDoc.setValueAt(mp.getAb50id(), i, "ab50id");
					i++;
				}
			}
			btnCriarColunasActionPerformed(null);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao mostrar itens do documento.");
		}
	}

	private void btnMostrarSaldoEstoqueActionPerformed(ActionEvent evt) {
		try {
			sprSaldoEstoque.apagarSpread();
			sprItensRet.apagarSpread();
			if (controleEa01num.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar o documento para fazer o retorno de industrialização.", TipoMensagem.INFORMATION);
				nvgEa01num.requestFocus();
				return;
			}
			Ea01 ea01 = (Ea01) controleEa01num.getObjeto();
			ListResultSet lstRSet = bc03Dao.findSaldosByEntidade(ea01.getAb80ByEa01ent().getAb80id());
			if (lstRSet != null && lstRSet.size() > 0) {
				for (int i = 0; i < lstRSet.size(); i++) {
					sprSaldoEstoque.addRow();
					sprSaldoEstoque.setValueAt(lstRSet.getInteger(i, "ab50mps").equals(0) ? "M" : lstRSet.getInteger(i, "ab50mps").equals(1) ? "P" : "S", i, "MPS");
					sprSaldoEstoque.setValueAt(lstRSet.getString(i, "ab50codigo"), i, "Código");
					sprSaldoEstoque.setValueAt(lstRSet.getString(i, "aa50na"), i, "Descrição");
					sprSaldoEstoque.setValueAt(lstRSet.getString(i, "ab50umu"), i, "UMU");
					sprSaldoEstoque.setValueAt(lstRSet.getDecimal(i, "bc03qtdatu"), i, "Saldo");
					sprSaldoEstoque.setValueAt(lstRSet.getString(i, "ab15codigo"), i, "Tipo");
					sprSaldoEstoque.setValueAt(lstRSet.getString(i, "ab15nome"), i, "Documento");
					sprSaldoEstoque.setValueAt(lstRSet.getInteger(i, "bc03num"), i, "Número");
					sprSaldoEstoque.setValueAt(lstRSet.getString(i, "ab54codigo"), i, "Status");
					sprSaldoEstoque.setValueAt(lstRSet.getString(i, "ab19codigo"), i, "Local");
					sprSaldoEstoque.setValueAt(lstRSet.getString(i, "bc03lote"), i, "Lote");
					sprSaldoEstoque.setValueAt(lstRSet.getString(i, "bc03serie"), i, "Série");
					sprSaldoEstoque.setValueAt(lstRSet.getLong(i, "bc03id"), i, "bc03id");
					sprSaldoEstoque.setValueAt(lstRSet.getLong(i, "ab50id"), i, "ab50id");
					sprSaldoEstoque.setValueAt(lstRSet.getLong(i, "bc032tipo"), i, "bc032tipo");
					sprSaldoEstoque.setValueAt(lstRSet.getLong(i, "bc032ent"), i, "bc032ent");
					sprSaldoEstoque.setValueAt(lstRSet.getLong(i, "bc03stat"), i, "bc03stat");
					sprSaldoEstoque.setValueAt(lstRSet.getLong(i, "bc03local"), i, "bc03local");
				}
			}
			tabSaldoEstoque.setSelectedIndex(0);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao mostrar saldo do estoque (em poder de terceiros).");
		}
	}

	private void sprSaldoEstoqueMouseClicked(MouseEvent evt) {
		try {
			if(rdoMultipla.isSelected() || rdoSelecaoComposicaoFormula.isSelected()) {return;}
			if(sprSaldoEstoque.getRowCount()==0) {return;}
			if(sprSaldoEstoque.getSelectedRow()<0) {return;}

			inserirLinhaItemRetornado(sprSaldoEstoque.getSelectedRow());
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao clicar no saldo que deseja retornar.");
		}
	}
}
