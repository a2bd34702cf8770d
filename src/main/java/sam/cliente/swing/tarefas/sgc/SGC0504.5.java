package sam.cliente.swing.tarefas.sgc;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.swing.event.ChangeEvent;
import sam.business.sap.SAPListagemBO;
import sam.business.sgc.SGC0504BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.tarefas.scf.SCF0104;
import sam.dao.sap.Ec01DAO;
import sam.dao.scf.Da101DAO;
import sam.dao.scf.Da11DAO;
import sam.dao.sgc.Eb02DAO;
import sam.dao.sgc.Eb04DAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.DBFunctions;
import sam.types.Decimal;
import sam.vo.cgs.Ab21;
import sam.vo.sap.Ec01;
import sam.vo.scf.Da10;
import sam.vo.scf.Da11;
import sam.vo.sgc.Eb04;

public class SGC0504 extends TelaProcesso {

	private TextFieldData txtDataCCor;
	private TabbedPane tabCCorrente;
	private Spread sprCtaCorrente;
	private Spread sprEb04sCCor;
	private TextFieldDecimal txtCCorSdoIniConc;
	private Spread sprDa11sCCor;
	private TextFieldData txtDtLctoCCorIni;
	private TextFieldData txtDtLctoCCorFin;
	private TextFieldDecimal txtSdoAntCCor;
	private TextFieldDecimal txtSdoCCor;
	private TextFieldDecimal txtSdoContabilCCor;
	private TextFieldDecimal txtDifCCor;
	private Spread sprDeprec;
	private TextFieldData txtMesAnoDeprec;
	private Da101DAO da101Dao;
	private Da11DAO da11Dao;
	private Eb02DAO eb02Dao;
	private Eb04DAO eb04Dao;
	private Ec01DAO ec01Dao;
	private SAPListagemBO boAtivo;
	private SGC0504BO sgc0504BO;
	private ControleDeNavegacao controleAb21CCor;
	private ControleDeNavegacao controleDa10CCor;

	private void btnDesconciliarCCorActionPerformed(ActionEvent e) {
		if(Mensagem.exibirMensagem("Confirma desconciliação dos lançamentos?", TipoMensagem.QUESTION)==0) {
			try {
				new MultitecSwingThread("Aguarde...",true) {
					@Override
					public boolean execucao() throws Exception,ThreadCanceladaException {
						if (super.isCancelado())
							throw new ThreadCanceladaException();
						super.setMensagem("Desconciliando lançamentos");
						List<Long> listaDa10id=new ArrayList<Long>();
						for(int i=0; i<sprCtaCorrente.getRowCount(); i++) {
							if(sprCtaCorrente.getValorDecimal(i,"Diferença").equals(0d))
								listaDa10id.add(sprCtaCorrente.getValorLong(i,"da10id"));
						}
						sgc0504BO.conciliarContasCCor(false,txtDataCCor.getValorDate(),listaDa10id);
						return true;
					}
				}.iniciaExecucao();
				Mensagem.exibirMensagem("Desconciliação efetuada com sucesso.");
			} catch (ValidacaoException v) {
				Mensagem.exibirMensagem(v.getMessage(), TipoMensagem.WARNING);
			} catch (Exception ex) {
				TelaErro.trataErro(ex, "Erro ao desconciliar lançamentos.");
			}
		}
	}
	
	private void tabCCorrenteStateChanged(ChangeEvent e) {
		if(tabCCorrente.getSelectedIndex()==1)
			exibirDetalhamentoCCorrente(sprCtaCorrente.getSelectedRow());
	}
	
