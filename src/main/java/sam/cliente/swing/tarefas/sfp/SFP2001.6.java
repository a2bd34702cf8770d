package sam.cliente.swing.tarefas.sfp;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Map;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cgs.Ab831DAO;
import sam.dao.cgs.Ab90DAO;
import sam.dao.sfp.Fb011DAO;
import sam.kernel.Scale;
import sam.types.Decimal;
import sam.util.MetodosDiversos;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab881;
import sam.vo.cgs.Ab90;
import sam.vo.cgs.Ab93;
import sam.vo.sfp.Fb011;
import sam.vo.sfp.SFPVar;

public class SFP2001 extends TelaProcesso {
	private TextFieldDecimal txtFb20Salario;
	private TextFieldData txtFb20Admissao;
	private TextFieldData txtFb20DataAvisoPrev;
	private TextFieldData txtFb20DataPagamento;
	private TextFieldData txtFb20DataAfastamento;
	private TextFieldData txtFb20DataRescisao;
	private TextFieldDecimal txtFb20SaldoFGTS;
	private TextFieldDecimal txtFb20MultaRescisoria;
	private TextFieldData txtFb20DataAuxCalculo;
	private TextFieldDecimal txtVlrAuxiliar1;
	private TextFieldDecimal txtVlrAuxiliar2;
	private TextFieldDecimal txtVlrAuxiliar3;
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
	private TextFieldInteger txtFb20MesesDir13;
	private TextFieldDecimal txtFb20DiasFaltasFerVenc;
	private TextFieldDecimal txtFb20DiasFaltasFerProp;
	private TextFieldDecimal txtFb20DiasDirFerVenc;
	private TextFieldDecimal txtFb20DiasDirFerProp;
	private TextFieldDecimal txtFb20ValeTrans0;
	private TextFieldDecimal txtFb20ValeTrans1;
	private TextFieldDecimal txtFb20ValeTrans2;
	private TextFieldDecimal txtFb20ValeTrans3;
	private TextFieldDecimal txtFb20ValeTrans4;
	private TextFieldData txtFb20DataProjAviso;
	private Spread sprSalarios;
	private TextFieldDecimal txtFb20TotalSalarios;
	private TextFieldDecimal txtFb20Total13Salario;
	private Spread spr13Salario;
	private Spread sprFeriasVencidas;
	private TextFieldDecimal txtFb20TotalFeriasVenc;
	private Spread sprFeriasProporcionais;
	private TextFieldDecimal txtFb20TotalFeriasProp;
	private Spread sprValores;
	private ControleDeNavegacao controleAb83Trab;
	private ControleDeNavegacao controleAb20Cc;
	private ControleDeNavegacao controleAb80Ent;
	private ControleDeNavegacao controleAb93EveSal;
	private ControleDeNavegacao controleAb93Eve13Sal;
	private ControleDeNavegacao controleAb93EveFerVenc;
	private ControleDeNavegacao controleAb93EveFerProp;
	private ControleDeNavegacao controleAb93EveValores;

	private Fb011DAO fb011dao;
	private Ab831DAO ab831dao;
	private Ab90DAO ab90dao;
	private String tabelaIR;
	private Decimal taxaContribPrevTerc0;
	private Decimal taxaContribPrevTerc1;
	private Decimal taxaContribPrevTerc2;
	private Decimal taxaContribPrevTerc3;
	private Decimal taxaContribPrevTerc4;
	private Decimal taxaContribPrevTerc5;
	private Decimal taxaRat;
	private Decimal indiceFap;
	private Decimal taxaInssEmpresa;
	private Decimal taxaIsentaFilan;
	private String eveArredRend;
	private String eveArredDesc;
	private String eveComplRend;
	private String eveComplDesc;
	private Decimal salarioMinimo;
	
