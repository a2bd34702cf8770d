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

/**
 * Hands out the business objects of each module through one getter per class, and
 * ProcessoMultitec.factory holds an instance of it by default. Every getter here takes no state
 * and builds a new object with that class's no-argument constructor on each call. So two calls
 * never return the same instance, and anything set on one returned object is not seen through a
 * later call. The factory itself has no fields, so its getters can be called in any order and from
 * any number of callers.
 */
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
	// sgt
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
	// smr
	public sam.business.smr.SMR0302BO getSMR0302BO() { return new sam.business.smr.SMR0302BO(); }
	public sam.business.smr.SMR0203BO getSMR0203BO() { return new sam.business.smr.SMR0203BO(); }
	public sam.business.scn.Be05BO getBe05BO() { return new sam.business.scn.Be05BO(); }
	public sam.business.smr.SMR0403BO getSMR0403BO() { return new sam.business.smr.SMR0403BO(); }
	// smr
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


	// cgs

	// scf

	// srf

	// scv

	// sce

	// sfp

	public sam.business.sca.SCA0501BO getSCA0501BO() { return new sam.business.sca.SCA0501BO(); }
	public sam.business.smr.SMR0402BO getSMR0402BO() { return new sam.business.smr.SMR0402BO(); }

	// spp
	public sam.business.spp.Ba15BO getBa15BO() { return new sam.business.spp.Ba15BO(); }
	public sam.business.spp.SPP0101BO getSPP0101BO() { return new sam.business.spp.SPP0101BO(); }
	public sam.business.spp.SPP0101P2BO getSPP0101P2BO() { return new sam.business.spp.SPP0101P2BO(); }
	public sam.business.spp.SPP0101P4BO getSPP0101P4BO() { return new sam.business.spp.SPP0101P4BO(); }
	public sam.business.spp.SPP0101P5BO getSPP0101P5BO() { return new sam.business.spp.SPP0101P5BO(); }
	public sam.business.spp.SPP0101P6BO getSPP0101P6BO() { return new sam.business.spp.SPP0101P6BO(); }
	public sam.business.spp.SPP0102BO getSPP0102BO() { return new sam.business.spp.SPP0102BO(); }
	public sam.business.spp.SPP0103BO getSPP0103BO() { return new sam.business.spp.SPP0103BO(); }
	public sam.business.spp.SPP0104BO getSPP0104BO() { return new sam.business.spp.SPP0104BO(); }
	public sam.business.spp.SPP0120BO getSPP0120BO() { return new sam.business.spp.SPP0120BO(); }
	public sam.business.spp.SPP0202BO getSPP0202BO() { return new sam.business.spp.SPP0202BO(); }
	public sam.business.spp.SPP0203BO getSPP0203BO() { return new sam.business.spp.SPP0203BO(); }
	public sam.business.spp.SPP0204BO getSPP0204BO() { return new sam.business.spp.SPP0204BO(); }
	public sam.business.spp.SPP0205BO getSPP0205BO() { return new sam.business.spp.SPP0205BO(); }
	public sam.business.spp.SPP0220BO getSPP0220BO() { return new sam.business.spp.SPP0220BO(); }
	public sam.business.spp.SPP0221BO getSPP0221BO() { return new sam.business.spp.SPP0221BO(); }
	public sam.business.spp.SPP0222BO getSPP0222BO() { return new sam.business.spp.SPP0222BO(); }
	public sam.business.spp.SPP0223BO getSPP0223BO() { return new sam.business.spp.SPP0223BO(); }
	public sam.business.spp.SPP0224BO getSPP0224BO() { return new sam.business.spp.SPP0224BO(); }
	public sam.business.spp.SPP0301BO getSPP0301BO() { return new sam.business.spp.SPP0301BO(); }
	public sam.business.spp.SPP0303BO getSPP0303BO() { return new sam.business.spp.SPP0303BO(); }
	public sam.business.spp.SPP0304BO getSPP0304BO() { return new sam.business.spp.SPP0304BO(); }
	public sam.business.spp.SPP0305BO getSPP0305BO() { return new sam.business.spp.SPP0305BO(); }
	public sam.business.spp.SPP0320BO getSPP0320BO() { return new sam.business.spp.SPP0320BO(); }
	public sam.business.spp.SPP0321BO getSPP0321BO() { return new sam.business.spp.SPP0321BO(); }
	public sam.business.spp.SPP0322BO getSPP0322BO() { return new sam.business.spp.SPP0322BO(); }
	public sam.business.spp.SPP0325BO getSPP0325BO() { return new sam.business.spp.SPP0325BO(); }
	public sam.business.spp.SPP0401BO getSPP0401BO() { return new sam.business.spp.SPP0401BO(); }
	public sam.business.spp.SPP0401L1BO getSPP0401L1BO() { return new sam.business.spp.SPP0401L1BO(); }
	public sam.business.spp.SPP0501BO getSPP0501BO() { return new sam.business.spp.SPP0501BO(); }
	public sam.business.spp.SPP0502BO getSPP0502BO() { return new sam.business.spp.SPP0502BO(); }
	public sam.business.spp.SPP0504BO getSPP0504BO() { return new sam.business.spp.SPP0504BO(); }
	public sam.business.spp.SPP0510BO getSPP0510BO() { return new sam.business.spp.SPP0510BO(); }
	public sam.business.spp.SPP0601BO getSPP0601BO() { return new sam.business.spp.SPP0601BO(); }
	public sam.business.spp.SPP0602BO getSPP0602BO() { return new sam.business.spp.SPP0602BO(); }
	public sam.business.spp.SPP0610BO getSPP0610BO() { return new sam.business.spp.SPP0610BO(); }
	public sam.business.spp.SPP0615BO getSPP0615BO() { return new sam.business.spp.SPP0615BO(); }
	public sam.business.spp.SPP0701BO getSPP0701BO() { return new sam.business.spp.SPP0701BO(); }
	public sam.business.spp.SPP0702BO getSPP0702BO() { return new sam.business.spp.SPP0702BO(); }
	public sam.business.spp.SPP0703BO getSPP0703BO() { return new sam.business.spp.SPP0703BO(); }
	public sam.business.spp.SPP0704BO getSPP0704BO() { return new sam.business.spp.SPP0704BO(); }
	public sam.business.spp.SPP0705BO getSPP0705BO() { return new sam.business.spp.SPP0705BO(); }
	public sam.business.spp.SPP0706BO getSPP0706BO() { return new sam.business.spp.SPP0706BO(); }
	public sam.business.spp.SPP0709BO getSPP0709BO() { return new sam.business.spp.SPP0709BO(); }
	public sam.business.spp.SPP0711BO getSPP0711BO() { return new sam.business.spp.SPP0711BO(); }
	public sam.business.spp.SPP0715BO getSPP0715BO() { return new sam.business.spp.SPP0715BO(); }
	public sam.business.cgs.Ab59BO getAb59BO() { return new sam.business.cgs.Ab59BO(); }
	public sam.business.spp.SPPBO getSPPBO() { return new sam.business.spp.SPPBO(); }
	public sam.business.spp.SPP0201BO getSPP0201BO() { return new sam.business.spp.SPP0201BO(); }
	public sam.business.spp.SPP0201P1BO getSPP0201P1BO() { return new sam.business.spp.SPP0201P1BO(); }
	public sam.business.spp.SPP0201P2BO getSPP0201P2BO() { return new sam.business.spp.SPP0201P2BO(); }
	public sam.business.spp.SPP0201P3BO getSPP0201P3BO() { return new sam.business.spp.SPP0201P3BO(); }
	public sam.business.spp.SPP0201P4BO getSPP0201P4BO() { return new sam.business.spp.SPP0201P4BO(); }
	public sam.business.spp.SPP0201P5BO getSPP0201P5BO() { return new sam.business.spp.SPP0201P5BO(); }

	// sgc
	public sam.business.sgt.SGT1820BO getSGT1820BO() { return new sam.business.sgt.SGT1820BO(); }
	public sam.business.sgt.SGT1020BO getSGT1020BO() { return new sam.business.sgt.SGT1020BO(); }
	public sam.business.sgt.SGT1520BO getSGT1520BO() { return new sam.business.sgt.SGT1520BO(); }
	public sam.business.sgt.SGT1012BO getSGT1012BO() { return new sam.business.sgt.SGT1012BO(); }
	public sam.business.sgt.SGT2001BO getSGT2001BO() { return new sam.business.sgt.SGT2001BO(); }
	public sam.business.sgt.SGT2010BO getSGT2010BO() { return new sam.business.sgt.SGT2010BO(); }
	public sam.business.sgt.SGT3201BO getSGT3201BO() { return new sam.business.sgt.SGT3201BO(); }
	public sam.business.sgt.SGT3501BO getSGT3501BO() { return new sam.business.sgt.SGT3501BO(); }
	public sam.business.sgc.Eb02BO getEb02BO() { return new sam.business.sgc.Eb02BO(); }
	public sam.business.sgc.Eb04BO getEb04BO() { return new sam.business.sgc.Eb04BO(); }
	public sam.business.sgc.Eb07BO getEb07BO() { return new sam.business.sgc.Eb07BO(); }
	public sam.business.sgc.Eb071BO getEb071BO() { return new sam.business.sgc.Eb071BO(); }
	public sam.business.sgc.SGC0301L1BO getSGC0301L1BO() { return new sam.business.sgc.SGC0301L1BO(); }
	public sam.business.sgc.SGC0301L2BO getSGC0301L2BO() { return new sam.business.sgc.SGC0301L2BO(); }
	public sam.business.sgc.SGC0301P1BO getSGC0301P1BO() { return new sam.business.sgc.SGC0301P1BO(); }
	public sam.business.sgc.SGC0301P2BO getSGC0301P2BO() { return new sam.business.sgc.SGC0301P2BO(); }
	public sam.business.sgc.SGC0301P3BO getSGC0301P3BO() { return new sam.business.sgc.SGC0301P3BO(); }
	public sam.business.sgc.SGC0401L1BO getSGC0401L1BO() { return new sam.business.sgc.SGC0401L1BO(); }
	public sam.business.sgc.SGC0402BO getSGC0402BO() { return new sam.business.sgc.SGC0402BO(); }
	public sam.business.sgc.SGC0501P1BO getSGC0501P1BO() { return new sam.business.sgc.SGC0501P1BO(); }
	public sam.business.sgc.SGC0501P3BO getSGC0501P3BO() { return new sam.business.sgc.SGC0501P3BO(); }
	public sam.business.sgc.SGC0501P4BO getSGC0501P4BO() { return new sam.business.sgc.SGC0501P4BO(); }
	public sam.business.sgc.SGC0502BO getSGC0502BO() { return new sam.business.sgc.SGC0502BO(); }
	public sam.business.sgc.SGC0504BO getSGC0504BO() { return new sam.business.sgc.SGC0504BO(); }
	public sam.business.sgc.SGC0505BO getSGC0505BO() { return new sam.business.sgc.SGC0505BO(); }
	public sam.business.sgc.SGC0601BO getSGC0601BO() { return new sam.business.sgc.SGC0601BO(); }
	public sam.business.sgc.SGC0602BO getSGC0602BO() { return new sam.business.sgc.SGC0602BO(); }
	public sam.business.sgc.SGC0701L1BO getSGC0701L1BO() { return new sam.business.sgc.SGC0701L1BO(); }
	public sam.business.sgc.SGC0701P1BO getSGC0701P1BO() { return new sam.business.sgc.SGC0701P1BO(); }
	public sam.business.sgc.SGC1001BO getSGC1001BO() { return new sam.business.sgc.SGC1001BO(); }
	public sam.business.sgc.SGC1002BO getSGC1002BO() { return new sam.business.sgc.SGC1002BO(); }
	public sam.business.sgc.SGC1003BO getSGC1003BO() { return new sam.business.sgc.SGC1003BO(); }
	public sam.business.sgc.SGC1004BO getSGC1004BO() { return new sam.business.sgc.SGC1004BO(); }
	public sam.business.sgc.SGC1005BO getSGC1005BO() { return new sam.business.sgc.SGC1005BO(); }
	public sam.business.sgc.SGC1006BO getSGC1006BO() { return new sam.business.sgc.SGC1006BO(); }
	public sam.business.sgc.SGC1007BO getSGC1007BO() { return new sam.business.sgc.SGC1007BO(); }
	public sam.business.sgc.SGC1008BO getSGC1008BO() { return new sam.business.sgc.SGC1008BO(); }
	public sam.business.sgc.SGC1009BO getSGC1009BO() { return new sam.business.sgc.SGC1009BO(); }
	public sam.business.sgc.SGC1010BO getSGC1010BO() { return new sam.business.sgc.SGC1010BO(); }
	public sam.business.sgc.SGC1101BO getSGC1101BO() { return new sam.business.sgc.SGC1101BO(); }
	public sam.business.sgc.SGC1102BO getSGC1102BO() { return new sam.business.sgc.SGC1102BO(); }
	public sam.business.sgc.SGC1103BO getSGC1103BO() { return new sam.business.sgc.SGC1103BO(); }
	public sam.business.sgc.SGC1104BO getSGC1104BO() { return new sam.business.sgc.SGC1104BO(); }
	public sam.business.sgc.SGC1201BO getSGC1201BO() { return new sam.business.sgc.SGC1201BO(); }
	public sam.business.sgc.SGC1202BO getSGC1202BO() { return new sam.business.sgc.SGC1202BO(); }
	public sam.business.sgc.SGC2001BO getSGC2001BO() { return new sam.business.sgc.SGC2001BO(); }


	public sam.business.cas.CAS0303P1BO getCAS0303P1BO() { return new sam.business.cas.CAS0303P1BO(); }





	// cgs
	public sam.business.cgs.CGS0302P1BO getCGS0302P1BO() { return new sam.business.cgs.CGS0302P1BO(); }
	public sam.business.cgs.Ab04BO getAb04BO() { return new sam.business.cgs.Ab04BO(); }
	public sam.business.cgs.Ab25BO getAb25BO() { return new sam.business.cgs.Ab25BO(); }
	public sam.business.cgs.Ab39BO getAb39BO() { return new sam.business.cgs.Ab39BO(); }
	public sam.business.cgs.Ab50BO getAb50BO() { return new sam.business.cgs.Ab50BO(); }
	public sam.business.cgs.Ab76BO getAb76BO() { return new sam.business.cgs.Ab76BO(); }
	public sam.business.cgs.CGS0101L1BO getCGS0101L1BO() { return new sam.business.cgs.CGS0101L1BO(); }
	public sam.business.cgs.CGS0302L1BO getCGS0302L1BO() { return new sam.business.cgs.CGS0302L1BO(); }
	public sam.business.cgs.CGS0306L1BO getCGS0306L1BO() { return new sam.business.cgs.CGS0306L1BO(); }
	public sam.business.cgs.CGS0307L1BO getCGS0307L1BO() { return new sam.business.cgs.CGS0307L1BO(); }
	public sam.business.cgs.CGS0501L1BO getCGS0501L1BO() { return new sam.business.cgs.CGS0501L1BO(); }
	public sam.business.cgs.CGS0501P1BO getCGS0501P1BO() { return new sam.business.cgs.CGS0501P1BO(); }
	public sam.business.cgs.CGS0505P1P1BO getCGS0505P1P1BO() { return new sam.business.cgs.CGS0505P1P1BO(); }
	public sam.business.cgs.CGS0508L1BO getCGS0508L1BO() { return new sam.business.cgs.CGS0508L1BO(); }
	public sam.business.cgs.CGS0508P1BO getCGS0508P1BO() { return new sam.business.cgs.CGS0508P1BO(); }
	public sam.business.cgs.CGS0601BO getCGS0601BO() { return new sam.business.cgs.CGS0601BO(); }
	public sam.business.cgs.CGS0603BO getCGS0603BO() { return new sam.business.cgs.CGS0603BO(); }
	public sam.business.cgs.CGS0604L1BO getCGS0604L1BO() { return new sam.business.cgs.CGS0604L1BO(); }
	public sam.business.cgs.CGS0606BO getCGS0606BO() { return new sam.business.cgs.CGS0606BO(); }
	public sam.business.cgs.CGS0607BO getCGS0607BO() { return new sam.business.cgs.CGS0607BO(); }
	public sam.business.cgs.CGS0614BO getCGS0614BO() { return new sam.business.cgs.CGS0614BO(); }
	public sam.business.cgs.CGS0701L1BO getCGS0701L1BO() { return new sam.business.cgs.CGS0701L1BO(); }
	public sam.business.cgs.CGS1001L1BO getCGS1001L1BO() { return new sam.business.cgs.CGS1001L1BO(); }
	public sam.business.cgs.CGS1002L1BO getCGS1002L1BO() { return new sam.business.cgs.CGS1002L1BO(); }
	public sam.business.cgs.CGS1003L1BO getCGS1003L1BO() { return new sam.business.cgs.CGS1003L1BO(); }
	public sam.business.cgs.CGS1004L1BO getCGS1004L1BO() { return new sam.business.cgs.CGS1004L1BO(); }
	public sam.business.cgs.CGS1004P1BO getCGS1004P1BO() { return new sam.business.cgs.CGS1004P1BO(); }
	public sam.business.cgs.CGS1004P2BO getCGS1004P2BO() { return new sam.business.cgs.CGS1004P2BO(); }
	public sam.business.cgs.CGS1011BO getCGS1011BO() { return new sam.business.cgs.CGS1011BO(); }
	public sam.business.cgs.CGS1012BO getCGS1012BO() { return new sam.business.cgs.CGS1012BO(); }
	public sam.business.cgs.CGS1013BO getCGS1013BO() { return new sam.business.cgs.CGS1013BO(); }
	public sam.business.cgs.CGS1014BO getCGS1014BO() { return new sam.business.cgs.CGS1014BO(); }
	public sam.business.cgs.CGS1015BO getCGS1015BO() { return new sam.business.cgs.CGS1015BO(); }
	public sam.business.cgs.CGS1016BO getCGS1016BO() { return new sam.business.cgs.CGS1016BO(); }
	public sam.business.cgs.CGS1017BO getCGS1017BO() { return new sam.business.cgs.CGS1017BO(); }
	public sam.business.cgs.CGS4002BO getCGS4002BO() { return new sam.business.cgs.CGS4002BO(); }
	public sam.business.cgs.CGS5004L1BO getCGS5004L1BO() { return new sam.business.cgs.CGS5004L1BO(); }
	public sam.business.cgs.CGS5011L1BO getCGS5011L1BO() { return new sam.business.cgs.CGS5011L1BO(); }
	public sam.business.cgs.CGS5012BO getCGS5012BO() { return new sam.business.cgs.CGS5012BO(); }
	public sam.business.kernel.ConsistenciaBO getConsistenciaBO() { return new sam.business.kernel.ConsistenciaBO(); }
	public sam.business.kernel.FormulaBO getFormulaBO() { return new sam.business.kernel.FormulaBO(); }



	// cgs

	// scf
	public sam.business.scf.Da02BO getDa02BO() { return new sam.business.scf.Da02BO(); }
	public sam.business.scf.Da112BO getDa112BO() { return new sam.business.scf.Da112BO(); }
	public sam.business.scf.Da11BO getDa11BO() { return new sam.business.scf.Da11BO(); }
	public sam.business.scf.Da12BO getDa12BO() { return new sam.business.scf.Da12BO(); }
	public sam.business.scf.Da30BO getDa30BO() { return new sam.business.scf.Da30BO(); }
	public sam.business.scf.Da40BO getDa40BO() { return new sam.business.scf.Da40BO(); }
	public sam.business.scf.SCF0105L1BO getSCF0105L1BO() { return new sam.business.scf.SCF0105L1BO(); }
	public sam.business.scf.SCF0108BO getSCF0108BO() { return new sam.business.scf.SCF0108BO(); }
	public sam.business.scf.SCF0201L1BO getSCF0201L1BO() { return new sam.business.scf.SCF0201L1BO(); }
	public sam.business.scf.SCF0201L3BO getSCF0201L3BO() { return new sam.business.scf.SCF0201L3BO(); }
	public sam.business.scf.SCF0201L4BO getSCF0201L4BO() { return new sam.business.scf.SCF0201L4BO(); }
	public sam.business.scf.SCF0301BO getSCF0301BO() { return new sam.business.scf.SCF0301BO(); }
	public sam.business.scf.SCF0401BO getSCF0401BO() { return new sam.business.scf.SCF0401BO(); }
	public sam.business.scf.SCF0501BO getSCF0501BO() { return new sam.business.scf.SCF0501BO(); }
	public sam.business.scf.SCF0502BO getSCF0502BO() { return new sam.business.scf.SCF0502BO(); }
	public sam.business.scf.SCF0503BO getSCF0503BO() { return new sam.business.scf.SCF0503BO(); }
	public sam.business.scf.SCF0504BO getSCF0504BO() { return new sam.business.scf.SCF0504BO(); }
	public sam.business.scf.SCF0506BO getSCF0506BO() { return new sam.business.scf.SCF0506BO(); }
	public sam.business.scf.SCF0508BO getSCF0508BO() { return new sam.business.scf.SCF0508BO(); }
	public sam.business.scf.SCF0509BO getSCF0509BO() { return new sam.business.scf.SCF0509BO(); }
	public sam.business.scf.SCF0510BO getSCF0510BO() { return new sam.business.scf.SCF0510BO(); }
	public sam.business.scf.SCF0602BO getSCF0602BO() { return new sam.business.scf.SCF0602BO(); }
	public sam.business.scf.SCF0901BO getSCF0901BO() { return new sam.business.scf.SCF0901BO(); }
	public sam.business.scf.SCF1001BO getSCF1001BO() { return new sam.business.scf.SCF1001BO(); }
	public sam.business.scf.SCF1002BO getSCF1002BO() { return new sam.business.scf.SCF1002BO(); }
	public sam.business.scf.SCF2001BO getSCF2001BO() { return new sam.business.scf.SCF2001BO(); }
	public sam.business.scf.SCF2002BO getSCF2002BO() { return new sam.business.scf.SCF2002BO(); }
	public sam.business.scf.SCF2003BO getSCF2003BO() { return new sam.business.scf.SCF2003BO(); }
	public sam.business.scf.SCF2004BO getSCF2004BO() { return new sam.business.scf.SCF2004BO(); }
	public sam.business.scf.SCF2005BO getSCF2005BO() { return new sam.business.scf.SCF2005BO(); }
	public sam.business.scf.SCF2006BO getSCF2006BO() { return new sam.business.scf.SCF2006BO(); }
	public sam.business.scf.SCF2007BO getSCF2007BO() { return new sam.business.scf.SCF2007BO(); }
	public sam.business.scf.SCF2008BO getSCF2008BO() { return new sam.business.scf.SCF2008BO(); }
	public sam.business.scf.SCF2101BO getSCF2101BO() { return new sam.business.scf.SCF2101BO(); }
	public sam.business.scf.SCF2102BO getSCF2102BO() { return new sam.business.scf.SCF2102BO(); }
	public sam.business.scf.SCF2103BO getSCF2103BO() { return new sam.business.scf.SCF2103BO(); }
	public sam.business.scf.SCF2104BO getSCF2104BO() { return new sam.business.scf.SCF2104BO(); }
	public sam.business.scf.SCF2106BO getSCF2106BO() { return new sam.business.scf.SCF2106BO(); }
	public sam.business.scf.SCF2107BO getSCF2107BO() { return new sam.business.scf.SCF2107BO(); }
	public sam.business.scf.SCF2108BO getSCF2108BO() { return new sam.business.scf.SCF2108BO(); }
	public sam.business.scf.SCF2201BO getSCF2201BO() { return new sam.business.scf.SCF2201BO(); }
	public sam.business.scf.SCF2202BO getSCF2202BO() { return new sam.business.scf.SCF2202BO(); }
	public sam.business.scf.SCF2203BO getSCF2203BO() { return new sam.business.scf.SCF2203BO(); }
	public sam.business.scf.SCF2204BO getSCF2204BO() { return new sam.business.scf.SCF2204BO(); }
	public sam.business.scf.SCF2301BO getSCF2301BO() { return new sam.business.scf.SCF2301BO(); }
	public sam.business.scf.SCF2302BO getSCF2302BO() { return new sam.business.scf.SCF2302BO(); }
	public sam.business.scf.SCF2303BO getSCF2303BO() { return new sam.business.scf.SCF2303BO(); }
	public sam.business.scf.SCF2401BO getSCF2401BO() { return new sam.business.scf.SCF2401BO(); }
	public sam.business.scf.SCF2402BO getSCF2402BO() { return new sam.business.scf.SCF2402BO(); }
	public sam.business.scf.SCF2403BO getSCF2403BO() { return new sam.business.scf.SCF2403BO(); }
	public sam.business.scf.SCF2404BO getSCF2404BO() { return new sam.business.scf.SCF2404BO(); }
	public sam.business.scf.SCF2304BO getSCF2405BO() { return new sam.business.scf.SCF2304BO(); }
	public sam.business.scf.SCF2501BO getSCF2501BO() { return new sam.business.scf.SCF2501BO(); }
	public sam.business.scf.SCF2502BO getSCF2502BO() { return new sam.business.scf.SCF2502BO(); }
	public sam.business.scf.SCF2503BO getSCF2503BO() { return new sam.business.scf.SCF2503BO(); }
	public sam.business.scf.SCF2504BO getSCF2504BO() { return new sam.business.scf.SCF2504BO(); }
	public sam.business.scf.SCF2601BO getSCF2601BO() { return new sam.business.scf.SCF2601BO(); }
	public sam.business.scf.SCF2602BO getSCF2602BO() { return new sam.business.scf.SCF2602BO(); }
	public sam.business.scf.SCF5015BO getSCF5015BO() { return new sam.business.scf.SCF5015BO(); }
	public sam.business.scf.SCF4001BO getSCF4001BO() { return new sam.business.scf.SCF4001BO(); }
	public sam.business.scf.SCF0109BO getSCF0109BO() { return new sam.business.scf.SCF0109BO(); }
	public sam.business.scf.SCF0505BO getSCF0505BO() { return new sam.business.scf.SCF0505BO(); }
	public sam.business.cgs.Ab45BO getAb45BO() { return new sam.business.cgs.Ab45BO(); }
	public sam.business.scf.SCF3201BO getSCF3201BO() { return new sam.business.scf.SCF3201BO(); }
	public sam.business.scf.SCF3201P1BO getSCF3201P1BO() { return new sam.business.scf.SCF3201P1BO(); }
	public sam.business.scf.SCF3001BO getSCF3001BO() { return new sam.business.scf.SCF3001BO(); }
	public sam.business.scf.SCF3001P1BO getSCF3001P1BO() { return new sam.business.scf.SCF3001P1BO(); }
	public sam.business.scf.SCF3002BO getSCF3002BO() { return new sam.business.scf.SCF3002BO(); }
	public sam.business.scf.SCF3003BO getSCF3003BO() { return new sam.business.scf.SCF3003BO(); }
	public sam.business.scf.SCF3010BO getSCF3010BO() { return new sam.business.scf.SCF3010BO(); }
	public sam.business.scf.SCF3202BO getSCF3202BO() { return new sam.business.scf.SCF3202BO(); }
	public sam.business.scf.SCF3203BO getSCF3203BO() { return new sam.business.scf.SCF3203BO(); }
	public sam.business.scf.SCF4002BO getSCF4002BO() { return new sam.business.scf.SCF4002BO(); }
	public sam.business.scf.SCF5001L1BO getSCF5001L1BO() { return new sam.business.scf.SCF5001L1BO(); }
	public sam.business.scf.SCF5010BO getSCF5010BO() { return new sam.business.scf.SCF5010BO(); }
	public sam.business.scf.SCF5011BO getSCF5011BO() { return new sam.business.scf.SCF5011BO(); }
	public sam.business.scf.SCF5012BO getSCF5012BO() { return new sam.business.scf.SCF5012BO(); }
	public sam.business.scf.SCF5013BO getSCF5013BO() { return new sam.business.scf.SCF5013BO(); }
	public sam.business.scf.SCF5014BO getSCF5014BO() { return new sam.business.scf.SCF5014BO(); }
	public sam.business.scf.SCF5050BO getSCF5050BO() { return new sam.business.scf.SCF5050BO(); }
	public sam.business.scf.SCF5051BO getSCF5051BO() { return new sam.business.scf.SCF5051BO(); }
	public sam.business.scf.SCF5052BO getSCF5052BO() { return new sam.business.scf.SCF5052BO(); }
	public sam.business.scf.SCF5053BO getSCF5053BO() { return new sam.business.scf.SCF5053BO(); }
	public sam.business.scf.SCF5054BO getSCF5054BO() { return new sam.business.scf.SCF5054BO(); }
	public sam.business.scf.SCF5055BO getSCF5055BO() { return new sam.business.scf.SCF5055BO(); }
	public sam.business.scf.SCF5056BO getSCF5056BO() { return new sam.business.scf.SCF5056BO(); }
	public sam.business.scf.SCF6002BO getSCF6002BO() { return new sam.business.scf.SCF6002BO(); }
	public sam.business.scf.SCF6003BO getSCF6003BO() { return new sam.business.scf.SCF6003BO(); }
	public sam.business.scf.SCF6010BO getSCF6010BO() { return new sam.business.scf.SCF6010BO(); }
	public sam.business.scf.SCF6011BO getSCF6011BO() { return new sam.business.scf.SCF6011BO(); }
	public sam.business.scf.SCF6012BO getSCF6012BO() { return new sam.business.scf.SCF6012BO(); }
	public sam.business.scf.SCFBO getSCFBO() { return new sam.business.scf.SCFBO(); }

	public sam.business.scv.Cb05BO getCb05BO() { return new sam.business.scv.Cb05BO(); }
	public sam.business.scv.ConsistenciaAuxiliarBO getConsistenciaAuxiliarBO() { return new sam.business.scv.ConsistenciaAuxiliarBO(); }
	public sam.business.scv.Ea01BO getEa01BO() { return new sam.business.scv.Ea01BO(); }
	public sam.business.srf.SRFBO getSRFBO() { return new sam.business.srf.SRFBO(); }
	public sam.business.scv.SCV3001P1BO getSCV3001P1BO() { return new sam.business.scv.SCV3001P1BO(); }
	public sam.business.srf.SRF0201P2BO getSRF0201P2BO() { return new sam.business.srf.SRF0201P2BO(); }
	public sam.business.srf.SRF0201P4BO getSRF0201P4BO() { return new sam.business.srf.SRF0201P4BO(); }
	public sam.business.srf.SRF0201P4P1BO getSRF0201P4P1BO() { return new sam.business.srf.SRF0201P4P1BO(); }
	public sam.business.srf.SRF0201P4P2BO getSRF0201P4P2BO() { return new sam.business.srf.SRF0201P4P2BO(); }
	public sam.business.srf.SRF0201P8BO getSRF0201P8BO() { return new sam.business.srf.SRF0201P8BO(); }
	public sam.business.sce.SCEBO getSCEBO() { return new sam.business.sce.SCEBO(); }
	public sam.business.srf.SRF0402L1BO getSRF0402L1BO() { return new sam.business.srf.SRF0402L1BO(); }
	public sam.business.srf.SRF8001BO getSRF8001BO() { return new sam.business.srf.SRF8001BO(); }
	public sam.business.srf.SRF8002BO getSRF8002BO() { return new sam.business.srf.SRF8002BO(); }
	public sam.business.srf.SRF8003BO getSRF8003BO() { return new sam.business.srf.SRF8003BO(); }
	public sam.business.srf.SRF8004BO getSRF8004BO() { return new sam.business.srf.SRF8004BO(); }
	public sam.business.srf.SRF8005BO getSRF8005BO() { return new sam.business.srf.SRF8005BO(); }
	public sam.business.srf.SRF8006BO getSRF8006BO() { return new sam.business.srf.SRF8006BO(); }
	public sam.business.srf.SRF8007BO getSRF8007BO() { return new sam.business.srf.SRF8007BO(); }
	public sam.business.srf.SRF8008BO getSRF8008BO() { return new sam.business.srf.SRF8008BO(); }
	public sam.business.srf.SRF8009BO getSRF8009BO() { return new sam.business.srf.SRF8009BO(); }
	public sam.business.srf.SRF8010BO getSRF8010BO() { return new sam.business.srf.SRF8010BO(); }
	public sam.business.srf.SRF8011BO getSRF8011BO() { return new sam.business.srf.SRF8011BO(); }
	public sam.business.srf.SRF8012BO getSRF8012BO() { return new sam.business.srf.SRF8012BO(); }
	public sam.business.srf.SRF8013BO getSRF8013BO() { return new sam.business.srf.SRF8013BO(); }
	public sam.business.srf.SRF8014BO getSRF8014BO() { return new sam.business.srf.SRF8014BO(); }
	public sam.business.srf.SRF8015BO getSRF8015BO() { return new sam.business.srf.SRF8015BO(); }
	public sam.business.srf.SRF8016BO getSRF8016BO() { return new sam.business.srf.SRF8016BO(); }
	public sam.business.srf.SRF8017BO getSRF8017BO() { return new sam.business.srf.SRF8017BO(); }
	public sam.business.srf.SRF8101BO getSRF8101BO() { return new sam.business.srf.SRF8101BO(); }
	public sam.business.srf.SRF8102BO getSRF8102BO() { return new sam.business.srf.SRF8102BO(); }
	public sam.business.srf.SRF8103BO getSRF8103BO() { return new sam.business.srf.SRF8103BO(); }
	public sam.business.srf.SRF8104BO getSRF8104BO() { return new sam.business.srf.SRF8104BO(); }
	public sam.business.srf.SRF8105BO getSRF8105BO() { return new sam.business.srf.SRF8105BO(); }
	public sam.business.srf.SRF8106BO getSRF8106BO() { return new sam.business.srf.SRF8106BO(); }
	public sam.business.srf.SRF8107BO getSRF8107BO() { return new sam.business.srf.SRF8107BO(); }
	public sam.business.srf.SRF8108BO getSRF8108BO() { return new sam.business.srf.SRF8108BO(); }
	public sam.business.srf.SRF8109BO getSRF8109BO() { return new sam.business.srf.SRF8109BO(); }
	public sam.business.srf.SRF8110BO getSRF8110BO() { return new sam.business.srf.SRF8110BO(); }
	public sam.business.srf.SRF8111BO getSRF8111BO() { return new sam.business.srf.SRF8111BO(); }
	public sam.business.srf.SRF8201BO getSRF8201BO() { return new sam.business.srf.SRF8201BO(); }
	public sam.business.srf.SRF8202BO getSRF8202BO() { return new sam.business.srf.SRF8202BO(); }
	public sam.business.srf.SRF8203BO getSRF8203BO() { return new sam.business.srf.SRF8203BO(); }
	public sam.business.srf.SRF8204BO getSRF8204BO() { return new sam.business.srf.SRF8204BO(); }
	public sam.business.srf.SRF8205BO getSRF8205BO() { return new sam.business.srf.SRF8205BO(); }
	public sam.business.srf.SRF8206BO getSRF8206BO() { return new sam.business.srf.SRF8206BO(); }
	public sam.business.srf.SRF8207BO getSRF8207BO() { return new sam.business.srf.SRF8207BO(); }
	public sam.business.srf.SRF8208BO getSRF8208BO() { return new sam.business.srf.SRF8208BO(); }
	public sam.business.srf.SRF8301BO getSRF8301BO() { return new sam.business.srf.SRF8301BO(); }
	public sam.business.srf.SRF8302BO getSRF8302BO() { return new sam.business.srf.SRF8302BO(); }
	public sam.business.srf.SRF8303BO getSRF8303BO() { return new sam.business.srf.SRF8303BO(); }
	public sam.business.srf.SRF8501BO getSRF8501BO() { return new sam.business.srf.SRF8501BO(); }
	public sam.business.srf.SRF8502BO getSRF8502BO() { return new sam.business.srf.SRF8502BO(); }
	public sam.business.srf.SRF8503BO getSRF8503BO() { return new sam.business.srf.SRF8503BO(); }
	public sam.business.srf.SRF8504BO getSRF8504BO() { return new sam.business.srf.SRF8504BO(); }
	public sam.business.srf.SRF8505BO getSRF8505BO() { return new sam.business.srf.SRF8505BO(); }
	public sam.business.srf.SRF8506BO getSRF8506BO() { return new sam.business.srf.SRF8506BO(); }
	public sam.business.srf.SRF8507BO getSRF8507BO() { return new sam.business.srf.SRF8507BO(); }
	public sam.business.srf.SRF8508BO getSRF8508BO() { return new sam.business.srf.SRF8508BO(); }
	public sam.business.srf.SRF8509BO getSRF8509BO() { return new sam.business.srf.SRF8509BO(); }
	public sam.business.srf.SRF8510BO getSRF8510BO() { return new sam.business.srf.SRF8510BO(); }
	public sam.business.srf.SRF8511BO getSRF8511BO() { return new sam.business.srf.SRF8511BO(); }
	public sam.business.srf.SRF8512BO getSRF8512BO() { return new sam.business.srf.SRF8512BO(); }
	public sam.business.srf.SRF0250BO getSRF0250BO() { return new sam.business.srf.SRF0250BO(); }
	public sam.business.srf.SRF0403BO getSRF0403BO() { return new sam.business.srf.SRF0403BO(); }
	public sam.business.srf.SRF0213BO getSRF0213BO() { return new sam.business.srf.SRF0213BO(); }
	public sam.business.srf.SRF0203BO getSRF0203BO() { return new sam.business.srf.SRF0203BO(); }



	// cgs

	// scf

	// srf

	// scv
	public sam.business.scv.SCV0110BO getSCV0110BO() { return new sam.business.scv.SCV0110BO(); }
	public sam.business.scv.SCV0111BO getSCV0111BO() { return new sam.business.scv.SCV0111BO(); }
	public sam.business.scv.SCV0115BO getSCV0115BO() { return new sam.business.scv.SCV0115BO(); }
	public sam.business.scv.SCV0116BO getSCV0116BO() { return new sam.business.scv.SCV0116BO(); }
	public sam.business.scv.SCV0202BO getSCV0202BO() { return new sam.business.scv.SCV0202BO(); }
	public sam.business.scv.SCV0203BO getSCV0203BO() { return new sam.business.scv.SCV0203BO(); }
	public sam.business.scv.SCV0209BO getSCV0209BO() { return new sam.business.scv.SCV0209BO(); }
	public sam.business.scv.SCV0210BO getSCV0210BO() { return new sam.business.scv.SCV0210BO(); }
	public sam.business.scv.SCV1001BO getSCV1001BO() { return new sam.business.scv.SCV1001BO(); }
	public sam.business.scv.SCV1001L1BO getSCV1001L1BO() { return new sam.business.scv.SCV1001L1BO(); }
	public sam.business.scv.SCV1001P1BO getSCV1001P1BO() { return new sam.business.scv.SCV1001P1BO(); }
	public sam.business.scv.SCV1001P2BO getSCV1001P2BO() { return new sam.business.scv.SCV1001P2BO(); }
	public sam.business.scv.SCV1002BO getSCV1002BO() { return new sam.business.scv.SCV1002BO(); }
	public sam.business.scv.SCV1010BO getSCV1010BO() { return new sam.business.scv.SCV1010BO(); }
	public sam.business.scv.SCV2010BO getSCV2010BO() { return new sam.business.scv.SCV2010BO(); }
	public sam.business.scv.SCV2011BO getSCV2011BO() { return new sam.business.scv.SCV2011BO(); }
	public sam.business.scv.SCV3004BO getSCV3004BO() { return new sam.business.scv.SCV3004BO(); }
	public sam.business.scv.SCV3013BO getSCV3013BO() { return new sam.business.scv.SCV3013BO(); }
	public sam.business.scv.SCV3015BO getSCV3015BO() { return new sam.business.scv.SCV3015BO(); }
	public sam.business.scv.SCV3016BO getSCV3016BO() { return new sam.business.scv.SCV3016BO(); }
	public sam.business.scv.SCV3017BO getSCV3017BO() { return new sam.business.scv.SCV3017BO(); }
	public sam.business.scv.SCV5003BO getSCV5003BO() { return new sam.business.scv.SCV5003BO(); }
	public sam.business.scv.SCV5005BO getSCV5005BO() { return new sam.business.scv.SCV5005BO(); }
	public sam.business.scv.SCV0101L1BO getSCV0101L1BO() { return new sam.business.scv.SCV0101L1BO(); }
	public sam.business.scv.SCV0101P1BO getSCV0101P1BO() { return new sam.business.scv.SCV0101P1BO(); }
	public sam.business.scv.SCV0201L1BO getSCV0201L1BO() { return new sam.business.scv.SCV0201L1BO(); }
	public sam.business.scv.SCV0201P1BO getSCV0201P1BO() { return new sam.business.scv.SCV0201P1BO(); }
	public sam.business.scv.SCV2001L1BO getSCV2001L1BO() { return new sam.business.scv.SCV2001L1BO(); }
	public sam.business.scv.SCV3030L1BO getSCV3030L1BO() { return new sam.business.scv.SCV3030L1BO(); }
	public sam.business.scv.SCV3030P3BO getSCV3030P3BO() { return new sam.business.scv.SCV3030P3BO(); }
	public sam.business.scv.SCV3030P4BO getSCV3030P4BO() { return new sam.business.scv.SCV3030P4BO(); }



	// cgs

	// scf

	// srf

	// scv

	// sce
	public sam.business.sce.SCE0102P1BO getSCE0102P1BO() { return new sam.business.sce.SCE0102P1BO(); }
	public sam.business.sce.SCE0202BO getSCE0202BO() { return new sam.business.sce.SCE0202BO(); }
	public sam.business.sce.SCE0210BO getSCE0210BO() { return new sam.business.sce.SCE0210BO(); }
	public sam.business.sce.SCE0211BO getSCE0211BO() { return new sam.business.sce.SCE0211BO(); }
	public sam.business.sce.SCE0212BO getSCE0212BO() { return new sam.business.sce.SCE0212BO(); }
	public sam.business.sce.SCE0215BO getSCE0215BO() { return new sam.business.sce.SCE0215BO(); }
	public sam.business.sce.SCE0216BO getSCE0216BO() { return new sam.business.sce.SCE0216BO(); }
	public sam.business.sce.SCE0301BO getSCE0301BO() { return new sam.business.sce.SCE0301BO(); }
	public sam.business.sce.SCE0301P1BO getSCE0301P1BO() { return new sam.business.sce.SCE0301P1BO(); }
	public sam.business.sce.SCE0301C1BO getSCE0301C1BO() { return new sam.business.sce.SCE0301C1BO(); }
	public sam.business.sce.SCE0401BO getSCE0401BO() { return new sam.business.sce.SCE0401BO(); }
	public sam.business.sce.SCE0502BO getSCE0502BO() { return new sam.business.sce.SCE0502BO(); }
	public sam.business.sce.SCE0503BO getSCE0503BO() { return new sam.business.sce.SCE0503BO(); }
	public sam.business.sce.SCE0601BO getSCE0601BO() { return new sam.business.sce.SCE0601BO(); }
	public sam.business.sce.SCE0602BO getSCE0602BO() { return new sam.business.sce.SCE0602BO(); }
	public sam.business.sce.SCE0603BO getSCE0603BO() { return new sam.business.sce.SCE0603BO(); }
	public sam.business.sce.SCE0604BO getSCE0604BO() { return new sam.business.sce.SCE0604BO(); }
	public sam.business.sce.SCE0605BO getSCE0605BO() { return new sam.business.sce.SCE0605BO(); }
	public sam.business.sce.SCE0607BO getSCE0607BO() { return new sam.business.sce.SCE0607BO(); }
	public sam.business.sce.SCE0608BO getSCE0608BO() { return new sam.business.sce.SCE0608BO(); }
	public sam.business.sce.SCE0609BO getSCE0609BO() { return new sam.business.sce.SCE0609BO(); }
	public sam.business.sce.SCE0610BO getSCE0610BO() { return new sam.business.sce.SCE0610BO(); }
	public sam.business.sce.SCE0611BO getSCE0611BO() { return new sam.business.sce.SCE0611BO(); }
	public sam.business.sce.SCE0613BO getSCE0613BO() { return new sam.business.sce.SCE0613BO(); }
	public sam.business.sce.SCE0615BO getSCE0615BO() { return new sam.business.sce.SCE0615BO(); }
	public sam.business.sce.SCE0620BO getSCE0620BO() { return new sam.business.sce.SCE0620BO(); }
	public sam.business.sce.SCE0621BO getSCE0621BO() { return new sam.business.sce.SCE0621BO(); }
	public sam.business.sce.SCE0201BO getSCE0201BO() { return new sam.business.sce.SCE0201BO(); }
	public sam.business.sce.SCE1001BO getSCE1001BO() { return new sam.business.sce.SCE1001BO(); }
	public sam.business.sce.SCE1002BO getSCE1002BO() { return new sam.business.sce.SCE1002BO(); }
	public sam.business.sce.SCE1003BO getSCE1003BO() { return new sam.business.sce.SCE1003BO(); }
	public sam.business.sce.SCE1004BO getSCE1004BO() { return new sam.business.sce.SCE1004BO(); }
	public sam.business.sce.SCE1005BO getSCE1005BO() { return new sam.business.sce.SCE1005BO(); }
	public sam.business.sce.SCE1006BO getSCE1006BO() { return new sam.business.sce.SCE1006BO(); }
	public sam.business.sce.SCE1007BO getSCE1007BO() { return new sam.business.sce.SCE1007BO(); }
	public sam.business.sce.SCE1008BO getSCE1008BO() { return new sam.business.sce.SCE1008BO(); }
	public sam.business.sce.SCE1009BO getSCE1009BO() { return new sam.business.sce.SCE1009BO(); }
	public sam.business.sce.SCE1010BO getSCE1010BO() { return new sam.business.sce.SCE1010BO(); }
	public sam.business.sce.SCE1011BO getSCE1011BO() { return new sam.business.sce.SCE1011BO(); }
	public sam.business.sce.SCE1012BO getSCE1012BO() { return new sam.business.sce.SCE1012BO(); }
	public sam.business.sce.SCE1013BO getSCE1013BO() { return new sam.business.sce.SCE1013BO(); }
	public sam.business.sce.SCE1014BO getSCE1014BO() { return new sam.business.sce.SCE1014BO(); }
	public sam.business.sce.SCE1015BO getSCE1015BO() { return new sam.business.sce.SCE1015BO(); }
	public sam.business.sce.SCE1016BO getSCE1016BO() { return new sam.business.sce.SCE1016BO(); }
	public sam.business.sce.SCE1017BO getSCE1017BO() { return new sam.business.sce.SCE1017BO(); }
	public sam.business.sce.SCE1018BO getSCE1018BO() { return new sam.business.sce.SCE1018BO(); }
	public sam.business.sce.SCE1019BO getSCE1019BO() { return new sam.business.sce.SCE1019BO(); }
	public sam.business.sce.SCE2002BO getSCE2002BO() { return new sam.business.sce.SCE2002BO(); }
	public sam.business.sce.SCE2003BO getSCE2003BO() { return new sam.business.sce.SCE2003BO(); }
	public sam.business.sce.SCE2005BO getSCE2005BO() { return new sam.business.sce.SCE2005BO(); }
	public sam.business.sce.SCE2010BO getSCE2010BO() { return new sam.business.sce.SCE2010BO(); }
	public sam.business.sce.SCE2011BO getSCE2011BO() { return new sam.business.sce.SCE2011BO(); }
	public sam.business.spp.SPP0710BO getSPP0710BO() { return new sam.business.spp.SPP0710BO(); }



	// cgs

	// scf

	// srf

	// scv

	// sce

	// sfp
	public sam.business.scv.SCV3002BO getSCV3002BO() { return new sam.business.scv.SCV3002BO(); }
	public sam.business.scv.SCV3003BO getSCV3003BO() { return new sam.business.scv.SCV3003BO(); }
	public sam.business.scv.SCV3040BO getSCV3040BO() { return new sam.business.scv.SCV3040BO(); }
	public sam.business.scv.SCV5006BO getSCV5006BO() { return new sam.business.scv.SCV5006BO(); }
	public sam.business.srf.SRF0211BO getSRF0211BO() { return new sam.business.srf.SRF0211BO(); }
	public sam.business.sfp.Fb42BO getFb42BO() { return new sam.business.sfp.Fb42BO(); }
	public sam.business.sfp.Fb03BO getFb03BO() { return new sam.business.sfp.Fb03BO(); }
	public sam.business.sfp.Fb31BO getFb31BO() { return new sam.business.sfp.Fb31BO(); }
	public sam.business.sfp.SFP0102L1BO getSFP0102L1BO() { return new sam.business.sfp.SFP0102L1BO(); }
	public sam.business.sfp.SFP0103P1BO getSFP0103P1BO() { return new sam.business.sfp.SFP0103P1BO(); }
	public sam.business.sfp.SFP0103P2BO getSFP0103P2BO() { return new sam.business.sfp.SFP0103P2BO(); }
	public sam.business.sfp.SFP0105L1BO getSFP0105L1BO() { return new sam.business.sfp.SFP0105L1BO(); }
	public sam.business.sfp.SFP0105P1BO getSFP0105P1BO() { return new sam.business.sfp.SFP0105P1BO(); }
	public sam.business.sfp.SFP0105P2BO getSFP0105P2BO() { return new sam.business.sfp.SFP0105P2BO(); }
	public sam.business.sfp.SFP0201BO getSFP0201BO() { return new sam.business.sfp.SFP0201BO(); }
	public sam.business.sfp.SFP0202BO getSFP0202BO() { return new sam.business.sfp.SFP0202BO(); }
	public sam.business.sfp.SFP0203L1BO getSFP0203L1BO() { return new sam.business.sfp.SFP0203L1BO(); }
	public sam.business.sfp.SFP1001BO getSFP1001BO() { return new sam.business.sfp.SFP1001BO(); }
	public sam.business.sfp.SFP1002BO getSFP1002BO() { return new sam.business.sfp.SFP1002BO(); }
	public sam.business.sfp.SFP1003BO getSFP1003BO() { return new sam.business.sfp.SFP1003BO(); }
	public sam.business.sfp.SFP1004BO getSFP1004BO() { return new sam.business.sfp.SFP1004BO(); }
	public sam.business.sfp.SFP1010BO getSFP1010BO() { return new sam.business.sfp.SFP1010BO(); }
	public sam.business.sfp.SFP1011BO getSFP1011BO() { return new sam.business.sfp.SFP1011BO(); }
	public sam.business.sfp.SFP1012BO getSFP1012BO() { return new sam.business.sfp.SFP1012BO(); }
	public sam.business.sfp.SFP1013BO getSFP1013BO() { return new sam.business.sfp.SFP1013BO(); }
	public sam.business.sfp.SFP2002BO getSFP2002BO() { return new sam.business.sfp.SFP2002BO(); }
	public sam.business.sfp.SFP2001BO getSFP2001BO() { return new sam.business.sfp.SFP2001BO(); }
	public sam.business.sfp.SFP2010BO getSFP2010BO() { return new sam.business.sfp.SFP2010BO(); }
	public sam.business.sfp.SFP2011BO getSFP2011BO() { return new sam.business.sfp.SFP2011BO(); }
	public sam.business.sfp.SFP3001BO getSFP3001BO() { return new sam.business.sfp.SFP3001BO(); }
	public sam.business.sfp.SFP3002BO getSFP3002BO() { return new sam.business.sfp.SFP3002BO(); }
	public sam.business.sfp.SFP4001BO getSFP4001BO() { return new sam.business.sfp.SFP4001BO(); }
	public sam.business.sfp.SFP4002BO getSFP4002BO() { return new sam.business.sfp.SFP4002BO(); }
	public sam.business.sfp.SFP4003BO getSFP4003BO() { return new sam.business.sfp.SFP4003BO(); }
	public sam.business.sfp.SFP4004BO getSFP4004BO() { return new sam.business.sfp.SFP4004BO(); }
	public sam.business.sfp.SFP4501L1BO getSFP4501L1BO() { return new sam.business.sfp.SFP4501L1BO(); }
	public sam.business.sfp.SFP4511BO getSFP4511BO() { return new sam.business.sfp.SFP4511BO(); }
	public sam.business.sfp.SFP4512BO getSFP4512BO() { return new sam.business.sfp.SFP4512BO(); }
	public sam.business.sfp.SFP4513BO getSFP4513BO() { return new sam.business.sfp.SFP4513BO(); }
	public sam.business.sfp.SFP5001BO getSFP5001BO() { return new sam.business.sfp.SFP5001BO(); }
	public sam.business.sfp.SFP5002BO getSFP5002BO() { return new sam.business.sfp.SFP5002BO(); }
	public sam.business.sfp.SFP5003BO getSFP5003BO() { return new sam.business.sfp.SFP5003BO(); }
	public sam.business.sfp.SFP5004BO getSFP5004BO() { return new sam.business.sfp.SFP5004BO(); }
	public sam.business.sfp.SFP5005BO getSFP5005BO() { return new sam.business.sfp.SFP5005BO(); }
	public sam.business.sfp.SFP5006BO getSFP5006BO() { return new sam.business.sfp.SFP5006BO(); }
	public sam.business.sfp.SFP5020BO getSFP5020BO() { return new sam.business.sfp.SFP5020BO(); }
	public sam.business.sfp.SFP5021BO getSFP5021BO() { return new sam.business.sfp.SFP5021BO(); }
	public sam.business.sfp.SFP5022BO getSFP5022BO() { return new sam.business.sfp.SFP5022BO(); }
	public sam.business.sfp.SFP5023BO getSFP5023BO() { return new sam.business.sfp.SFP5023BO(); }
	public sam.business.sfp.SFP5031BO getSFP5031BO() { return new sam.business.sfp.SFP5031BO(); }
	public sam.business.sfp.SFP5032BO getSFP5032BO() { return new sam.business.sfp.SFP5032BO(); }
	public sam.business.sfp.SFP5033BO getSFP5033BO() { return new sam.business.sfp.SFP5033BO(); }
	public sam.business.sfp.SFP5034BO getSFP5034BO() { return new sam.business.sfp.SFP5034BO(); }
	public sam.business.sfp.SFP5036BO getSFP5036BO() { return new sam.business.sfp.SFP5036BO(); }
	public sam.business.sfp.SFP5037BO getSFP5037BO() { return new sam.business.sfp.SFP5037BO(); }
	public sam.business.sfp.SFP5038BO getSFP5038BO() { return new sam.business.sfp.SFP5038BO(); }
	public sam.business.sfp.SFP5039BO getSFP5039BO() { return new sam.business.sfp.SFP5039BO(); }
	public sam.business.sfp.SFP5040BO getSFP5040BO() { return new sam.business.sfp.SFP5040BO(); }
	public sam.business.sfp.SFP5041BO getSFP5041BO() { return new sam.business.sfp.SFP5041BO(); }
	public sam.business.sfp.SFP5060BO getSFP5060BO() { return new sam.business.sfp.SFP5060BO(); }
	public sam.business.sfp.SFP5061BO getSFP5061BO() { return new sam.business.sfp.SFP5061BO(); }
	public sam.business.sfp.SFP8001BO getSFP8001BO() { return new sam.business.sfp.SFP8001BO(); }
	public sam.business.sfp.SFP8002BO getSFP8002BO() { return new sam.business.sfp.SFP8002BO(); }
	public sam.business.sfp.SFP8003BO getSFP8003BO() { return new sam.business.sfp.SFP8003BO(); }
	public sam.business.sfp.SFP9001BO getSFP9001BO() { return new sam.business.sfp.SFP9001BO(); }
	public sam.business.sfp.SFP9002BO getSFP9002BO() { return new sam.business.sfp.SFP9002BO(); }
	public sam.business.sfp.SFP9003BO getSFP9003BO() { return new sam.business.sfp.SFP9003BO(); }
	public sam.business.sfp.SFP9004BO getSFP9004BO() { return new sam.business.sfp.SFP9004BO(); }
	public sam.business.sfp.SFP9005BO getSFP9005BO() { return new sam.business.sfp.SFP9005BO(); }
	public sam.business.sfp.SFP9006BO getSFP9006BO() { return new sam.business.sfp.SFP9006BO(); }
	public sam.business.sfp.SFP9007BO getSFP9007BO() { return new sam.business.sfp.SFP9007BO(); }
	public sam.business.sfp.SFP9008BO getSFP9008BO() { return new sam.business.sfp.SFP9008BO(); }
	public sam.business.sfp.SFP9009BO getSFP9009BO() { return new sam.business.sfp.SFP9009BO(); }
	public sam.business.sfp.SFP9013BO getSFP9013BO() { return new sam.business.sfp.SFP9013BO(); }
	public sam.business.sfp.SFP9015BO getSFP9015BO() { return new sam.business.sfp.SFP9015BO(); }
	public sam.business.sfp.SFP9016BO getSFP9016BO() { return new sam.business.sfp.SFP9016BO(); }



	// cgs

	// scf

	// srf

	// scv

	// sce

	// sfp

	public sam.business.smr.SMR0501L1BO getSMR0501L1BO() { return new sam.business.smr.SMR0501L1BO(); }



	// cgs

	// scf
	public sam.business.scf.SCF6001L1BO getSCF6001L1BO() { return new sam.business.scf.SCF6001L1BO(); }

	public sam.business.srf.SRF0302BO getSRF0302BO() { return new sam.business.srf.SRF0302BO(); }
	public sam.business.srf.SRF1503BO getSRF1503BO() { return new sam.business.srf.SRF1503BO(); }
	public sam.business.srf.Ea30BO getEa30BO() { return new sam.business.srf.Ea30BO(); }
	public sam.business.srf.SRF2501BO getSRF2501BO() { return new sam.business.srf.SRF2501BO(); }
	public sam.business.srf.SRF2503BO getSRF2503BO() { return new sam.business.srf.SRF2503BO(); }
	public sam.business.srf.SRF1505BO getSRF1505BO() { return new sam.business.srf.SRF1505BO(); }
	public sam.business.srf.SRF0210BO getSRF0210BO() { return new sam.business.srf.SRF0210BO(); }
	public sam.business.srf.SRF0404BO getSRF0404BO() { return new sam.business.srf.SRF0404BO(); }
	public sam.business.srf.SRF0405BO getSRF0405BO() { return new sam.business.srf.SRF0405BO(); }



	// cgs

	// scf

	// srf

	// scv

	// sce

	// sfp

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



	// cgs

	// scf

	// srf

	// scv

	// sce

	// sfp


	// spp

	// sgc


	public sam.business.slf.SLF0901BO getSLF0901BO() { return new sam.business.slf.SLF0901BO(); }
	public sam.business.slf.SLF5003BO getSLF5003BO() { return new sam.business.slf.SLF5003BO(); }

	public sam.business.srf.SRF1620BO getSRF1620BO() { return new sam.business.srf.SRF1620BO(); }
	public sam.business.srf.Ea10BO getEa10BO() { return new sam.business.srf.Ea10BO(); }
	public sam.business.srf.SRF1501BO getSRF1501BO() { return new sam.business.srf.SRF1501BO(); }
	public sam.business.srf.SRF1501P1BO getSRF1501P1BO() { return new sam.business.srf.SRF1501P1BO(); }
	public sam.business.srf.SRF1501L1BO getSRF1501L1BO() { return new sam.business.srf.SRF1501L1BO(); }
	public sam.business.srf.SRF2001BO getSRF2001BO() { return new sam.business.srf.SRF2001BO(); }
	public sam.business.srf.SRF1612BO getSRF1612BO() { return new sam.business.srf.SRF1612BO(); }



	// cgs

	// scf

	// srf

	// scv

	// sce

	// sfp
	public sam.business.srh.SRH8001BO getSRH8001BO() { return new sam.business.srh.SRH8001BO(); }
	public sam.business.srh.SRH1001BO getSRH1001BO() { return new sam.business.srh.SRH1001BO(); }
	public sam.business.srh.SRH1001P1BO getSRH1001P1BO() { return new sam.business.srh.SRH1001P1BO(); }



	// cgs

	// scf

	// srf

	// scv

	// sce

	// sfp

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



	// cgs

	// scf

	// srf
	public sam.business.srf.SRF1605BO getSRF1605BO() { return new sam.business.srf.SRF1605BO(); }
	public sam.business.srf.SRF1610BO getSRF1610BO() { return new sam.business.srf.SRF1610BO(); }
	public sam.business.srf.SRF1504BO getSRF1504BO() { return new sam.business.srf.SRF1504BO(); }
	public sam.business.srf.SRF1510BO getSRF1510BO() { return new sam.business.srf.SRF1510BO(); }
	public sam.business.srf.SRF1611BO getSRF1611BO() { return new sam.business.srf.SRF1611BO(); }
	public sam.business.srf.SRF0209BO getSRF0209BO() { return new sam.business.srf.SRF0209BO(); }
	public sam.business.srf.SRF0290BO getSRF0290BO() { return new sam.business.srf.SRF0290BO(); }
	public sam.business.srf.SRF0401BO getSRF0401BO() { return new sam.business.srf.SRF0401BO(); }
	public sam.business.srf.SRF2502BO getSRF2502BO() { return new sam.business.srf.SRF2502BO(); }
	public sam.business.srf.SRF0102BO getSRF0102BO() { return new sam.business.srf.SRF0102BO(); }
	public sam.business.srf.SRF0102P1BO getSRF0102P1BO() { return new sam.business.srf.SRF0102P1BO(); }
	public sam.business.srf.SRF0102P2BO getSRF0102P2BO() { return new sam.business.srf.SRF0102P2BO(); }
	public sam.business.srf.SRF0102P3BO getSRF0102P3BO() { return new sam.business.srf.SRF0102P3BO(); }
	public sam.business.srf.SRF0103BO getSRF0103BO() { return new sam.business.srf.SRF0103BO(); }

	// scv
	public sam.business.scv.SCV2001BO getSCV2001BO() { return new sam.business.scv.SCV2001BO(); }
	public sam.business.scv.SCV2002BO getSCV2002BO() { return new sam.business.scv.SCV2002BO(); }
	public sam.business.scv.SCV2003BO getSCV2003BO() { return new sam.business.scv.SCV2003BO(); }
	public sam.business.scv.SCV2004BO getSCV2004BO() { return new sam.business.scv.SCV2004BO(); }
	public sam.business.scv.SCV2005BO getSCV2005BO() { return new sam.business.scv.SCV2005BO(); }
	public sam.business.scv.SCV3014BO getSCV3014BO() { return new sam.business.scv.SCV3014BO(); }
	public sam.business.scv.SCV3030BO getSCV3030BO() { return new sam.business.scv.SCV3030BO(); }
	public sam.business.scv.SCV3030P1BO getSCV3030P1BO() { return new sam.business.scv.SCV3030P1BO(); }
	public sam.business.scv.SCV3030P2BO getSCV3030P2BO() { return new sam.business.scv.SCV3030P2BO(); }
	public sam.business.scv.SCV2001P1BO getSCV2001P1BO() { return new sam.business.scv.SCV2001P1BO(); }
	public sam.business.scv.SCV2001P2BO getSCV2001P2BO() { return new sam.business.scv.SCV2001P2BO(); }
	public sam.business.scv.SCV3005BO getSCV3005BO() { return new sam.business.scv.SCV3005BO(); }
	public sam.business.sce.SCE0504BO getSCE0504BO() { return new sam.business.sce.SCE0504BO(); }
	public sam.business.sac.Ca10BO getCA10BO() { return new sam.business.sac.Ca10BO(); }
	public sam.business.sac.Ca601BO getCA601BO() { return new sam.business.sac.Ca601BO(); }
	public sam.business.sac.SAC1001BO getSAC1001BO() { return new sam.business.sac.SAC1001BO(); }

	// sce

	// sfp


	// spp

	// sgc

	public sam.business.ecf.SAT getSAT(String nomeDLL, String codigoAtivacao, String signAC, Integer numeroCaixa, String cnpj, Integer acesso, String numeroSerie, String versaoDados, String servidor, String porta) { return new sam.business.ecf.SAT(nomeDLL, codigoAtivacao, signAC, numeroCaixa, cnpj, acesso, numeroSerie, versaoDados, servidor, porta); }
	public sam.business.scn.SCN0101P1BO getSCN0101P1BO() { return new sam.business.scn.SCN0101P1BO(); }
	public sam.business.scn.SCN0101P2BO getSCN0101P2BO() { return new sam.business.scn.SCN0101P2BO(); }
	public sam.business.scn.SCN0101P3BO getSCN0101P3BO() { return new sam.business.scn.SCN0101P3BO(); }
	public sam.business.scn.SCN0101P4BO getSCN0101P4BO() { return new sam.business.scn.SCN0101P4BO(); }
	public sam.business.scn.SCN0202BO getSCN0202BO() { return new sam.business.scn.SCN0202BO(); }
	public sam.business.scn.SCN0501BO getSCN0501BO() { return new sam.business.scn.SCN0501BO(); }
	public sam.business.scn.SCN0501P1BO getSCN0501P1BO() { return new sam.business.scn.SCN0501P1BO(); }
	public sam.business.scn.SCN0504BO getSCN0504BO() { return new sam.business.scn.SCN0504BO(); }
	public sam.business.scn.SCN0505BO getSCN0505BO() { return new sam.business.scn.SCN0505BO(); }
	public sam.business.scn.SCN0507BO getSCN0507BO() { return new sam.business.scn.SCN0507BO(); }
	public sam.business.scn.SCN0508BO getSCN0508BO() { return new sam.business.scn.SCN0508BO(); }
	public sam.business.scn.SCN1001BO getSCN1001BO() { return new sam.business.scn.SCN1001BO(); }
	public sam.business.scn.SCN1002BO getSCN1002BO() { return new sam.business.scn.SCN1002BO(); }
	public sam.business.scn.SCN1003BO getSCN1003BO() { return new sam.business.scn.SCN1003BO(); }
	public sam.business.scn.SCN0801BO getSCN0801BO() { return new sam.business.scn.SCN0801BO(); }
	public sam.business.scn.SCN1004BO getSCN1004BO() { return new sam.business.scn.SCN1004BO(); }
	public sam.business.spv.SPV0301BO getSPV0301BO() { return new sam.business.spv.SPV0301BO(); }
	public sam.business.spv.SPV0310BO getSPV0310BO() { return new sam.business.spv.SPV0310BO(); }
	public sam.business.spv.SPV0311BO getSPV0311BO() { return new sam.business.spv.SPV0311BO(); }
	public sam.business.spv.SPV0312BO getSPV0312BO() { return new sam.business.spv.SPV0312BO(); }
	public sam.business.spv.SPV0313BO getSPV0313BO() { return new sam.business.spv.SPV0313BO(); }
	public sam.business.spv.SPV0350BO getSPV0350BO() { return new sam.business.spv.SPV0350BO(); }
	public sam.business.spv.SPV0402BO getSPV0402BO() { return new sam.business.spv.SPV0402BO(); }
	public sam.business.spv.SPV0501L1BO getSPV0501L1BO() { return new sam.business.spv.SPV0501L1BO(); }

	public sam.business.sgt.SGT2501BO getSGT2501BO() { return new sam.business.sgt.SGT2501BO(); }
	public sam.business.sgt.SGT6020BO getSGT6020BO() { return new sam.business.sgt.SGT6020BO(); }
	public sam.business.sgt.SGT1013BO getSGT1013BO() { return new sam.business.sgt.SGT1013BO(); }
	public sam.business.sgt.SGT1011BO getSGT1011BO() { return new sam.business.sgt.SGT1011BO(); }
	public sam.business.sgt.SGT1010BO getSGT1010BO() { return new sam.business.sgt.SGT1010BO(); }
	public sam.business.sgt.SGT6003P1BO getSGT6003P1BO() { return new sam.business.sgt.SGT6003P1BO(); }
	public sam.business.sgt.SGT6003L1BO getSGT6003L1BO() { return new sam.business.sgt.SGT6003L1BO(); }
	public sam.business.slf.SLF0101BO getSLF0101BO() { return new sam.business.slf.SLF0101BO(); }

	public sam.business.scv.SCV5004BO getSCV5004BO() { return new sam.business.scv.SCV5004BO(); }
	public sam.business.scv.SCV5007BO getSCV5007BO() { return new sam.business.scv.SCV5007BO(); }
	public sam.business.scv.SCV5001BO getSCV5001BO() { return new sam.business.scv.SCV5001BO(); }
	public sam.business.scv.SCV5002BO getSCV5002BO() { return new sam.business.scv.SCV5002BO(); }
	public sam.business.scv.SCV0201BO getSCV0201BO() { return new sam.business.scv.SCV0201BO(); }
	public sam.business.scv.SCV0201P2BO getSCV0201P2BO() { return new sam.business.scv.SCV0201P2BO(); }

	public sam.business.sca.SCABO getSCABO() { return new sam.business.sca.SCABO(); }
	public sam.business.sca.SCA0503BO getSCA0503BO() { return new sam.business.sca.SCA0503BO(); }
	public sam.business.sca.SCA0504BO getSCA0504BO() { return new sam.business.sca.SCA0504BO(); }
	// sge/smr (loads of the expedition, technical assistance)
	public sam.business.smr.SMR0304BO getSMR0304BO() { return new sam.business.smr.SMR0304BO(); }
	public sam.business.sge.SGE1006BO getSGE1006BO() { return new sam.business.sge.SGE1006BO(); }
	public sam.business.sge.SGE1051BO getSGE1051BO() { return new sam.business.sge.SGE1051BO(); }
	public sam.business.sge.SGE1052BO getSGE1052BO() { return new sam.business.sge.SGE1052BO(); }
	public sam.business.scc.Dc04BO getDc04BO() { return new sam.business.scc.Dc04BO(); }
	public sam.business.scc.SCC0501BO getSCC0501BO() { return new sam.business.scc.SCC0501BO(); }
	public sam.business.scc.SCC0601BO getSCC0601BO() { return new sam.business.scc.SCC0601BO(); }
	public sam.business.scc.SCC0602BO getSCC0602BO() { return new sam.business.scc.SCC0602BO(); }
	public sam.business.scc.SCC0603BO getSCC0603BO() { return new sam.business.scc.SCC0603BO(); }
	public sam.business.scc.SCC0701BO getSCC0701BO() { return new sam.business.scc.SCC0701BO(); }
	public sam.business.scc.SCC0801BO getSCC0801BO() { return new sam.business.scc.SCC0801BO(); }
	public sam.business.scc.SCC0901BO getSCC0901BO() { return new sam.business.scc.SCC0901BO(); }
	public sam.business.scc.SCC5002BO getSCC5002BO() { return new sam.business.scc.SCC5002BO(); }
	public sam.business.sap.SAP0301BO getSAP0301BO() { return new sam.business.sap.SAP0301BO(); }
	public sam.business.sap.SAP0302BO getSAP0302BO() { return new sam.business.sap.SAP0302BO(); }
	public sam.business.sap.SAP0601BO getSAP0601BO() { return new sam.business.sap.SAP0601BO(); }
	public sam.business.sap.SAP0701BO getSAP0701BO() { return new sam.business.sap.SAP0701BO(); }
	public sam.business.cgs.CGS0701P1BO getCGS0701P1BO() { return new sam.business.cgs.CGS0701P1BO(); }
	public sam.business.cgs.CGS0701P2BO getCGS0701P2BO() { return new sam.business.cgs.CGS0701P2BO(); }
	public sam.business.cgs.CGS0701P3BO getCGS0701P3BO() { return new sam.business.cgs.CGS0701P3BO(); }
	public sam.business.cgs.CGS0701P4BO getCGS0701P4BO() { return new sam.business.cgs.CGS0701P4BO(); }
	public sam.business.cgs.CGS1010BO getCGS1010BO() { return new sam.business.cgs.CGS1010BO(); }
	public sam.business.cgs.CGS1010P1BO getCGS1010P1BO() { return new sam.business.cgs.CGS1010P1BO(); }
	public sam.business.cgs.CGS1010P2BO getCGS1010P2BO() { return new sam.business.cgs.CGS1010P2BO(); }
	public sam.business.cgs.CGS1010P3BO getCGS1010P3BO() { return new sam.business.cgs.CGS1010P3BO(); }
	public sam.business.cgs.CGS1010P4BO getCGS1010P4BO() { return new sam.business.cgs.CGS1010P4BO(); }
	public sam.business.srh.SRH3022BO getSRH3022BO() { return new sam.business.srh.SRH3022BO(); }
	// scf/srf rules
	public sam.business.scf.SCF0603BO getSCF0603BO() { return new sam.business.scf.SCF0603BO(); }
	public sam.business.srf.SRF0208BO getSRF0208BO() { return new sam.business.srf.SRF0208BO(); }
	public sam.business.srf.SRF0202BO getSRF0202BO() { return new sam.business.srf.SRF0202BO(); }
	public sam.business.scf.SCF0701BO getSCF0701BO() { return new sam.business.scf.SCF0701BO(); }
	public sam.business.scf.Da20BO getDa20BO() { return new sam.business.scf.Da20BO(); }
	public sam.business.scf.SCF3301BO getSCF3301BO() { return new sam.business.scf.SCF3301BO(); }
	// scf
	public sam.business.scf.SCF3101BO getSCF3101BO() { return new sam.business.scf.SCF3101BO(); }
	public sam.business.scf.SCF0507BO getSCF0507BO() { return new sam.business.scf.SCF0507BO(); }
	// srf
	public sam.business.srf.SRF0220BO getSRF0220BO() { return new sam.business.srf.SRF0220BO(); }
	public sam.business.srf.SRF0204BO getSRF0204BO() { return new sam.business.srf.SRF0204BO(); }
	public sam.business.srf.SRF0204P2BO getSRF0204P2BO_2G() { return new sam.business.srf.SRF0204P2BO(); }
	// sce labels and spp 0710/0711
	public sam.business.sce.SCE0213BO getSCE0213BO() { return new sam.business.sce.SCE0213BO(); }
	// scf: SCF0201
	public sam.business.scf.Da202BO getDa202BO() { return new sam.business.scf.Da202BO(); }
	public sam.business.scf.SCF0201BO getSCF0201BO() { return new sam.business.scf.SCF0201BO(); }
	public sam.business.scf.SCF0201L2BO getSCF0201L2BO() { return new sam.business.scf.SCF0201L2BO(); }
	public sam.business.scf.SCF0201P1BO getSCF0201P1BO() { return new sam.business.scf.SCF0201P1BO(); }
	public sam.business.scf.SCF0201P2BO getSCF0201P2BO() { return new sam.business.scf.SCF0201P2BO(); }
	public sam.business.scf.SCF0201P3BO getSCF0201P3BO() { return new sam.business.scf.SCF0201P3BO(); }
	// spv sale
	public sam.business.spv.SPV0203BO getSPV0203BO() { return new sam.business.spv.SPV0203BO(); }
	public sam.business.spv.SPV0401BO getSPV0401BO() { return new sam.business.spv.SPV0401BO(); }
	public sam.business.spv.SPV0230BO getSPV0230BO() { return new sam.business.spv.SPV0230BO(); }
	public sam.business.spv.SPV0230L1BO getSPV0230L1BO() { return new sam.business.spv.SPV0230L1BO(); }
	public sam.business.spv.SPV0202P3BO getSPV0202P3BO() { return new sam.business.spv.SPV0202P3BO(); }
	public sam.business.spv.SPV0202P1P3BO getSPV0202P1P3BO() { return new sam.business.spv.SPV0202P1P3BO(); }
	public sam.business.spv.SPV0202P1P2BO getSPV0202P1P2BO() { return new sam.business.spv.SPV0202P1P2BO(); }
	public sam.business.spv.SPV0201P5BO getSPV0201P5BO() { return new sam.business.spv.SPV0201P5BO(); }
	public sam.business.spv.SPV0201P8BO getSPV0201P8BO() { return new sam.business.spv.SPV0201P8BO(); }
}
