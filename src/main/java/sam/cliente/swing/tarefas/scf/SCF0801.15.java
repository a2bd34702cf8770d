package sam.cliente.swing.tarefas.scf;
import java.util.Calendar;

import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;

public class SCF0801 extends sam.cliente.swing.kernel.componentes.tela.TelaProcesso {

	//Elementos de Tela	
	private sam.cliente.swing.kernel.componentes.Label lblAb15RealizarI;
	private sam.cliente.swing.kernel.componentes.Label lblAb19CCEntF;
	private sam.cliente.swing.kernel.componentes.Label lblAb19CCEntI;
	private sam.cliente.swing.kernel.componentes.Label lblAb19CCF;
	private sam.cliente.swing.kernel.componentes.Label lblAb19CCI;
	private sam.cliente.swing.kernel.componentes.Label lblAb19CtaF;
	private sam.cliente.swing.kernel.componentes.Label lblAb19CtaI;
	private sam.cliente.swing.kernel.componentes.Label lblAb19NatEntF;
	private sam.cliente.swing.kernel.componentes.Label lblAb19NatEntI;
	private sam.cliente.swing.kernel.componentes.Label lblAb19NatF;
	private sam.cliente.swing.kernel.componentes.Label lblAb19NatI;
	private sam.cliente.swing.kernel.componentes.Label lblAb19RealizadoF;
	private sam.cliente.swing.kernel.componentes.Label lblAb19RealizadoI;
	private sam.cliente.swing.kernel.componentes.Label lblAb19RealizarF;
	private sam.cliente.swing.kernel.componentes.Label lblAb19RealizarI;
	private sam.cliente.swing.kernel.componentes.Label lblAb80cabc;
	private sam.cliente.swing.kernel.componentes.Label lblAb80cabc2;
	private sam.cliente.swing.kernel.componentes.Label lblAb80cdescdias2;
	private sam.cliente.swing.kernel.componentes.Label lblAb80cdescdias3;
	private sam.cliente.swing.kernel.componentes.Label lblAb80cdesctxcond2;
	private sam.cliente.swing.kernel.componentes.Label lblAb80cdesctxcond3;
	private sam.cliente.swing.kernel.componentes.Label lblAb80cdtvda;
	private sam.cliente.swing.kernel.componentes.Label lblAb80clcdata;
	private sam.cliente.swing.kernel.componentes.Label lblAb80clcobs;
	private sam.cliente.swing.kernel.componentes.Label lblAb80clcvalor;
	private sam.cliente.swing.kernel.componentes.Label lblAb80clcvcto;
	private sam.cliente.swing.kernel.componentes.Label lblAb80cmvda;
	private sam.cliente.swing.kernel.componentes.Label lblAb80cnfvda;
	private sam.cliente.swing.kernel.componentes.Label lblAb80cpvda;
	private sam.cliente.swing.kernel.componentes.Label lblAb80cuvda;
	private sam.cliente.swing.kernel.componentes.Label lblAb80fccag;
	private sam.cliente.swing.kernel.componentes.Label lblAb80fccbanco;
	private sam.cliente.swing.kernel.componentes.Label lblAb80fcccta;
	private sam.cliente.swing.kernel.componentes.Label lblAb80fdtcpra;
	private sam.cliente.swing.kernel.componentes.Label lblAb80fmcpra;
	private sam.cliente.swing.kernel.componentes.Label lblAb80fnfcpra;
	private sam.cliente.swing.kernel.componentes.Label lblAb80fpcpra;
	private sam.cliente.swing.kernel.componentes.Label lblAb80fucpra;
	private sam.cliente.swing.kernel.componentes.Label lblCondPagtoC;
	private sam.cliente.swing.kernel.componentes.Label lblCondPagtoF;
	private sam.cliente.swing.kernel.componentes.Label lblDa02DtVctoFim;
	private sam.cliente.swing.kernel.componentes.Label lblDa02DtVctoFim10;
	private sam.cliente.swing.kernel.componentes.Label lblDa02DtVctoFim2;
	private sam.cliente.swing.kernel.componentes.Label lblDa02DtVctoFim3;
	private sam.cliente.swing.kernel.componentes.Label lblDa02DtVctoFim4;
	private sam.cliente.swing.kernel.componentes.Label lblDa02DtVctoFim5;
	private sam.cliente.swing.kernel.componentes.Label lblDa02DtVctoFim6;
	private sam.cliente.swing.kernel.componentes.Label lblDa02DtVctoFim7;
	private sam.cliente.swing.kernel.componentes.Label lblDa02DtVctoFim8;
	private sam.cliente.swing.kernel.componentes.Label lblDa02DtVctoFim9;
	private sam.cliente.swing.kernel.componentes.Label lblDa02DtVctoIni;
	private sam.cliente.swing.kernel.componentes.Label lblDa02DtVctoIni10;
	private sam.cliente.swing.kernel.componentes.Label lblDa02DtVctoIni2;
	private sam.cliente.swing.kernel.componentes.Label lblDa02DtVctoIni3;
	private sam.cliente.swing.kernel.componentes.Label lblDa02DtVctoIni4;
	private sam.cliente.swing.kernel.componentes.Label lblDa02DtVctoIni5;
	private sam.cliente.swing.kernel.componentes.Label lblDa02DtVctoIni6;
	private sam.cliente.swing.kernel.componentes.Label lblDa02DtVctoIni7;
	private sam.cliente.swing.kernel.componentes.Label lblDa02DtVctoIni8;
	private sam.cliente.swing.kernel.componentes.Label lblDa02DtVctoIni9;
	private sam.cliente.swing.kernel.componentes.Label lblDa10nomeCtaC;
	private sam.cliente.swing.kernel.componentes.Label lblOperC;
	private sam.cliente.swing.kernel.componentes.Label lblOperF;
	private sam.cliente.swing.kernel.componentes.Label lblParamC;
	private sam.cliente.swing.kernel.componentes.Label lblParamF;
	private sam.cliente.swing.kernel.componentes.Label lblPortadorC;
	private sam.cliente.swing.kernel.componentes.Label lblPortadorF;
	private sam.cliente.swing.kernel.componentes.Label lblRamoC;
	private sam.cliente.swing.kernel.componentes.Label lblRamoF;
	private sam.cliente.swing.kernel.componentes.Label lblTabPrecoC;
	private sam.cliente.swing.kernel.componentes.Label lblTabPrecoF;
	private TextFieldNavegacao nvgAa64nome;
	private TextFieldNavegacao nvgAa66nome;
	private TextFieldNavegacao nvgAa80cep;
	private TextFieldNavegacao nvgAa80municipio;
	private TextFieldNavegacao nvgAa80na;
	private TextFieldNavegacao nvgAa80ni;
	private TextFieldNavegacao nvgAb02CCEntF;
	private TextFieldNavegacao nvgAb02CCEntI;
	private TextFieldNavegacao nvgAb02CCF;
	private TextFieldNavegacao nvgAb02CCI;
	private TextFieldNavegacao nvgAb02CtaF;
	private TextFieldNavegacao nvgAb02CtaI;
	private TextFieldNavegacao nvgAb02NatEntF;
	private TextFieldNavegacao nvgAb02NatEntI;
	private TextFieldNavegacao nvgAb02NatF;
	private TextFieldNavegacao nvgAb02NatI;
	private TextFieldNavegacao nvgAb02RealizadoF;
	private TextFieldNavegacao nvgAb02RealizadoI;
	private TextFieldNavegacao nvgAb02RealizarF;
	private TextFieldNavegacao nvgAb02RealizarI;
	private TextFieldNavegacao nvgAb15CCEntF;
	private TextFieldNavegacao nvgAb15CCEntI;
	private TextFieldNavegacao nvgAb15CCF;
	private TextFieldNavegacao nvgAb15CCI;
	private TextFieldNavegacao nvgAb15CtaF;
	private TextFieldNavegacao nvgAb15CtaI;
	private TextFieldNavegacao nvgAb15NatEntF;
	private TextFieldNavegacao nvgAb15NatEntI;
	private TextFieldNavegacao nvgAb15NatF;
	private TextFieldNavegacao nvgAb15NatI;
	private TextFieldNavegacao nvgAb15RealizadoF;
	private TextFieldNavegacao nvgAb15RealizadoI;
	private TextFieldNavegacao nvgAb15RealizarF;
	private TextFieldNavegacao nvgAb15RealizarI;
	private TextFieldNavegacao nvgAb19CCEntF;

