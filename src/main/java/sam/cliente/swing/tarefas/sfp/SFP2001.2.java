package sam.cliente.swing.tarefas.sfp;
import java.awt.event.FocusEvent;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import sam.business.cgs.Ab83BO;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab86DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sfp.Fb05DAO;
import sam.dao.sfp.Fb10DAO;
import sam.dao.sfp.Fb20DAO;
import sam.kernel.TipoMensagem;
import sam.types.Decimal;
import sam.util.MetodosDiversos;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab86;
import sam.vo.cgs.Ab94;
import sam.vo.sfp.Fb05;

public class SFP2001 extends TelaProcesso {

	private TextFieldNavegacao nvgAb83Trabalhador;
	private TextFieldDecimal txtFb20Salario;
	private TextFieldData txtFb20Admissao;
	private TextFieldData txtFb20DataAvisoPrev;
	private TextFieldData txtFb20DataPagamento;
	private TextFieldData txtFb20DataAfastamento;
	private TextFieldData txtFb20DataRescisao;
	private TextFieldDecimal txtFb20SaldoFGTS;
	private TextFieldDecimal txtFb20MultaRescisoria;
	private ComboBox cmbFb20RecFGTS;
	private TextFieldString txtFb20CodSaqueFGTS;
	private TextFieldInteger txtFb20complemento;
	private TextFieldInteger txtFb20DiasAvisoPrevInd;
	private TextFieldData txtFb2013Fim;
	private TextFieldData txtFb20MediaMaiorRemFim;
	private TextFieldData txtFb20FerPropFim;
	private TextFieldData txtFb20FerVencFim;
	private TextFieldData txtFb20FerVencIni;
	private TextFieldData txtFb20FerPropIni;
	private TextFieldData txtFb20MediaMaiorRemIni;
	private TextFieldData txtFb2013Ini;
	private TextFieldData txtDtPontosInicial;
	private TextFieldData txtDtPontosFinal; 

	private ComboBox cmbFb20cap;
	private ComboBox cmbFb20paTipo;

	private Spread sprSalarios;
	private Spread spr13Salario;
	private Spread sprFeriasVencidas;
	private Spread sprFeriasProporcionais;
	private Spread sprValores;

	private ControleDeNavegacao controleAb83Trab;
	private ControleDeNavegacao controleAb20Cc;
	private ControleDeNavegacao controleAb94Causa;
	private ControleDeNavegacao controleAb86Roteiro;
	private ControleDeNavegacao controleAb80Ent;
	private ControleDeNavegacao controleAb86RoteiroSal;
	private ControleDeNavegacao controleAb86Roteiro13;
	private ControleDeNavegacao controleAb86RoteiroFerVenc;
	private ControleDeNavegacao controleAb86RoteiroFerProp;
	
	private Ab01DAO ab01dao;
	private Aa131DAO aa131dao;
	private Fb20DAO fb20dao;
	private Fb05DAO fb05dao;
	private Fb10DAO fb10dao;
	private Ab86DAO ab86dao;
	private String eveFaltaDesc;
	private String eveSalMensal;
	private String eveSalHora;
	private String eveResLiquida;
	private String eveSindical;
	private String eve2Parc13;
	private String tabelaIR;
	private String eveFeriasLiquida;
	private String eveAbonoLiquido;
	private String eveFeriasPagas;
	private String eveAbonoPago;
	private Decimal taxaContribPrevTerc0, taxaContribPrevTerc1, taxaContribPrevTerc2,
				  taxaContribPrevTerc3, taxaContribPrevTerc4, taxaContribPrevTerc5;
	private Decimal taxaRat, indiceFap, taxaInssEmpresa, taxaIsentaFilan;
	private String eveArredRend, eveArredDesc, eveComplRend, eveComplDesc;
	private Decimal salarioMinimo;
	private String roteiroMRsalarios, roteiroMR13, roteiroMRFerVenc, roteiroMRFerProp;
	private String eveBcoHorPos, eveBcoHorNeg;
	private String eveFerNaoImpr;
	private Ab83BO ab83BO;
	private int sitTrab;

