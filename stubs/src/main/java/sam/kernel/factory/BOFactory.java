// Stand-in for the core library's BOFactory: hands out the business objects (sam.business) and InicializaBancoDadosBO.
package sam.kernel.factory;

import sam.business.cas.Aa29BO;
import sam.business.cas.Aa301BO;
import sam.business.cas.Aa65BO;
import sam.business.cas.CAS0201BO;
import sam.business.cas.CAS0201P1BO;
import sam.business.cas.CAS0201P2BO;
import sam.business.cas.CAS0201P3BO;
import sam.business.cas.CAS0206BO;
import sam.business.cas.CAS0207BO;
import sam.business.cas.CAS0210BO;
import sam.business.cas.CAS0302BO;
import sam.business.cas.CAS0404BO;
import sam.business.cas.CAS2000BO;
import sam.business.cas.CAS2001BO;
import sam.business.cas.CAS2001P1BO;
import sam.business.cas.CAS2001P2BO;
import sam.business.cas.CAS2001P3BO;
import sam.business.cas.CAS2001P4BO;
import sam.business.cas.CAS2001P5BO;
import sam.business.cas.CAS2001P6BO;
import sam.business.cas.DiagnosticoBO;
import sam.business.cgs.Ab01BO;
import sam.business.cgs.Ab80BO;
import sam.business.cgs.CGS0602P1BO;
import sam.business.cgs.CGS0602P2BO;
import sam.business.cgs.CGS0602P3BO;
import sam.business.cgs.CGS0602P4BO;
import sam.business.cgs.CGS9001BO;
import sam.business.kernel.AtualizacaoSistemaBO;
import sam.business.kernel.CamposCustomizadosBO;
import sam.business.kernel.ConsultaCepBO;
import sam.business.kernel.DuplicaBancoDadosBO;
import sam.business.kernel.InicializaBancoDadosBO;
import sam.business.kernel.TelaListarBO;
import sam.business.kernel.ValidacoesIniciais;
import sam.business.kernel.VariaveisDoSistemaBO;
import sam.business.samdic.SamDic03L1BO;
import sam.business.samdic.SamDic05P1BO;
import sam.business.samdic.SamDicBO;
import sam.business.sce.SCE0612BO;
import sam.business.sce.SCE2001P1BO;
import sam.business.spv.SPV0201BO;
import sam.business.spv.SPVBO;
import sam.business.srf.SRF0205BO_3G;
import sam.business.srf.SRF0205BO_4G;
import sam.business.srf.SRF0206BO;
import sam.business.srf.SRF3001BO;

public class BOFactory {

	public BOFactory() {
	}

	public InicializaBancoDadosBO getInicializaBancoDadosBO() { return new InicializaBancoDadosBO(); }

	// kernel
	public AtualizacaoSistemaBO getAtualizacaoSistemaBO() { return new AtualizacaoSistemaBO(); }
	public CamposCustomizadosBO getCamposCustomizadosBO() { return new CamposCustomizadosBO(); }
	public ConsultaCepBO getConsultaCepBO() { return new ConsultaCepBO(); }
	public DuplicaBancoDadosBO getDuplicaBancoDadosBO() { return new DuplicaBancoDadosBO(); }
	public TelaListarBO getTelaListarBO() { return new TelaListarBO(); }
	public ValidacoesIniciais getValidacoesIniciais() { return new ValidacoesIniciais(); }
	public VariaveisDoSistemaBO getVariaveisDoSistemaBO() { return new VariaveisDoSistemaBO(); }