	private SFPVar comporSFPVar(int calc) {
		SFPVar sfpVar = null; 
		Decimal ValorBase = null;
		Decimal SalDiario = null;
		Decimal SalHora = null;
		Ab83 ab83 = (Ab83)controleAb83Trab.getObjeto();
		if (ab83.getAb83saltipo().intValue() == 1) {
			ValorBase = ab83.getAb83salvlr();
			SalDiario = ab83.getAb83salvlr().divide(30d);
			Decimal h = new Decimal(ab83.getAb83hs().intValue()).multiply(5d);
			SalHora = ab83.getAb83salvlr().divide(h, Scale.ROUND_2);			
		} else { //se for Horista ou diarista.
			ValorBase = ab83.getAb83salvlr().multiply(ab83.getAb83hs().intValue()).multiply(5d).round(2);
			SalDiario = ab83.getAb83salvlr().multiply(ab83.getAb83hs().intValue()).divide(6d);
			SalHora = ab83.getAb83salvlr();
		}
		// numero de dependentes do IR
		int dependentesIR = ab831dao.findAb831QtdeDependentesIR(ab83.getAb83id());
		// numero de dependentes salario familia
		int dependentesSF = ab831dao.findAb831QtdeDependentesSF(ab83.getAb83id());
		Decimal zero = new Decimal(0);
		Decimal vlrDependente = zero;
		//tabela IR
			Ab90 ab90 = ab90dao.findByUniqueKey(tabelaIR);
			if (ab90 != null)
				vlrDependente = ab90.getAb90vlrdep();
		//Arredonda media salario.
		Decimal vlrMedioRend = fb011dao.findFb011ValorByEveAndData(
				ab83.getAb83id(),
				eveArredRend,
				eveArredDesc,
				txtFb20DataRescisao.getValorDate());
		//Complementa Media salario.
		Decimal vlrMedioComp = fb011dao.findFb011ValorByEveAndData(
				ab83.getAb83id(),
				eveComplRend,
				eveComplDesc,
				txtFb20DataRescisao.getValorDate());
		
		Date dataIni = null;
		Date dataFim = null;
		
		if (calc == 0) {
			dataIni = txtFb20MediaMaiorRemIni.getValorDate();
			dataFim = txtFb20MediaMaiorRemFim.getValorDate();
		} else if (calc == 1) {
			dataIni = txtFb2013Ini.getValorDate();
			dataFim = txtFb2013Fim.getValorDate();
		} else if (calc == 2) {
			dataIni = txtFb20FerVencIni.getValorDate();
			dataFim = txtFb20FerVencFim.getValorDate();
		} else if (calc == 3) {
			dataIni = txtFb20FerPropIni.getValorDate();
			dataFim = txtFb20FerPropFim.getValorDate();
		}
		
		sfpVar = new SFPVar(ab83,
				4,
				ValorBase,
				SalDiario,
				SalHora,
				txtFb20DataRescisao.getValorDate(),
				txtFb20DataPagamento.getValorDate(),
				dependentesIR,
				dependentesSF, 
				vlrDependente,
				taxaContribPrevTerc0,
				taxaContribPrevTerc1,
				taxaContribPrevTerc2,
				taxaContribPrevTerc3,
				taxaContribPrevTerc4,
				taxaContribPrevTerc5,
				taxaRat,
				indiceFap,
				taxaInssEmpresa,
				taxaIsentaFilan,
				txtFb20ValeTrans0.getValorDecimal(),
				txtFb20ValeTrans1.getValorDecimal(),
				txtFb20ValeTrans2.getValorDecimal(),
				txtFb20ValeTrans3.getValorDecimal(),
				txtFb20ValeTrans4.getValorDecimal(),
				vlrMedioRend,
				vlrMedioComp,
				txtFb20DataAuxCalculo.getValorDate(),
				salarioMinimo,
				txtVlrAuxiliar1.getValorDecimal(),
				txtVlrAuxiliar2.getValorDecimal(),
				txtVlrAuxiliar3.getValorDecimal(),
				zero,
				0,
				0,
				0,
				null,
				null,
				null,
				null,
				txtFb20complemento.getValorInteger(),
				txtFb20DataAfastamento.getValorDate(),
				txtFb20TotalSalarios.getValorDecimal(),
				txtFb20TotalFeriasVenc.getValorDecimal(),
				txtFb20TotalFeriasProp.getValorDecimal(), 
				txtFb20Total13Salario.getValorDecimal(),
				txtFb20DiasDirFerVenc.getValorDecimal(),
				txtFb20DiasDirFerProp.getValorDecimal(),
				txtFb20DiasFaltasFerVenc.getValorDecimal(),
				txtFb20DiasFaltasFerProp.getValorDecimal(),				
				txtFb20DiasAvisoPrevInd.getValorInteger(),
				txtFb20MesesDir13.getValorInteger(), 
				txtFb20MultaRescisoria.getValorDecimal(),
				txtFb20SaldoFGTS.getValorDecimal(),
				dataIni,
				dataFim,
				zero,
				0, 
				0, 
				0, 
				0,
				null,
				null);

		if (calc == 0){
			for (int i = 0; i < sprSalarios.getRowCount(); i++) {			
				Fb011 fb011 = new Fb011();
				fb011.setAb93((Ab93)controleAb93EveSal.getObjetoInSpread(i));			
				fb011.setAb20(ab83.getAb20());
				fb011.setFb011tipo(9);
				fb011.setFb011base(new Decimal(0));
				fb011.setFb011ref(sprSalarios.getValorDecimal(i, "Ref"));
				fb011.setFb011valor(sprSalarios.getValorDecimal(i, "Valor"));			
				sprSalarios.setValueAt(fb011, i, "Instancia");
				
				sfpVar.addToFb011s(fb011);			
			}
		}else if (calc == 1){
			for (int i = 0; i < spr13Salario.getRowCount(); i++) {			
				Fb011 fb011 = new Fb011();
				fb011.setAb93((Ab93)controleAb93Eve13Sal.getObjetoInSpread(i));			
				fb011.setAb20(ab83.getAb20());
				fb011.setFb011tipo(9);
				fb011.setFb011base(new Decimal(0));
				fb011.setFb011ref(spr13Salario.getValorDecimal(i, "Ref"));
				fb011.setFb011valor(spr13Salario.getValorDecimal(i, "Valor"));			
				spr13Salario.setValueAt(fb011, i, "Instancia");				
				sfpVar.addToFb011s(fb011);			
			}				
		}else if (calc == 2){
			for (int i = 0; i < sprFeriasVencidas.getRowCount(); i++) {			
				Fb011 fb011 = new Fb011();
				fb011.setAb93((Ab93)controleAb93EveFerVenc.getObjetoInSpread(i));			
				fb011.setAb20(ab83.getAb20());
				fb011.setFb011tipo(9);
				fb011.setFb011base(new Decimal(0));
				fb011.setFb011ref(sprFeriasVencidas.getValorDecimal(i, "Ref"));
				fb011.setFb011valor(sprFeriasVencidas.getValorDecimal(i, "Valor"));			
				sprFeriasVencidas.setValueAt(fb011, i, "Instancia");
				sfpVar.addToFb011s(fb011);			
			}				
		}else if (calc == 3){
			for (int i = 0; i < sprFeriasProporcionais.getRowCount(); i++) {			
				Fb011 fb011 = new Fb011();
				fb011.setAb93((Ab93)controleAb93EveFerProp.getObjetoInSpread(i));			
				fb011.setAb20(ab83.getAb20());
				fb011.setFb011tipo(9);
				fb011.setFb011base(new Decimal(0));
				fb011.setFb011ref(sprFeriasProporcionais.getValorDecimal(i, "Ref"));
				fb011.setFb011valor(sprFeriasProporcionais.getValorDecimal(i, "Valor"));			
				sprFeriasProporcionais.setValueAt(fb011, i, "Instancia");
				sfpVar.addToFb011s(fb011);			
			}				
		}else if (calc == 4){
			for (int i = 0; i < sprValores.getRowCount(); i++) {							
				Fb011 fb011 = (Fb011)sprValores.getValueAt(i, "Instancia");
				if (fb011  == null)
					fb011 = new Fb011();
				fb011.setAb93((Ab93)controleAb93EveValores.getObjetoInSpread(i));
				if (fb011.getAb20() == null)
					fb011.setAb20(ab83.getAb20());
				fb011.setFb011tipo(9);
				fb011.setFb011base(sprValores.getValorDecimal(i, "Base"));
				fb011.setFb011ref(sprValores.getValorDecimal(i, "Ref"));
				fb011.setFb011valor(sprValores.getValorDecimal(i, "Valor"));			
				sprValores.setValueAt(fb011, i, "Instancia");
				
				sfpVar.addToFb011s(fb011);
			}
		}
		return sfpVar;
	}
	