	@Override
	protected void windowLoad() {
	
		ab01dao = RootDAO.factory.getAb01DAO();
		aa131dao = RootDAO.factory.getAa131DAO();
		
		try {
			eveFaltaDesc = ab01dao.findOneStringByCcp("EVEFALTADESC", "SFP");
			if (eveFaltaDesc == null) {
				Mensagem.exibirMensagem("Não existe evento cadastrado para desconto de faltas da folha.", TipoMensagem.WARNING);
				super.dispose();
				return;
			}
			eveSalMensal = ab01dao.findOneStringByCcp("EVESALMENSAL", "SFP");
			if (eveSalMensal == null) {
				Mensagem.exibirMensagem("Não existe evento cadastrado para salário mensalista.", TipoMensagem.WARNING);
				super.dispose();
				return;
			}
			eveSalHora = ab01dao.findOneStringByCcp("EVESALHORA", "SFP");
			if (eveSalHora == null) {
				Mensagem.exibirMensagem("Não existe evento cadastrado para salário horista.", TipoMensagem.WARNING);
				super.dispose();
				return;
			}
			eveResLiquida = ab01dao.findOneStringByCcp("EVERESLIQUIDA", "SFP");
			if (eveResLiquida == null) {
				Mensagem.exibirMensagem("Não existe evento cadastrado para salário líquido da rescisão.", TipoMensagem.WARNING);
				super.dispose();
				return;
			}
			eveSindical = ab01dao.findOneStringByCcp("EVESINDICAL", "SFP");
			if (eveSindical == null) {
				Mensagem.exibirMensagem("Não existe evento sindical cadastrado.", TipoMensagem.WARNING);
				super.dispose();
				return;
			}
			eve2Parc13 = ab01dao.findOneStringByCcp("EVE2PARC13", "SFP");
			if (eve2Parc13 == null) {
				Mensagem.exibirMensagem("Não existe evento cadastrado para 2º parcela do 13º salário.", TipoMensagem.WARNING);
				super.dispose();
				return;
			}
			tabelaIR = ab01dao.findOneStringByCcp("TABELAIR", "SFP");
			if (tabelaIR == null) {
				Mensagem.exibirMensagem("Não existe tabela de IR cadastrada para cálculo de folha.", TipoMensagem.WARNING);
				super.dispose();
				return;
			}
			eveFeriasLiquida = ab01dao.findOneStringByCcp("EVEFERIASLIQUIDA", "SFP");
			if (eveFeriasLiquida == null) {
				Mensagem.exibirMensagem("Não existe evento cadastrado para férias líquida.", TipoMensagem.WARNING);
				super.dispose();
				return;
			}
			eveAbonoLiquido = ab01dao.findOneStringByCcp("EVEABONOLIQUIDO", "SFP");
			if (eveAbonoLiquido == null) {
				Mensagem.exibirMensagem("Não existe evento cadastrado para abono líquido.", TipoMensagem.WARNING);
				super.dispose();
				return;
			}
			eveFeriasPagas = ab01dao.findOneStringByCcp("EVEFERIASPAGAS", "SFP");
			eveAbonoPago = ab01dao.findOneStringByCcp("EVEABONOPAGO", "SFP");
			taxaContribPrevTerc0 = ab01dao.findOneDecimalByCcp("CPTTAXA0", "SFP");
			taxaContribPrevTerc1 = ab01dao.findOneDecimalByCcp("CPTTAXA1", "SFP");
			taxaContribPrevTerc2 = ab01dao.findOneDecimalByCcp("CPTTAXA2", "SFP");
			taxaContribPrevTerc3 = ab01dao.findOneDecimalByCcp("CPTTAXA3", "SFP");
			taxaContribPrevTerc4 = ab01dao.findOneDecimalByCcp("CPTTAXA4", "SFP");
			taxaContribPrevTerc5 = ab01dao.findOneDecimalByCcp("CPTTAXA5", "SFP");
			taxaRat = ab01dao.findOneDecimalByCcp("TAXARAT", "SFP");
			indiceFap = ab01dao.findOneDecimalByCcp("INDICEFAP", "SFP");
			taxaInssEmpresa = ab01dao.findOneDecimalByCcp("TAXAINSSEMPRESA", "SFP");
			taxaIsentaFilan = ab01dao.findOneDecimalByCcp("TAXAISENTAFILAN", "SFP");
			eveArredRend = ab01dao.findOneStringByCcp("EVEARREDREND", "SFP");
			eveArredDesc = ab01dao.findOneStringByCcp("EVEARREDDESC", "SFP");
			eveComplRend = ab01dao.findOneStringByCcp("EVECOMPLREND", "SFP");
			eveComplDesc = ab01dao.findOneStringByCcp("EVECOMPLDESC", "SFP");
			salarioMinimo = ab01dao.findOneDecimalByCcp("SALARIOMINIMO", "SFP");
			
			roteiroMRsalarios = ab01dao.findOneStringByCcp("ROTEIROMRSALARIOS", "SFP");
			roteiroMR13 = ab01dao.findOneStringByCcp("ROTEIROMR13", "SFP");
			roteiroMRFerVenc = ab01dao.findOneStringByCcp("ROTEIROMRFERVENC", "SFP");
			roteiroMRFerProp = ab01dao.findOneStringByCcp("ROTEIROMRFERPROP", "SFP");
			
			eveBcoHorPos = ab01dao.findOneStringByCcp("EVEBCOHORPOS", "SFP");
			eveBcoHorNeg = ab01dao.findOneStringByCcp("EVEBCOHORNEG", "SFP");
			
			eveFerNaoImpr = ab01dao.findOneStringByCcp("EVEFERNAOIMPR", "SFP");
			
			cmbFb20RecFGTS.addItens(aa131dao.findLegendaByNome("fb20recfgts"));
			cmbFb20cap.addItens(aa131dao.findLegendaByNome("fb20cap"));
			cmbFb20paTipo.addItens(aa131dao.findLegendaByNome("fb20patipo"));
			
			((ColunaComboBox)sprValores.getColuna("Tipo")).addItens(aa131dao.findLegendaByNome("ab93tipo"));
			((ColunaComboBox)sprValores.getColuna("Unidade")).addItens(aa131dao.findLegendaByNome("ab93unid"));
		
			txtDtPontosInicial.setHabilitado(false);
			txtDtPontosFinal.setHabilitado(false);
			
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar tela.");
			super.dispose();
			return;
		}
		
	}