	// cas
	public Aa29BO getAa29BO() { return new Aa29BO(); }
	public Aa301BO getAa301BO() { return new Aa301BO(); }
	public Aa65BO getAa65BO() { return new Aa65BO(); }
	public CAS0201BO getCAS0201BO() { return new CAS0201BO(); }
	public CAS0201P1BO getCAS0201P1BO() { return new CAS0201P1BO(); }
	public CAS0201P2BO getCAS0201P2BO() { return new CAS0201P2BO(); }
	public CAS0201P3BO getCAS0201P3BO() { return new CAS0201P3BO(); }
	public CAS0206BO getCAS0206BO() { return new CAS0206BO(); }
	public CAS0207BO getCAS0207BO() { return new CAS0207BO(); }
	public CAS0210BO getCAS0210BO() { return new CAS0210BO(); }
	public CAS0302BO getCAS0302BO() { return new CAS0302BO(); }
	public CAS0404BO getCAS0404BO() { return new CAS0404BO(); }
	public CAS2000BO getCAS2000BO() { return new CAS2000BO(); }
	public CAS2001BO getCAS2001BO() { return new CAS2001BO(); }
	public CAS2001P1BO getCAS2001P1BO() { return new CAS2001P1BO(); }
	public CAS2001P2BO getCAS2001P2BO() { return new CAS2001P2BO(); }
	public CAS2001P3BO getCAS2001P3BO() { return new CAS2001P3BO(); }
	public CAS2001P4BO getCAS2001P4BO() { return new CAS2001P4BO(); }
	public CAS2001P5BO getCAS2001P5BO() { return new CAS2001P5BO(); }
	public CAS2001P6BO getCAS2001P6BO() { return new CAS2001P6BO(); }
	public DiagnosticoBO getDiagnosticoBO() { return new DiagnosticoBO(); }

	// cgs
	public Ab01BO getAb01BO() { return new Ab01BO(); }
	public Ab80BO getAb80BO() { return new Ab80BO(); }
	public CGS0602P1BO getCGS0602P1BO() { return new CGS0602P1BO(); }
	public CGS0602P2BO getCGS0602P2BO() { return new CGS0602P2BO(); }
	public CGS0602P3BO getCGS0602P3BO() { return new CGS0602P3BO(); }
	public CGS0602P4BO getCGS0602P4BO() { return new CGS0602P4BO(); }
	public CGS9001BO getCGS9001BO() { return new CGS9001BO(); }

	// samdic
	public SamDicBO getSamDicBO() { return new SamDicBO(); }
	public SamDic03L1BO getSamDic03L1BO() { return new SamDic03L1BO(); }
	public SamDic05P1BO getSamDic05P1BO() { return new SamDic05P1BO(); }

	// spc (costs)
	public sam.business.spc.SPC0201BO getSPC0201BO() { return new sam.business.spc.SPC0201BO(); }
	public sam.business.spc.SPC0101L1BO getSPC0101L1BO() { return new sam.business.spc.SPC0101L1BO(); }
	public sam.business.spc.SPC0601BO getSPC0601BO() { return new sam.business.spc.SPC0601BO(); }
	public sam.business.spc.SPC0202BO getSPC0202BO() { return new sam.business.spc.SPC0202BO(); }
	public sam.business.spc.SPC0301BO getSPC0301BO() { return new sam.business.spc.SPC0301BO(); }
	public sam.business.spc.SPC5001BO getSPC5001BO() { return new sam.business.spc.SPC5001BO(); }
	public sam.business.spc.SPC5002BO getSPC5002BO() { return new sam.business.spc.SPC5002BO(); }
	public sam.business.spc.SPC6002BO getSPC6002BO() { return new sam.business.spc.SPC6002BO(); }
	public sam.business.spc.SPC6020BO getSPC6020BO() { return new sam.business.spc.SPC6020BO(); }
	public sam.business.spc.SPC6001BO getSPC6001BO() { return new sam.business.spc.SPC6001BO(); }
	public sam.business.spc.SPC0501BO getSPC0501BO() { return new sam.business.spc.SPC0501BO(); }

	// sce
	public SCE0612BO getSCE0612BO() { return new SCE0612BO(); }
	public SCE2001P1BO getSCE2001P1BO() { return new SCE2001P1BO(); }

	// scq
	public sam.business.scq.SCQBO getSCQBO() { return new sam.business.scq.SCQBO(); }
	public sam.business.scq.SCQ1006BO getSCQ1006BO() { return new sam.business.scq.SCQ1006BO(); }
	public sam.business.scq.SCQ3002BO getSCQ3002BO() { return new sam.business.scq.SCQ3002BO(); }
	public sam.business.scq.SCQ3003BO getSCQ3003BO() { return new sam.business.scq.SCQ3003BO(); }