	public sam.cliente.swing.kernel.componentes.Label getLblAb15RealizarI() {
		return lblAb15RealizarI;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAb19CCEntF() {
		return lblAb19CCEntF;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAb19CCEntI() {
		return lblAb19CCEntI;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAb19CCF() {
		return lblAb19CCF;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAb19CCI() {
		return lblAb19CCI;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAb19CtaF() {
		return lblAb19CtaF;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAb19CtaI() {
		return lblAb19CtaI;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAb19NatEntF() {
		return lblAb19NatEntF;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAb19NatEntI() {
		return lblAb19NatEntI;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAb19NatF() {
		return lblAb19NatF;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAb19NatI() {
		return lblAb19NatI;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAb19RealizadoF() {
		return lblAb19RealizadoF;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAb19RealizadoI() {
		return lblAb19RealizadoI;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAb19RealizarF() {
		return lblAb19RealizarF;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAb19RealizarI() {
		return lblAb19RealizarI;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAb80cabc() {
		return lblAb80cabc;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAb80cabc2() {
		return lblAb80cabc2;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAb80cdescdias2() {
		return lblAb80cdescdias2;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAb80cdescdias3() {
		return lblAb80cdescdias3;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAb80cdesctxcond2() {
		return lblAb80cdesctxcond2;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAb80cdesctxcond3() {
		return lblAb80cdesctxcond3;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAb80cdtvda() {
		return lblAb80cdtvda;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAb80clcdata() {
		return lblAb80clcdata;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAb80clcobs() {
		return lblAb80clcobs;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAb80clcvalor() {
		return lblAb80clcvalor;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAb80clcvcto() {
		return lblAb80clcvcto;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAb80cmvda() {
		return lblAb80cmvda;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAb80cnfvda() {
		return lblAb80cnfvda;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAb80cpvda() {
		return lblAb80cpvda;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAb80cuvda() {
		return lblAb80cuvda;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAb80fccag() {
		return lblAb80fccag;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAb80fccbanco() {
		return lblAb80fccbanco;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAb80fcccta() {
		return lblAb80fcccta;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAb80fdtcpra() {
		return lblAb80fdtcpra;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAb80fmcpra() {
		return lblAb80fmcpra;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAb80fnfcpra() {
		return lblAb80fnfcpra;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAb80fpcpra() {
		return lblAb80fpcpra;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblAb80fucpra() {
		return lblAb80fucpra;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblCondPagtoC() {
		return lblCondPagtoC;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblCondPagtoF() {
		return lblCondPagtoF;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblDa02DtVctoFim() {
		return lblDa02DtVctoFim;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblDa02DtVctoFim10() {
		return lblDa02DtVctoFim10;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblDa02DtVctoFim2() {
		return lblDa02DtVctoFim2;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblDa02DtVctoFim3() {
		return lblDa02DtVctoFim3;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblDa02DtVctoFim4() {
		return lblDa02DtVctoFim4;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblDa02DtVctoFim5() {
		return lblDa02DtVctoFim5;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblDa02DtVctoFim6() {
		return lblDa02DtVctoFim6;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblDa02DtVctoFim7() {
		return lblDa02DtVctoFim7;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblDa02DtVctoFim8() {
		return lblDa02DtVctoFim8;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblDa02DtVctoFim9() {
		return lblDa02DtVctoFim9;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblDa02DtVctoIni() {
		return lblDa02DtVctoIni;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblDa02DtVctoIni10() {
		return lblDa02DtVctoIni10;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblDa02DtVctoIni2() {
		return lblDa02DtVctoIni2;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblDa02DtVctoIni3() {
		return lblDa02DtVctoIni3;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblDa02DtVctoIni4() {
		return lblDa02DtVctoIni4;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblDa02DtVctoIni5() {
		return lblDa02DtVctoIni5;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblDa02DtVctoIni6() {
		return lblDa02DtVctoIni6;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblDa02DtVctoIni7() {
		return lblDa02DtVctoIni7;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblDa02DtVctoIni8() {
		return lblDa02DtVctoIni8;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblDa02DtVctoIni9() {
		return lblDa02DtVctoIni9;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblDa10nomeCtaC() {
		return lblDa10nomeCtaC;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblOperC() {
		return lblOperC;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblOperF() {
		return lblOperF;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblParamC() {
		return lblParamC;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblParamF() {
		return lblParamF;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblPortadorC() {
		return lblPortadorC;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblPortadorF() {
		return lblPortadorF;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblRamoC() {
		return lblRamoC;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblRamoF() {
		return lblRamoF;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblTabPrecoC() {
		return lblTabPrecoC;
	}

	public sam.cliente.swing.kernel.componentes.Label getLblTabPrecoF() {
		return lblTabPrecoF;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAa64nome() {
		return nvgAa64nome;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAa66nome() {
		return nvgAa66nome;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAa80cep() {
		return nvgAa80cep;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAa80municipio() {
		return nvgAa80municipio;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAa80na() {
		return nvgAa80na;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAa80ni() {
		return nvgAa80ni;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb02CCEntF() {
		return nvgAb02CCEntF;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb02CCEntI() {
		return nvgAb02CCEntI;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb02CCF() {
		return nvgAb02CCF;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb02CCI() {
		return nvgAb02CCI;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb02CtaF() {
		return nvgAb02CtaF;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb02CtaI() {
		return nvgAb02CtaI;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb02NatEntF() {
		return nvgAb02NatEntF;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb02NatEntI() {
		return nvgAb02NatEntI;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb02NatF() {
		return nvgAb02NatF;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb02NatI() {
		return nvgAb02NatI;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb02RealizadoF() {
		return nvgAb02RealizadoF;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb02RealizadoI() {
		return nvgAb02RealizadoI;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb02RealizarF() {
		return nvgAb02RealizarF;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb02RealizarI() {
		return nvgAb02RealizarI;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb15CCEntF() {
		return nvgAb15CCEntF;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb15CCEntI() {
		return nvgAb15CCEntI;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb15CCF() {
		return nvgAb15CCF;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb15CCI() {
		return nvgAb15CCI;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb15CtaF() {
		return nvgAb15CtaF;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb15CtaI() {
		return nvgAb15CtaI;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb15NatEntF() {
		return nvgAb15NatEntF;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb15NatEntI() {
		return nvgAb15NatEntI;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb15NatF() {
		return nvgAb15NatF;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb15NatI() {
		return nvgAb15NatI;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb15RealizadoF() {
		return nvgAb15RealizadoF;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb15RealizadoI() {
		return nvgAb15RealizadoI;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb15RealizarF() {
		return nvgAb15RealizarF;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb15RealizarI() {
		return nvgAb15RealizarI;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb19CCEntF() {
		return nvgAb19CCEntF;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb19CCEntI() {
		return nvgAb19CCEntI;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb19CCF() {
		return nvgAb19CCF;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb19CCI() {
		return nvgAb19CCI;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb19CtaF() {
		return nvgAb19CtaF;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb19CtaI() {
		return nvgAb19CtaI;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb19NatEntF() {
		return nvgAb19NatEntF;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb19NatEntI() {
		return nvgAb19NatEntI;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb19NatF() {
		return nvgAb19NatF;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb19NatI() {
		return nvgAb19NatI;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb19RealizadoF() {
		return nvgAb19RealizadoF;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb19RealizadoI() {
		return nvgAb19RealizadoI;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb19RealizarF() {
		return nvgAb19RealizarF;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb19RealizarI() {
		return nvgAb19RealizarI;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb80ccondpagto() {
		return nvgAb80ccondpagto;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb80coper() {
		return nvgAb80coper;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb80cpcd() {
		return nvgAb80cpcd;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb80cport() {
		return nvgAb80cport;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb80cramo() {
		return nvgAb80cramo;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb80ctabPreco() {
		return nvgAb80ctabPreco;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb80fcondpagto() {
		return nvgAb80fcondpagto;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb80foper() {
		return nvgAb80foper;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb80fpcd() {
		return nvgAb80fpcd;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb80fport() {
		return nvgAb80fport;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb80framo() {
		return nvgAb80framo;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb80ftabPreco() {
		return nvgAb80ftabPreco;
	}

	public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgDa10CtaC() {
		return nvgDa10CtaC;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel1() {
		return panel1;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel10() {
		return panel10;
	}

	public RadioButton getRdoCNPJ() {
		return rdoCNPJ;
	}

	public RadioButton getRdoCPF() {
		return rdoCPF;
	}

	public RadioButton getRdoOutros() {
		return rdoOutros;
	}

	public sam.cliente.swing.kernel.componentes.text.TextFieldString getTxtAa80ni() {
		return txtAa80ni;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPnlControleAb80crep0() {
		return pnlControleAb80crep0;
	}

	public Label getLabelAb80crep0() {
		return labelAb80crep0;
	}

	public TextFieldNavegacao getNvgAb80crep0() {
		return nvgAb80crep0;
	}

	public Label getLabelAa80naRep() {
		return labelAa80naRep;
	}

	public TextFieldNavegacao getNvgAb80crep1() {
		return nvgAb80crep1;
	}

	public TextFieldNavegacao getNvgAb80crep2() {
		return nvgAb80crep2;
	}

	public TextFieldNavegacao getNvgAb80crep3() {
		return nvgAb80crep3;
	}

	public TextFieldNavegacao getNvgAb80crep4() {
		return nvgAb80crep4;
	}
	

	public sam.cliente.swing.kernel.componentes.text.TextFieldString getTxtAa80fone() {
		return txtAa80fone;
	}

	public sam.cliente.swing.kernel.componentes.text.TextFieldString getTxtAa80ddd() {
		return txtAa80ddd;
	}

	public Label getLabel74() {
		return label74;
	}

	public sam.business.scf.Da112BO getDa112bo() {
		return da112bo;
	}

	public sam.business.srf.SRFBO getSrfbo() {
		return srfbo;
	}

	public sam.business.scv.Ea01BO getEa01bo() {
		return ea01bo;
	}

	public ControleDeNavegacao getControleAb80crep0() {
		return controleAb80crep0;
	}

	public ControleDeNavegacao getControleAb80crep1() {
		return controleAb80crep1;
	}

	public ControleDeNavegacao getControleAb80crep2() {
		return controleAb80crep2;
	}

	public ControleDeNavegacao getControleAb80crep3() {
		return controleAb80crep3;
	}

	public ControleDeNavegacao getControleAb80crep4() {
		return controleAb80crep4;
	}

	public Calendar getData() {
		return data;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel11() {
		return panel11;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel12() {
		return panel12;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel13() {
		return panel13;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel18() {
		return panel18;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel21() {
		return panel21;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel22() {
		return panel22;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel23() {
		return panel23;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel24() {
		return panel24;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel25() {
		return panel25;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel26() {
		return panel26;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel27() {
		return panel27;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel28() {
		return panel28;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel29() {
		return panel29;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel3() {
		return panel3;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel32() {
		return panel32;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel33() {
		return panel33;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel34() {
		return panel34;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel35() {
		return panel35;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel36() {
		return panel36;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel37() {
		return panel37;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel38() {
		return panel38;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel39() {
		return panel39;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel4() {
		return panel4;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel40() {
		return panel40;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel41() {
		return panel41;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel42() {
		return panel42;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel43() {
		return panel43;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel44() {
		return panel44;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel45() {
		return panel45;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel46() {
		return panel46;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel47() {
		return panel47;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel48() {
		return panel48;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel49() {
		return panel49;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel5() {
		return panel5;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel6() {
		return panel6;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel7() {
		return panel7;
	}

	public sam.cliente.swing.kernel.componentes.Panel getPanel8() {
		return panel8;
	}
}