	private void comporLinhaSpread(Long longn, int calc,int inc, Ab20 ab20, String op, Decimal base, Decimal ref,Decimal valor,int i) {
		sprValores.addRow();
		controleAb93EveValores.setObjetoIdSpread(longn,i);
		sprValores.setValueAt(calc,i,"Tipo");
		sprValores.setValueAt(inc,i,"Unidade");
		sprValores.setValueAt(op,i,"Origem");
		sprValores.setValueAt(base,i,"Base");
		sprValores.setValueAt(ref,i,"Ref");
		sprValores.setValueAt(valor,i,"Valor");								
		//gera instancia de fb011
		Fb011 fb011 = new Fb011();
		fb011.setAb93((Ab93)controleAb93EveValores.getObjetoInSpread(i));
		fb011.setAb20(ab20);
		fb011.setFb011tipo(9);
		fb011.setFb011base(base);
		fb011.setFb011ref(ref);
		fb011.setFb011valor(valor);
		sprValores.setValueAt(fb011, i, "Instancia");			
	}	
	
	private void comporDivs(Map<String,Integer>mapEve,Ab881 ab881,int hed50,int hed100) {			
		Ab93 ab93 = null;
		Integer hedAtual = null;
		int hed50Total = hed50;
		int hed100Total = hed100;
		String cod = null;
		//hed50 total
		if (hed50Total > 0) {
			for (int j = 0; j < 5; j++) {
				ab93 = ab881.getEventoDiv(0,j); 
				hedAtual = ab881.getHorasDiv(0,j);
				if ((ab93 != null) && (hed50Total > 0)) {
					cod = ab93.getAb93codigo();
					Integer hAtual = mapEve.get(cod);
					if (hAtual == null)
						hAtual = 0;
						
					mapEve.put(cod, (hed50Total >= hedAtual) ? (hAtual + hedAtual) : (hAtual + hed50Total));
					hed50Total -= hedAtual;
				}
			}
		}		
		//hed100 total
		if (hed100Total > 0) {
			for (int j = 0; j < 5; j++) {
				ab93 = ab881.getEventoDiv(1,j); 
				hedAtual = ab881.getHorasDiv(1,j);
				if ((ab93 != null) && (hed100Total > 0)) {
					cod = ab93.getAb93codigo();
					Integer hAtual = mapEve.get(cod);
					if (hAtual == null)
						hAtual = 0;
					mapEve.put(cod, (hed100Total >= hedAtual) ? (hAtual + hedAtual) : (hAtual + hed100Total));
					hed100Total -= hedAtual;
				}
			}
		}
	}
		