	private void exibirDetalhamentoCCorrente(final int row) {
		try {
			new MultitecSwingThread("Aguarde...",true) {
				@Override
				public boolean execucao() throws Exception,ThreadCanceladaException {
					sprEb04sCCor.apagarSpread();
					txtCCorSdoIniConc.setValor(new Decimal(0));
					txtSdoCCor.setValor(new Decimal(0));
					txtSdoContabilCCor.setValor(new Decimal(0));
					txtDifCCor.setValor(new Decimal(0));
					
					Long ab21id=null;
					Long da10id=null;
					if(row!=-1) {
						ab21id=sprCtaCorrente.getValorLong(row,"ab21id");
						da10id=sprCtaCorrente.getValorLong(row,"da10id");
						txtSdoCCor.setValor(sprCtaCorrente.getValorDecimal(row,"Saldo Financeiro"));
						txtSdoContabilCCor.setValor(sprCtaCorrente.getValorDecimal(row,"Saldo Contábil"));
						txtDifCCor.setValor(sprCtaCorrente.getValorDecimal(row,"Diferença"));
					}
					
					controleAb21CCor.setObjetoIdTextFieldNavegacao(ab21id);
					controleDa10CCor.setObjetoIdTextFieldNavegacao(da10id);

					if (ab21id!=null) {
						Decimal sdoIniConc=new Decimal(0);
						super.setMensagem("Selecionando lançamentos contábeis.");
						List<Eb04> l=eb04Dao.findLctosByDataCta(txtDataCCor.getValorDate(),ab21id,2);
						int lin=0;
						for (Eb04 obj:l) {
							super.setMensagem("Exibindo lançamentos contábeis: "+(lin+1)+" de "+l.size()+".");
							if (isCancelado())
								throw new ThreadCanceladaException();
							if (obj.getAb21ByEb04ctadeb().getAb21id().equals(ab21id)) {
								if (obj.getEb04concdeb()==1) {
									sdoIniConc=sdoIniConc.sum(obj.getEb04valor());
									continue;
								}
							} else {
								if (obj.getEb04conccred()==1) {
									sdoIniConc=sdoIniConc.subtract(obj.getEb04valor());
									continue;
								}
							}
							
							sprEb04sCCor.addRow();
							sprEb04sCCor.setValueAt(obj.getEb04data(),lin,"Data");
							sprEb04sCCor.setValueAt(obj.getAb21ByEb04ctadeb().getAb21codigo()+" - "+obj.getAb21ByEb04ctadeb().getAb21nome(),lin,"Débito");
							sprEb04sCCor.setValueAt(obj.getAb21ByEb04ctacred().getAb21codigo()+" - "+obj.getAb21ByEb04ctacred().getAb21nome(),lin,"Crédito");
							sprEb04sCCor.setValueAt(obj.getEb04valor(),lin,"Valor");
							sprEb04sCCor.setValueAt(obj.getEb04docnome(),lin,"Documento");
							sprEb04sCCor.setValueAt(obj.getEb04docnum(),lin,"Nº Doc.");
							sprEb04sCCor.setValueAt(obj.getEb04docser(),lin,"Série");
							sprEb04sCCor.setValueAt(obj.getEb04docdata(),lin,"Data Doc.");
							sprEb04sCCor.setValueAt(obj.getEb04docemit(),lin,"Emitente");
							sprEb04sCCor.setValueAt(obj.getEb04lote(),lin,"Lote");
							sprEb04sCCor.setValueAt(obj.getEb04ci(),lin,"CI");
							sprEb04sCCor.setValueAt(obj.getEb04historico(),lin,"Histórico");
							sprEb04sCCor.setValueAt(obj,lin,"Instancia");
							lin++;
						}
						txtCCorSdoIniConc.setValor(sdoIniConc);
					}
					
					Calendar cini=new GregorianCalendar();
					cini.setTime(txtDataCCor.getValorDate());
					cini.set(Calendar.DATE,1);
					Calendar cfin=new GregorianCalendar();
					cfin.setTime(txtDataCCor.getValorDate());
					
					txtDtLctoCCorIni.setValor(cini.getTime());
					txtDtLctoCCorFin.setValor(cfin.getTime());

					Da10 da10=(Da10)controleDa10CCor.getObjeto();
					exibirLancamentosCCor(da10==null?null:da10.getDa10id());
					
					return true;
				}
			}.iniciaExecucao();
		} catch (ValidacaoException v) {
			Mensagem.exibirMensagem(v.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao exibir lançamentos - Conta corrente.");
		}
	}

	private void btnMostrarCCorActionPerformed(ActionEvent e) {
		exibirLancamentosCCor(controleDa10CCor.getObjeto().getValorId());
	}

	private void exibirLancamentosCCor(final Long da10id) {
		try {
			new MultitecSwingThread("Aguarde...",true) {
				@Override
				public boolean execucao() throws Exception,ThreadCanceladaException {
					sprDa11sCCor.apagarSpread();
					txtSdoAntCCor.setValor(new Decimal(0));

					controleDa10CCor.setObjetoIdTextFieldNavegacao(da10id);
					if (da10id==null) return false;
					
					super.setMensagem("Selecionando saldos da conta corrente.");
					Calendar cini=new GregorianCalendar();
					cini.setTime(txtDtLctoCCorIni.getValorDate());
					Calendar cfin=new GregorianCalendar();
					cfin.setTime(txtDtLctoCCorFin.getValorDate());

					Calendar cauxIni=new GregorianCalendar();
					cauxIni.setTime(cini.getTime());
					cauxIni.set(Calendar.DAY_OF_MONTH,1);
					cauxIni.add(Calendar.MONTH,-1);
					
					Decimal temp=da101Dao.findSaldosByCtaCAndMenorIgualData(da10id,cauxIni.get(Calendar.MONTH)+1,cauxIni.get(Calendar.YEAR));
					
					if(cini.get(Calendar.DAY_OF_MONTH)>1) {
						cini.setTime(txtDtLctoCCorIni.getValorDate());
						cini.set(Calendar.DAY_OF_MONTH,1);
						cfin.setTime(txtDtLctoCCorIni.getValorDate());
						cfin.add(Calendar.DAY_OF_MONTH,-1);
						temp=temp.sum(da11Dao.findSomaLctosByCtaAndData(true,da10id,cini.getTime(),cfin.getTime()))
			    				 .subtract(da11Dao.findSomaLctosByCtaAndData(false,da10id,cini.getTime(),cfin.getTime()));
					}
					txtSdoAntCCor.setValor(temp);
					
					super.setMensagem("Selecionando lançamentos da conta corrente.");
					List<Da11> l=da11Dao.findLctosByDataAndCCor(da10id,txtDtLctoCCorIni.getValorDate(),txtDtLctoCCorFin.getValorDate());
					int lin=0;
					for (Da11 obj:l) {
						super.setMensagem("Exibindo lançamentos da conta corrente: "+(lin+1)+" de "+l.size()+".");
						if (isCancelado())
							throw new ThreadCanceladaException();
						sprDa11sCCor.addRow();
						sprDa11sCCor.setValueAt(obj.getDa11data(),lin,"Data");
						sprDa11sCCor.setValueAt(obj.getDa11hist(),lin,"Histórico");
						sprDa11sCCor.setValueAt(obj.getDa11valor(),lin,"Valor");
						if (obj.getDa11dc()==0)
							temp=temp.sum(obj.getDa11valor());
						else
							temp=temp.subtract(obj.getDa11valor());
						sprDa11sCCor.setValueAt(temp,lin,"Saldo");
						sprDa11sCCor.setValueAt(obj,lin,"Instancia");
						lin++;
					}
					return true;
				}
			}.iniciaExecucao();
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao exibir lançamentos da conta corrente.");
		}
	}

	private void sprDa11sCCorMouseClicked(MouseEvent e) {
		try {
			if (e.getClickCount()==2) {
				Ab21 ab21=(Ab21)controleAb21CCor.getObjeto();
				Da10 da10=(Da10)controleDa10CCor.getObjeto();
				Da11 obj=(Da11)sprDa11sCCor.getValueAt(sprDa11sCCor.getSelectedRow(),"Instancia");
				if (obj!=null) {
					new SCF0104(this,obj).setVisible(true);
					verificarCCorrente();
					int row=-1;
					for (int i=0; i<sprCtaCorrente.getRowCount(); i++) {
						if (ab21.getAb21id().equals(sprCtaCorrente.getValorLong(i,"ab21id"))
								&& da10.getDa10id().equals(sprCtaCorrente.getValorLong(i,"da10id"))	) {
							row=i;
							break;
						}
					}
					exibirDetalhamentoCCorrente(row);
				}
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao selecionar lançamento.");
		}
	}
	
	private void sprEb04sCCorMouseClicked(MouseEvent e) {
		try {
			if (e.getClickCount()==2) {
				Ab21 ab21=(Ab21)controleAb21CCor.getObjeto();
				Da10 da10=(Da10)controleDa10CCor.getObjeto();
				Eb04 obj=(Eb04)sprEb04sCCor.getValueAt(sprEb04sCCor.getSelectedRow(),"Instancia");
				if (obj!=null) {
					new SGC0501(this,obj).setVisible(true);
					verificarCCorrente();
					int row=-1;
					for (int i=0; i<sprCtaCorrente.getRowCount(); i++) {
						if (ab21.getAb21id().equals(sprCtaCorrente.getValorLong(i,"ab21id"))
								&& da10.getDa10id().equals(sprCtaCorrente.getValorLong(i,"da10id"))	) {
							row=i;
							break;
						}
					}
					exibirDetalhamentoCCorrente(row);
				}
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao selecionar lançamento.");
		}
	}
	
	private void btnVerificarDeprecActionPerformed(ActionEvent e) {
		try {
			new MultitecSwingThread("Aguarde...",false) {
				@Override
				public boolean execucao() throws Exception,MultitecException,ThreadCanceladaException {
					sprDeprec.apagarSpread();

					Map<Ab21,Decimal> map=new HashMap<Ab21,Decimal>();
					super.setMensagem("Verificando classificações.");
					MultiMap mmClassif=boAtivo.getDepreciacaoByClassificacaoOrCCusto(txtMesAnoDeprec.getValorDate(),0,true);
					for (int i=0; i<mmClassif.size(); i++) {
						Ec01 ec01=ec01Dao.findByUniqueKey(mmClassif.getValorString(i,"codigo"));
						if (ec01==null)
							continue;
						Ab21 ab21xx=ec01.getAb21ByEc01ctada();
						if (ab21xx==null)
							continue;
						Decimal vDeprec=mmClassif.getValorDecimal(i,"sdoAtual");
						if (map.get(ab21xx)!=null) {
							Decimal temp=map.get(ab21xx);
							vDeprec=vDeprec.sum(temp);
						}
						map.put(ab21xx,vDeprec);
					}
					
					super.setMensagem("Verificando saldos do ativo.");
					int iRow=0;
					Calendar c=new GregorianCalendar();
					c.setTime(txtMesAnoDeprec.getValorDate());
					c.set(Calendar.DAY_OF_MONTH,1);
					int mes=c.get(Calendar.MONTH)+1;
					int ano=c.get(Calendar.YEAR);
					
					for (Ab21 ab21:map.keySet()) {
						Decimal vContabil=eb02Dao.findSaldoContaContabil(ab21.getAb21id(),DBFunctions.getVlrNumMeses(mes,ano),false).absolute();
						sprDeprec.addRow();
						sprDeprec.setValueAt(ab21.getAb21codigo()+" - "+ab21.getAb21nome(),iRow,"Conta Contábil");
						sprDeprec.setValueAt(map.get(ab21),iRow,"Saldo Depreciação");
						sprDeprec.setValueAt(vContabil,iRow,"Saldo Contábil");
						sprDeprec.setValueAt(map.get(ab21).subtract(vContabil),iRow,"Diferença");
						sprDeprec.setValueAt(ab21.getAb21id(),iRow,"ab21id");
						if (!map.get(ab21).subtract(vContabil).equals(0d))
							sprDeprec.setRowColor(iRow,new Color(0xFFCCCC),null);
						iRow++;
					}
					return true;
				}
			}.iniciaExecucao();
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao verificar depreciações.");
			dispose();
		}
	}
	
	private void btnConciliarDeprecActionPerformed(ActionEvent e) {
		if(Mensagem.exibirMensagem("Confirma conciliação dos lançamentos?", TipoMensagem.QUESTION)==0) {
			try {
				new MultitecSwingThread("Aguarde...",true) {
					@Override
					public boolean execucao() throws Exception,ThreadCanceladaException {
						if (super.isCancelado())
							throw new ThreadCanceladaException();
						super.setMensagem("Conciliando lançamentos");
						List<Long> listaAb21id=new ArrayList<Long>();
						for(int i=0; i<sprDeprec.getRowCount(); i++) {
							if(sprDeprec.getValorDecimal(i,"Diferença").equals(0d))
								listaAb21id.add(sprDeprec.getValorLong(i,"ab21id"));
						}
						sgc0504BO.conciliarLancamentos(true,txtMesAnoDeprec.getValorDate(),listaAb21id);
						return true;
					}
				}.iniciaExecucao();
				Mensagem.exibirMensagem("Conciliação efetuada com sucesso.");
			} catch (ValidacaoException v) {
				Mensagem.exibirMensagem(v.getMessage(), TipoMensagem.WARNING);
			} catch (Exception ex) {
				TelaErro.trataErro(ex, "Erro ao conciliar lançamentos.");
			}
		}
	}
	
}