	private void nvgAb83TrabalhadorFocusLost(FocusEvent evt) {
		try {
			sitTrab = 0;
			limparSpreads();
			limparDadosTrabalhador();
			Ab83 t = (Ab83)controleAb83Trab.getObjeto();
			if (t == null) 
				return;
			sitTrab = ab83BO.obterSituacaoDoTrabalhador(t);
			if (sitTrab == 2) {
				Mensagem.exibirMensagem("O trabalhador " + t.getAb83codigo() + " está afastado.", TipoMensagem.WARNING);
				controleAb83Trab.setObjetoIdTextFieldNavegacao(null);
				limparDadosTrabalhador();
				return;
			}
			controleAb20Cc.setObjetoIdTextFieldNavegacao(t.getAb20().getAb20id());
			txtFb20Admissao.setValor(t.getAb83dtadmis());
			txtFb20Salario.setValor(t.getAb83salvlr());
			txtFb20SaldoFGTS.setValor(t.getAb83sdofgts());
			Integer complemento = fb20dao.findFb20NumComplementoByIdTrabalhador(t.getAb83id());
			txtFb20complemento.setValor(complemento == null ? 0 : complemento + 1);
			Fb05 fb05 = fb05dao.findByUniqueKey(t.getAb20().getAb20id());
			if (fb05 != null)
				controleAb80Ent.setObjetoIdTextFieldNavegacao(fb05.getAb80().getAb80id());
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar dados do trabalhador.");
		}		
	}

