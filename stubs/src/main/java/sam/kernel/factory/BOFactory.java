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

	// sce
	public SCE0612BO getSCE0612BO() { return new SCE0612BO(); }
	public SCE2001P1BO getSCE2001P1BO() { return new SCE2001P1BO(); }

	// scq
	public sam.business.scq.SCQBO getSCQBO() { return new sam.business.scq.SCQBO(); }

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
	public sam.business.sco.SCO1003BO getSCO1003BO() { return new sam.business.sco.SCO1003BO(); }
	public sam.business.sco.SCO0401BO getSCO0401BO() { return new sam.business.sco.SCO0401BO(); }
	public sam.business.sco.SCO0102BO getSCO0102BO() { return new sam.business.sco.SCO0102BO(); }
	// sac (customer service)
	public sam.business.sac.SACBO getSACBO() { return new sam.business.sac.SACBO(); }
	public sam.business.sac.SAC0101L1BO getSAC0101L1BO() { return new sam.business.sac.SAC0101L1BO(); }
	public sam.business.sac.SAC5030BO getSAC5030BO() { return new sam.business.sac.SAC5030BO(); }
	public sam.business.sac.SAC5031BO getSAC5031BO() { return new sam.business.sac.SAC5031BO(); }
}