	// spv
	public SPVBO getSPVBO() { return new SPVBO(); }
	public SPV0201BO getSPV0201BO() { return new SPV0201BO(); }

	// srf
	public SRF0205BO_3G getSRF0205BO_3G() { return new SRF0205BO_3G(); }
	public SRF0205BO_4G getSRF0205BO_4G() { return new SRF0205BO_4G(); }
	public SRF0206BO getSRF0206BO() { return new SRF0206BO(); }
	public SRF3001BO getSRF3001BO() { return new SRF3001BO(); }
	// sco (budget)
	public sam.business.sco.Dd01BO getDd01BO() { return new sam.business.sco.Dd01BO(); }
	public sam.business.sco.SCO0101L1BO getSCO0101L1BO() { return new sam.business.sco.SCO0101L1BO(); }
	public sam.business.sco.SCO0101P1BO getSCO0101P1BO() { return new sam.business.sco.SCO0101P1BO(); }
	public sam.business.sco.SCO1002BO getSCO1002BO() { return new sam.business.sco.SCO1002BO(); }
	public sam.business.sap.SAP1010BO getSAP1010BO() { return new sam.business.sap.SAP1010BO(); }
	public sam.business.sap.SAP0201BO getSAP0201BO() { return new sam.business.sap.SAP0201BO(); }
	public sam.business.sap.SAP0103BO getSAP0103BO() { return new sam.business.sap.SAP0103BO(); }
	public sam.business.sap.SAP0401BO getSAP0401BO() { return new sam.business.sap.SAP0401BO(); }
	public sam.business.sap.SAP1009BO getSAP1009BO() { return new sam.business.sap.SAP1009BO(); }
	public sam.business.sap.SAPListagemBO getSAPListagemBO() { return new sam.business.sap.SAPListagemBO(); }
	public sam.business.sap.SAP1007BO getSAP1007BO() { return new sam.business.sap.SAP1007BO(); }
	public sam.business.sap.SAP1008BO getSAP1008BO() { return new sam.business.sap.SAP1008BO(); }
	public sam.business.srh.SRH0110L1BO getSRH0110L1BO() { return new sam.business.srh.SRH0110L1BO(); }
	public sam.business.srh.SRH0120BO getSRH0120BO() { return new sam.business.srh.SRH0120BO(); }
	public sam.business.srh.SRH2501L1BO getSRH2501L1BO() { return new sam.business.srh.SRH2501L1BO(); }
	public sam.business.srh.SRH2050BO getSRH2050BO() { return new sam.business.srh.SRH2050BO(); }
	public sam.business.srh.SRH2550BO getSRH2550BO() { return new sam.business.srh.SRH2550BO(); }
	public sam.business.srh.SRH2551BO getSRH2551BO() { return new sam.business.srh.SRH2551BO(); }
	public sam.business.srh.SRH3050BO getSRH3050BO() { return new sam.business.srh.SRH3050BO(); }
	public sam.business.srh.SRH2502L1BO getSRH2502L1BO() { return new sam.business.srh.SRH2502L1BO(); }
	public sam.business.srh.SRH2502P1BO getSRH2502P1BO() { return new sam.business.srh.SRH2502P1BO(); }
	public sam.business.srh.SRH2502P2BO getSRH2502P2BO() { return new sam.business.srh.SRH2502P2BO(); }
	public sam.business.srh.SRH2002L1BO getSRH2002L1BO() { return new sam.business.srh.SRH2002L1BO(); }
	public sam.business.srh.SRH2002P1BO getSRH2002P1BO() { return new sam.business.srh.SRH2002P1BO(); }
	public sam.business.srh.SRH2002P2BO getSRH2002P2BO() { return new sam.business.srh.SRH2002P2BO(); }
	public sam.business.srh.SRH3020BO getSRH3020BO() { return new sam.business.srh.SRH3020BO(); }
	public sam.business.srh.SRH3021BO getSRH3021BO() { return new sam.business.srh.SRH3021BO(); }
	public sam.business.sco.SCO1003BO getSCO1003BO() { return new sam.business.sco.SCO1003BO(); }
	public sam.business.sco.SCO0401BO getSCO0401BO() { return new sam.business.sco.SCO0401BO(); }
	public sam.business.sco.SCO0102BO getSCO0102BO() { return new sam.business.sco.SCO0102BO(); }
	public sam.business.sco.SCO0201BO getSCO0201BO() { return new sam.business.sco.SCO0201BO(); }
	public sam.business.sco.SCO1001BO getSCO1001BO() { return new sam.business.sco.SCO1001BO(); }
	public sam.business.sco.SCO1004BO getSCO1004BO() { return new sam.business.sco.SCO1004BO(); }
	public sam.business.sco.SCO1005BO getSCO1005BO() { return new sam.business.sco.SCO1005BO(); }
	public sam.business.sco.SCOBO getSCOBO() { return new sam.business.sco.SCOBO(); }
	// scc (commissions)
	public sam.business.scc.SCC5001BO getSCC5001BO() { return new sam.business.scc.SCC5001BO(); }
	public sam.business.scc.SCC0303BO getSCC0303BO() { return new sam.business.scc.SCC0303BO(); }
	public sam.business.scc.SCC0302BO getSCC0302BO() { return new sam.business.scc.SCC0302BO(); }
	public sam.business.scc.SCC5003BO getSCC5003BO() { return new sam.business.scc.SCC5003BO(); }
	public sam.business.scc.Dc03BO getDc03BO() { return new sam.business.scc.Dc03BO(); }
	public sam.business.scc.SCC0202BO getSCC0202BO() { return new sam.business.scc.SCC0202BO(); }
	public sam.business.scc.SCC0702BO getSCC0702BO() { return new sam.business.scc.SCC0702BO(); }
	// sac (customer service)
	public sam.business.sac.SACBO getSACBO() { return new sam.business.sac.SACBO(); }
	public sam.business.sac.SAC0101L1BO getSAC0101L1BO() { return new sam.business.sac.SAC0101L1BO(); }
	public sam.business.sac.SAC5030BO getSAC5030BO() { return new sam.business.sac.SAC5030BO(); }
	public sam.business.sac.SAC5031BO getSAC5031BO() { return new sam.business.sac.SAC5031BO(); }
	public sam.business.sac.SAC1001L1BO getSAC1001L1BO() { return new sam.business.sac.SAC1001L1BO(); }
	public sam.business.sac.SAC1020BO getSAC1020BO() { return new sam.business.sac.SAC1020BO(); }
	public sam.business.sac.SAC1021BO getSAC1021BO() { return new sam.business.sac.SAC1021BO(); }
	// sge (expedition)
	public sam.business.sge.SGE1050BO getSGE1050BO() { return new sam.business.sge.SGE1050BO(); }
	public sam.business.sge.Ga10BO getGa10BO() { return new sam.business.sge.Ga10BO(); }
	// sgt (second half)
	public sam.business.sgt.SGT3001BO getSGT3001BO() { return new sam.business.sgt.SGT3001BO(); }
	public sam.business.sgt.SGT3002BO getSGT3002BO() { return new sam.business.sgt.SGT3002BO(); }
	public sam.business.sgt.SGT3003BO getSGT3003BO() { return new sam.business.sgt.SGT3003BO(); }
	public sam.business.sgt.SGT3004BO getSGT3004BO() { return new sam.business.sgt.SGT3004BO(); }
	public sam.business.sgt.SGT3005BO getSGT3005BO() { return new sam.business.sgt.SGT3005BO(); }
	public sam.business.sgt.SGT3006BO getSGT3006BO() { return new sam.business.sgt.SGT3006BO(); }
	public sam.business.sgt.SGT4001BO getSGT4001BO() { return new sam.business.sgt.SGT4001BO(); }
	public sam.business.sgt.SGT5001BO getSGT5001BO() { return new sam.business.sgt.SGT5001BO(); }
	public sam.business.sgt.SGT7001BO getSGT7001BO() { return new sam.business.sgt.SGT7001BO(); }
	public sam.business.sgt.SGT8001BO getSGT8001BO() { return new sam.business.sgt.SGT8001BO(); }
	public sam.business.sgt.SGT6011BO getSGT6011BO() { return new sam.business.sgt.SGT6011BO(); }
	public sam.business.sgt.SGT6010BO getSGT6010L1BO() { return new sam.business.sgt.SGT6010BO(); }
	public sam.business.sgt.Ed10BO getEd10BO() { return new sam.business.sgt.Ed10BO(); }
	public sam.business.sgt.SGT6001L1BO getSGT6001L1BO() { return new sam.business.sgt.SGT6001L1BO(); }
	public sam.business.sgt.SGT6001P1BO getSGT6001P1BO() { return new sam.business.sgt.SGT6001P1BO(); }
	public sam.business.sgt.SGT1531BO getSGT1531BO() { return new sam.business.sgt.SGT1531BO(); }
	public sam.business.sgt.SGT1510BO getSGT1510BO() { return new sam.business.sgt.SGT1510BO(); }
	public sam.business.sgt.SGT1532BO getSGT1532BO() { return new sam.business.sgt.SGT1532BO(); }
	// slf (fiscal books)
	public sam.business.slf.SLF1110BO getSLF1110BO() { return new sam.business.slf.SLF1110BO(); }
	public sam.business.slf.SLF1101BO getSLF1101BO() { return new sam.business.slf.SLF1101BO(); }
	public sam.business.slf.SLF1104BO getSLF1104BO() { return new sam.business.slf.SLF1104BO(); }
	public sam.business.slf.SLF1102BO getSLF1102BO() { return new sam.business.slf.SLF1102BO(); }
	public sam.business.slf.SLF1103BO getSLF1103BO() { return new sam.business.slf.SLF1103BO(); }
	public sam.business.slf.SLF4001BO getSLF4001BO() { return new sam.business.slf.SLF4001BO(); }
	public sam.business.slf.SLF4002BO getSLF4002BO() { return new sam.business.slf.SLF4002BO(); }
	public sam.business.slf.SLF4003BO getSLF4003BO() { return new sam.business.slf.SLF4003BO(); }
	public sam.business.slf.SLF4004BO getSLF4004BO() { return new sam.business.slf.SLF4004BO(); }
	public sam.business.slf.SLF4005BO getSLF4005BO() { return new sam.business.slf.SLF4005BO(); }
	public sam.business.slf.SLF4006BO getSLF4006BO() { return new sam.business.slf.SLF4006BO(); }
	public sam.business.slf.SLF4007BO getSLF4007BO() { return new sam.business.slf.SLF4007BO(); }
	public sam.business.slf.SLF4008BO getSLF4008BO() { return new sam.business.slf.SLF4008BO(); }
	public sam.business.slf.SLF5001BO getSLF5001BO() { return new sam.business.slf.SLF5001BO(); }
	public sam.business.slf.SLF5002BO getSLF5002BO() { return new sam.business.slf.SLF5002BO(); }
	public sam.business.slf.SLF5004BO getSLF5004BO() { return new sam.business.slf.SLF5004BO(); }
	public sam.business.slf.SLF5010BO getSLF5010BO() { return new sam.business.slf.SLF5010BO(); }
	public sam.business.slf.SLF5011BO getSLF5011BO() { return new sam.business.slf.SLF5011BO(); }
	public sam.business.slf.SLF5020BO getSLF5020BO() { return new sam.business.slf.SLF5020BO(); }
	public sam.business.slf.SLF5012BO getSLF5012BO() { return new sam.business.slf.SLF5012BO(); }
	// smr (first half)
	public sam.business.smr.SMR0302BO getSMR0302BO() { return new sam.business.smr.SMR0302BO(); }
	public sam.business.smr.SMR0203BO getSMR0203BO() { return new sam.business.smr.SMR0203BO(); }
	public sam.business.scn.Be05BO getBe05BO() { return new sam.business.scn.Be05BO(); }
	public sam.business.smr.SMR0403BO getSMR0403BO() { return new sam.business.smr.SMR0403BO(); }
	// smr (second half)
	public sam.business.smr.SMR2001L1BO getSMR2001L1BO() { return new sam.business.smr.SMR2001L1BO(); }
	public sam.business.smr.SMR2002BO getSMR2002BO() { return new sam.business.smr.SMR2002BO(); }
	public sam.business.smr.SMR2003BO getSMR2003BO() { return new sam.business.smr.SMR2003BO(); }
	public sam.business.smr.SMR2004BO getSMR2004BO() { return new sam.business.smr.SMR2004BO(); }
	public sam.business.smr.SMR2007BO getSMR2007BO() { return new sam.business.smr.SMR2007BO(); }
	public sam.business.smr.SMR2008BO getSMR2008BO() { return new sam.business.smr.SMR2008BO(); }
	public sam.business.smr.SMR2009BO getSMR2009BO() { return new sam.business.smr.SMR2009BO(); }
	public sam.business.smr.SMR2010BO getSMR2010BO() { return new sam.business.smr.SMR2010BO(); }
	public sam.business.smr.SMR2011BO getSMR2011BO() { return new sam.business.smr.SMR2011BO(); }
	public sam.business.smr.SMR2011L1BO getSMR2011L1BO() { return new sam.business.smr.SMR2011L1BO(); }
	public sam.business.smr.SMR2012BO getSMR2012BO() { return new sam.business.smr.SMR2012BO(); }
	public sam.business.smr.SMR2013BO getSMR2013BO() { return new sam.business.smr.SMR2013BO(); }
	public sam.business.smr.SMR2014BO getSMR2014BO() { return new sam.business.smr.SMR2014BO(); }
	public sam.business.smr.SMR5001BO getSMR5001BO() { return new sam.business.smr.SMR5001BO(); }
	public sam.business.smr.SMR5002BO getSMR5002BO() { return new sam.business.smr.SMR5002BO(); }
	public sam.business.smr.SMR5003BO getSMR5003BO() { return new sam.business.smr.SMR5003BO(); }
	public sam.business.smr.SMR5010BO getSMR5010BO() { return new sam.business.smr.SMR5010BO(); }
	public sam.business.smr.SMR5011BO getSMR5011BO() { return new sam.business.smr.SMR5011BO(); }
	public sam.business.smr.SMR5020BO getSMR5020BO() { return new sam.business.smr.SMR5020BO(); }
	public sam.business.smr.SMR5021BO getSMR5021BO() { return new sam.business.smr.SMR5021BO(); }
	public sam.business.smr.SMR5022BO getSMR5022BO() { return new sam.business.smr.SMR5022BO(); }
	public sam.business.smr.Be25BO getBe25BO() { return new sam.business.smr.Be25BO(); }
	public sam.business.sce.Bc02BO getBc02BO() { return new sam.business.sce.Bc02BO(); }
	public sam.business.sce.Bc03BO getBc03BO() { return new sam.business.sce.Bc03BO(); }
	public sam.business.cgs.Ab83BO getAb83BO() { return new sam.business.cgs.Ab83BO(); }
	public sam.business.sca.SCA9050BO getSCA9050BO() { return new sam.business.sca.SCA9050BO(); }
	public sam.business.sca.SCA2010BO getSCA2010BO() { return new sam.business.sca.SCA2010BO(); }
	public sam.business.sca.SCA3010BO getSCA3010BO() { return new sam.business.sca.SCA3010BO(); }
	public sam.business.sca.SCA3011BO getSCA3011BO() { return new sam.business.sca.SCA3011BO(); }
	public sam.business.sca.SCA9014BO getSCA9014BO() { return new sam.business.sca.SCA9014BO(); }
	public sam.business.sca.SCA9010BO getSCA9010BO() { return new sam.business.sca.SCA9010BO(); }
	public sam.business.sca.SCA0121BO getSCA0121BO() { return new sam.business.sca.SCA0121BO(); }
	public sam.business.sca.SCA3004BO getSCA3004BO() { return new sam.business.sca.SCA3004BO(); }
	public sam.business.sca.SCA3003BO getSCA3003BO() { return new sam.business.sca.SCA3003BO(); }
	public sam.business.sca.SCA9011BO getSCA9011BO() { return new sam.business.sca.SCA9011BO(); }
	public sam.business.sca.SCA0506BO getSCA0506BO() { return new sam.business.sca.SCA0506BO(); }
	public sam.business.sca.SCA0508BO getSCA0508BO() { return new sam.business.sca.SCA0508BO(); }
	public sam.business.sca.SCA1001BO getSCA1001BO() { return new sam.business.sca.SCA1001BO(); }