	private void txtFb20DataRescisaoFocusLost(FocusEvent evt) {
		try {
			Date dtResc = txtFb20DataRescisao.getValorDate();
			Ab83 t = (Ab83)controleAb83Trab.getObjeto();
			if (t != null) {
				if (sitTrab == 1) {
					Date Fb10PGF = fb10dao.findFb10PeriodoGozoFinalByIdTrabalhador(t.getAb83id());
					if (dtResc.compareTo(Fb10PGF) <= 0) {
						Mensagem.exibirMensagem("O trabalhador " + t.getAb83codigo() + " está em férias até o dia " + new SimpleDateFormat("dd/MM/yyy").format(Fb10PGF) + ".", TipoMensagem.WARNING);
						nvgAb83Trabalhador.requestFocus();
						limparSpreads();
						limparDadosTrabalhador();
						return;
					}
				}
				txtFb20DataAfastamento.setValor(dtResc);
				txtFb20DataPagamento.setValor(dtResc);				
				Calendar calendar = new GregorianCalendar();
				calendar.setTime(dtResc);
				calendar.add(Calendar.DAY_OF_MONTH, -29);
				txtFb20DataAvisoPrev.setValor(calendar.getTime());
				calcularDataDeProjecaoDoAviso();
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao calcular datas de rescisão.");
		}		
	}

	private void nvgAb94CausaFocusLost(FocusEvent evt) {
		try {
			limparDadosCalculo();
			Ab83 t = (Ab83)controleAb83Trab.getObjeto();
			Ab94 c = (Ab94)controleAb94Causa.getObjeto();
			if (t != null && c != null) {
				controleAb86Roteiro.setObjetoIdTextFieldNavegacao(c.getAb86() == null ? null : c.getAb86().getAb86id());
				Calendar calAdm = new GregorianCalendar();
				calAdm.setTime(txtFb20Admissao.getValorDate());
				// dias de aviso prévio: 30 mais 3 por ano completo de serviço, limitado a 90
				Calendar calFimPer = new GregorianCalendar();
				calFimPer.setTime(txtFb20DataRescisao.getValorDate());
				int diasAvisoPrev = c.getAb94dai();
				if (diasAvisoPrev == -1) {
					diasAvisoPrev = 30;
					while (MetodosDiversos.dateDif(calAdm, calFimPer, MetodosDiversos.TipoData.DIAS) + 1 >= 365) {
				    	diasAvisoPrev += 3;
				    	calAdm.add(Calendar.YEAR, 1);
				    }
					if (diasAvisoPrev > 90)
						diasAvisoPrev = 90;
				}
				txtFb20DiasAvisoPrevInd.setValor(diasAvisoPrev);
				txtFb20CodSaqueFGTS.setValor(c.getAb94saquefgts());
				txtFb20MultaRescisoria.setValor(c.getAb94multa());
				calcularDataDeProjecaoDoAviso();
				cmbFb20RecFGTS.setSelectedIndex(c.getAb94recfgts().intValue() == 0 ? 0 : 1);
				
				Calendar aquisitivoFerVencIni = new GregorianCalendar();
				Date dtAFim = fb10dao.findFb10UltimoPerAquiByIdTrabalhador(t.getAb83id());
				if (dtAFim != null) {
					aquisitivoFerVencIni.setTime(dtAFim);
					aquisitivoFerVencIni.add(Calendar.DAY_OF_MONTH, 1);
					dtAFim = aquisitivoFerVencIni.getTime();
				}
				else {
					dtAFim = t.getAb83dtadmis();
					aquisitivoFerVencIni.setTime(dtAFim);
				}
				aquisitivoFerVencIni.add(Calendar.YEAR, 1);
				aquisitivoFerVencIni.add(Calendar.DAY_OF_MONTH, -1);
				Date aquisitivoFerVenvFim = aquisitivoFerVencIni.getTime();
				
				Calendar fimAviso = new GregorianCalendar();
				fimAviso.setTime(txtFb20DataRescisao.getValorDate());
				fimAviso.add(Calendar.DAY_OF_MONTH, txtFb20DiasAvisoPrevInd.getValorInteger());
				Date dtFimAviso = fimAviso.getTime();
				if (dtFimAviso.compareTo(aquisitivoFerVenvFim) > 0) {
					txtFb20FerVencIni.setValor(dtAFim);
					txtFb20FerVencFim.setValor(aquisitivoFerVenvFim);
					if (c != null && c.getAb94pagfer().intValue() != 0) {
						fimAviso.setTime(aquisitivoFerVenvFim);
						fimAviso.add(Calendar.DAY_OF_MONTH, 1);
						txtFb20FerPropIni.setValor(fimAviso.getTime());
						txtFb20FerPropFim.setValor(dtFimAviso);
					}
				}
				else {
					if (c != null && c.getAb94pagfer().intValue() != 0) {
						txtFb20FerPropIni.setValor(dtAFim);
						txtFb20FerPropFim.setValor(dtFimAviso);
					}
				}

				calFimPer.setTime(txtFb20DataRescisao.getValorDate());
				Calendar calAdmTrab = new GregorianCalendar();
				Date dtAdmTrab = t.getAb83dtadmis();
				calAdmTrab.setTime(dtAdmTrab);
				if (calFimPer.get(Calendar.MONTH) == calAdmTrab.get(Calendar.MONTH) && calFimPer.get(Calendar.YEAR) == calAdmTrab.get(Calendar.YEAR)) {
					txtFb20MediaMaiorRemIni.setValor(calAdmTrab.getTime());
					txtFb20MediaMaiorRemFim.setValor(calFimPer.getTime());
					
					txtFb2013Ini.setValor(calAdmTrab.getTime());
					txtFb2013Fim.setValor(calFimPer.getTime());
				}
				else {
					calFimPer.add(Calendar.YEAR, -1);
					calFimPer.set(Calendar.DAY_OF_MONTH, 1);
					txtFb20MediaMaiorRemIni.setValor(calFimPer.getTime().compareTo(dtAdmTrab) < 0 ? dtAdmTrab : calFimPer.getTime());
					
					calFimPer.setTime(txtFb20DataRescisao.getValorDate());
					calFimPer.set(Calendar.MONTH, 0);
					calFimPer.set(Calendar.DAY_OF_MONTH, 1);
					txtFb2013Ini.setValor(calFimPer.getTime().compareTo(dtAdmTrab) < 0 ? dtAdmTrab : calFimPer.getTime());
					
					calFimPer.setTime(txtFb20DataRescisao.getValorDate());
					calFimPer.set(Calendar.DAY_OF_MONTH, 1);
					calFimPer.add(Calendar.DAY_OF_MONTH, -1);
					txtFb20MediaMaiorRemFim.setValor(calFimPer.getTime());
					
					calFimPer.setTime(txtFb20DataRescisao.getValorDate());
					calFimPer.add(Calendar.DAY_OF_MONTH, txtFb20DiasAvisoPrevInd.getValorInteger());
					txtFb2013Fim.setValor(calFimPer.getTime());
				}
				
				// tipos de maior remuneração: 0 salários, 1 13º salário, 2 férias vencidas, 3 férias proporcionais
				if (txtFb20FerVencIni.getValorDate() != null && txtFb20FerVencFim.getValorDate() != null) {
					calcularFerias(t, txtFb20FerVencIni.getValorDate(), txtFb20FerVencFim.getValorDate(), 0);
					sprFeriasVencidas.apagarSpread();
					Ab86 roteiro = ab86dao.findByUniqueKey(roteiroMRFerVenc);
					if (roteiro != null) {
						controleAb86RoteiroFerVenc.setObjetoIdTextFieldNavegacao(roteiro.getAb86id());
						explodirRoteiroCalculo(roteiro, 2);
					}
					executarFormulaMR(2);
					calcularTotalMaiorRemuneracao(2);
				}
				if (txtFb20FerPropIni.getValorDate() != null && txtFb20FerPropFim.getValorDate() != null) {
					calcularFerias(t, txtFb20FerPropIni.getValorDate(), txtFb20FerPropFim.getValorDate(), 1);
					sprFeriasProporcionais.apagarSpread();
					Ab86 roteiro = ab86dao.findByUniqueKey(roteiroMRFerProp);
					if (roteiro != null) {
						controleAb86RoteiroFerProp.setObjetoIdTextFieldNavegacao(roteiro.getAb86id());
						explodirRoteiroCalculo(roteiro, 3);
					}
					executarFormulaMR(3);
					calcularTotalMaiorRemuneracao(3);
				}
				if (txtFb20MediaMaiorRemIni.getValorDate() != null && txtFb20MediaMaiorRemFim.getValorDate() != null) {
					sprSalarios.apagarSpread();
					Ab86 roteiro = ab86dao.findByUniqueKey(roteiroMRsalarios);
					if (roteiro != null) {
						controleAb86RoteiroSal.setObjetoIdTextFieldNavegacao(roteiro.getAb86id());
						explodirRoteiroCalculo(roteiro, 0);
					}
					executarFormulaMR(0);
					calcularTotalMaiorRemuneracao(0);	
				}
				if (txtFb2013Ini.getValorDate() != null && txtFb2013Fim.getValorDate() != null) {
					calcular13Salario(t, txtFb2013Ini.getValorDate(), txtFb2013Fim.getValorDate());
					spr13Salario.apagarSpread();
					Ab86 roteiro = ab86dao.findByUniqueKey(roteiroMR13);
					if (roteiro != null) {
						controleAb86Roteiro13.setObjetoIdTextFieldNavegacao(roteiro.getAb86id());
						explodirRoteiroCalculo(roteiro, 1);
					}
					executarFormulaMR(1);
					calcularTotalMaiorRemuneracao(1);	
				}
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao calcular valores de rescisão.");
		}
	}

}