	private int calcularDiasDeDireito(Decimal faltas) {
		if (faltas == null)
			return 0;		
		int dias = 0;		 
		/*de 0 a 5, 30 dias;
		de 6 a 14, 24 dias;
		de 15 a 23, 18 dias;
		de 24 a 32, 12 dias;
		acima de 32, nao tem direito.*/
		if (faltas.compareTo(new Decimal(5)) <= 0)
			dias = 30;
		else if (faltas.compareTo(new Decimal(14)) <= 0)
			dias = 24;
		else if (faltas.compareTo(new Decimal(23)) <= 0)
			dias = 18;
		else if (faltas.compareTo(new Decimal(32)) <= 0)
			dias = 12;
		return dias;
	}

	private void calcularTotalMaiorRemuneracao(int calc) {
		Decimal total = new Decimal(0);
		if (calc == 0) {
			for (int i = 0; i < sprSalarios.getRowCount(); i++) {
                total = total.sum(sprSalarios.getValorDecimal(i, "Valor"));
			}
			txtFb20TotalSalarios.setValor(total);				
		} else if (calc == 1) {
			for (int i = 0; i < spr13Salario.getRowCount(); i++) {
                total = total.sum(spr13Salario.getValorDecimal(i, "Valor"));
			}
			txtFb20Total13Salario.setValor(total);					
		} else if (calc == 2) {
			for (int i = 0; i < sprFeriasVencidas.getRowCount(); i++) {
                total = total.sum(sprFeriasVencidas.getValorDecimal(i, "Valor"));
			}
			txtFb20TotalFeriasVenc.setValor(total);				
		} else if (calc == 3) {
			for (int i = 0; i < sprFeriasProporcionais.getRowCount(); i++) {
                total = total.sum(sprFeriasProporcionais.getValorDecimal(i, "Valor"));
			}
			txtFb20TotalFeriasProp.setValor(total);				
		}			
	}
	