	// fix21

	// cgs

	// scf

	// srf

	// scv

	// sce

	// sfp

	// rest16
	public sam.business.sca.SCA0111BO getSCA0111BO() { return new sam.business.sca.SCA0111BO(); }
	public sam.business.sca.SCA0507BO getSCA0507BO() { return new sam.business.sca.SCA0507BO(); }
	public sam.business.sca.SCA0510BO getSCA0510BO() { return new sam.business.sca.SCA0510BO(); }
	public sam.business.sca.SCA0505BO getSCA0505BO() { return new sam.business.sca.SCA0505BO(); }
	public sam.business.sca.SCA0502BO getSCA0502BO() { return new sam.business.sca.SCA0502BO(); }
	public sam.business.smr.SMR0303BO getSMR0303BO() { return new sam.business.smr.SMR0303BO(); }
	public sam.business.smr.SMR0202BO getSMR0202BO() { return new sam.business.smr.SMR0202BO(); }
	public sam.business.smr.SMR0101L1BO getSMR0101L1BO() { return new sam.business.smr.SMR0101L1BO(); }
	public sam.business.smr.SMR1001P1BO getSMR1001P1BO() { return new sam.business.smr.SMR1001P1BO(); }
	public sam.business.smr.SMR1001L1BO getSMR1001L1BO() { return new sam.business.smr.SMR1001L1BO(); }
	public sam.business.sca.SCA3002BO getSCA3002BO() { return new sam.business.sca.SCA3002BO(); }
	public sam.business.sca.SCA2103BO getSCA2103BO() { return new sam.business.sca.SCA2103BO(); }
	public sam.business.sca.SCA2102BO getSCA2102BO() { return new sam.business.sca.SCA2102BO(); }
	public sam.business.sca.SCA0509BO getSCA0509BO() { return new sam.business.sca.SCA0509BO(); }
	public sam.business.sca.SCA2101BO getSCA2101BO() { return new sam.business.sca.SCA2101BO(); }
	public sam.business.sca.SCA2011BO getSCA2011BO() { return new sam.business.sca.SCA2011BO(); }
	public sam.business.sca.SCA2009BO getSCA2009BO() { return new sam.business.sca.SCA2009BO(); }
	public sam.business.sca.SCA2008BO getSCA2008BO() { return new sam.business.sca.SCA2008BO(); }
	public sam.business.sca.SCA2007BO getSCA2007BO() { return new sam.business.sca.SCA2007BO(); }
	public sam.business.sca.SCA2006BO getSCA2006BO() { return new sam.business.sca.SCA2006BO(); }
	public sam.business.sca.SCA2005BO getSCA2005BO() { return new sam.business.sca.SCA2005BO(); }
	public sam.business.sca.SCA2004BO getSCA2004BO() { return new sam.business.sca.SCA2004BO(); }
	public sam.business.sca.SCA2003BO getSCA2003BO() { return new sam.business.sca.SCA2003BO(); }
	public sam.business.sca.SCA2002BO getSCA2002BO() { return new sam.business.sca.SCA2002BO(); }
	public sam.business.sca.SCA2001BO getSCA2001BO() { return new sam.business.sca.SCA2001BO(); }
	public sam.business.smr.SMR0501L1BO getSMR0501L1BO() { return new sam.business.smr.SMR0501L1BO(); }

	// spp

	// sgc

	// spvscn

	// rest17

	// progs18

	// tools19
}