	private void calcularDataDeProjecaoDoAviso(){
		//calcula data de projecao do aviso de rescisao.
		if (txtFb20DataAfastamento.getValorDate() != null){
			Calendar cal = new GregorianCalendar();
			cal.setTime(txtFb20DataAfastamento.getValorDate());
			cal.add(Calendar.DATE, txtFb20DiasAvisoPrevInd.getValorInteger());
			txtFb20DataProjAviso.setValor(cal.getTime()); 
		}		
	}

	private int calcularQtdeMeses(Date dataIni,Date dataFim,boolean bissexto){
		// Qtde de meses com 15 dias ou mais no periodo.
		int meses = 0;
		Calendar dataInicial = new GregorianCalendar();
		Calendar dataFinal = new GregorianCalendar();
		
		if (bissexto) {
			//Insere data inicial
			dataInicial.setTime(dataIni);
			//Insere data final (1 mes apos a inicial, menos 1 dia)
			dataFinal.setTime(dataInicial.getTime());
			dataFinal.add(Calendar.MONTH, 1);
			dataFinal.add(Calendar.DATE, -1);
			while (MetodosDiversos.dateDif(dataFinal.getTime(),dataFim,MetodosDiversos.TipoData.DIAS) >= 0) {
				long dias = MetodosDiversos.dateDif(dataInicial, dataFinal, MetodosDiversos.TipoData.DIAS) + 1;
				if (dias >= 15)
					meses++;
				//data inicial passa a ser o dia seguinte a data final
				dataInicial.setTime(dataFinal.getTime());
				dataInicial.add(Calendar.DATE, 1);				
				//incrementa 1 mes para data final
				dataFinal.add(Calendar.MONTH, 1);
			}
			dataFinal.setTime(dataFim);
			if ((int)MetodosDiversos.dateDif(dataInicial, dataFinal, MetodosDiversos.TipoData.DIAS) + 1 >= 15)
				meses++;			
		} else { 
			//Insere data inicial
			dataInicial.setTime(dataIni);
			//Insere data final (ultimo dia do mes da data inicial)
			dataFinal.setTime(dataInicial.getTime());
			dataFinal.set(Calendar.DATE, dataFinal.getActualMaximum(Calendar.DAY_OF_MONTH));
			while (MetodosDiversos.dateDif(dataFinal.getTime(),dataFim,MetodosDiversos.TipoData.DIAS) >= 0) {
				long dias = MetodosDiversos.dateDif(dataInicial, dataFinal, MetodosDiversos.TipoData.DIAS) + 1;
				if (dias >= 15)
					meses++;
				//data inicial passa a ser o dia seguinte a data final
				dataInicial.setTime(dataFinal.getTime());
				dataInicial.add(Calendar.DATE, 1);				
				//altera data final para o ultimo dia do mes seguinte
				dataFinal.add(Calendar.MONTH, 1);
				dataFinal.set(Calendar.DATE, dataFinal.getActualMaximum(Calendar.DAY_OF_MONTH));
			}
			//verifica o ultimo periodo.
			dataFinal.setTime(dataFim);
			if ((int)MetodosDiversos.dateDif(dataInicial, dataFinal, MetodosDiversos.TipoData.DIAS) + 1 >= 15)
				meses++;
		}
		return meses;
	}
	
	private void limparDadosTrabalhador() {
		controleAb20Cc.setObjetoIdTextFieldNavegacao(null);
		txtFb20Admissao.setText("");
		txtFb20Salario.setText("");
		txtFb20complemento.setText("");
		controleAb80Ent.setObjetoIdTextFieldNavegacao(null);
		txtFb20SaldoFGTS.setText("");
		txtFb20DataAfastamento.setText("");
		txtFb20DataPagamento.setText("");
		txtFb20DataAvisoPrev.setText("");
		limparDadosCalculo();
	}
	
}
