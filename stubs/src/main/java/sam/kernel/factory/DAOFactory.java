// Stand-in for the core library's factory of DAOs (sam.kernel.factory.DAOFactory): one getter per DAO.
package sam.kernel.factory;

import sam.dao.cas.Aa00DAO;
import sam.dao.cas.Aa01DAO;
import sam.dao.cas.Aa10DAO;
import sam.dao.cas.Aa11DAO;
import sam.dao.cas.Aa12DAO;
import sam.dao.cas.Aa131DAO;
import sam.dao.cas.Aa13DAO;
import sam.dao.cas.Aa141DAO;
import sam.dao.cas.Aa14DAO;
import sam.dao.cas.Aa16DAO;
import sam.dao.cas.Aa23DAO;
import sam.dao.cas.Aa24DAO;
import sam.dao.cas.Aa25DAO;
import sam.dao.cas.Aa28DAO;
import sam.dao.cas.Aa2911DAO;
import sam.dao.cas.Aa291DAO;
import sam.dao.cas.Aa29DAO;
import sam.dao.cas.Aa301DAO;
import sam.dao.cas.Aa302DAO;
import sam.dao.cas.Aa30DAO;
import sam.dao.cas.Aa31DAO;
import sam.dao.cas.Aa32DAO;
import sam.dao.cas.Aa33DAO;
import sam.dao.cas.Aa34DAO;
import sam.dao.cas.Aa35DAO;
import sam.dao.cas.Aa36DAO;
import sam.dao.cas.Aa37DAO;
import sam.dao.cas.Aa38DAO;
import sam.dao.cas.Aa39DAO;
import sam.dao.cas.Aa40DAO;
import sam.dao.cas.Aa41DAO;
import sam.dao.cas.Aa43DAO;
import sam.dao.cas.Aa481DAO;
import sam.dao.cas.Aa482DAO;
import sam.dao.cas.Aa50DAO;
import sam.dao.cas.Aa601DAO;
import sam.dao.cas.Aa60DAO;
import sam.dao.cas.Aa62DAO;
import sam.dao.cas.Aa651DAO;
import sam.dao.cas.Aa65DAO;
import sam.dao.cas.Aa802DAO;
import sam.dao.cas.Aa80DAO;
import sam.dao.cas.Aa901DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab03DAO;
import sam.dao.cgs.Ab09DAO;
import sam.dao.cgs.Ab15DAO;
import sam.dao.cgs.Ab19DAO;
import sam.dao.cgs.Ab20DAO;
import sam.dao.cgs.Ab31DAO;
import sam.dao.cgs.Ab502DAO;
import sam.dao.cgs.Ab503DAO;
import sam.dao.cgs.Ab505DAO;
import sam.dao.cgs.Ab506DAO;
import sam.dao.cgs.Ab50DAO;
import sam.dao.cgs.Ab510DAO;
import sam.dao.cgs.Ab54DAO;
import sam.dao.cgs.Ab59DAO;
import sam.dao.cgs.Ab60DAO;
import sam.dao.cgs.Ab803DAO;
import sam.dao.cgs.Ab804DAO;
import sam.dao.cgs.Ab805DAO;
import sam.dao.cgs.Ab80DAO;
import sam.dao.cgs.Ab832DAO;
import sam.dao.scd.Ac011DAO;
import sam.dao.scd.Ac01DAO;
import sam.dao.scd.Ac10DAO;
import sam.dao.scq.Bb101DAO;
import sam.dao.sce.Bc03DAO;
import sam.dao.sce.Bc201DAO;
import sam.dao.sce.Bc20DAO;
import sam.dao.spc.Bd013DAO;
import sam.dao.srf.Ea012DAO;
import sam.dao.sce.EntradaEstoqueDAO;
import sam.dao.samdic.SamDicDAO;

/**
 * Hands out data access objects, one getter per DAO class, spread across the many sam.dao
 * subpackages. Each getter builds a new DAO with that class's no-argument constructor on every
 * call, so two calls never return the same instance and nothing is cached. The factory has no
 * fields and its constructor does nothing, so getters share no state and can be called in any
 * order on any instance. No getter takes an argument or reads any configuration, and none of them
 * checks or wraps anything around the constructor it calls.
 */
public class DAOFactory {

	public DAOFactory() { }

	public Aa00DAO getAa00DAO() { return new Aa00DAO(); }
	public Aa01DAO getAa01DAO() { return new Aa01DAO(); }
	public Aa10DAO getAa10DAO() { return new Aa10DAO(); }
	public Aa11DAO getAa11DAO() { return new Aa11DAO(); }
	public Aa12DAO getAa12DAO() { return new Aa12DAO(); }
	public Aa131DAO getAa131DAO() { return new Aa131DAO(); }
	public sam.dao.srh.Fa20DAO getFa20DAO() { return new sam.dao.srh.Fa20DAO(); }
	public sam.dao.srh.Fa25DAO getFa25DAO() { return new sam.dao.srh.Fa25DAO(); }
	public sam.dao.srh.Fa30DAO getFa30DAO() { return new sam.dao.srh.Fa30DAO(); }
	public sam.dao.srh.Fa261DAO getFa261DAO() { return new sam.dao.srh.Fa261DAO(); }
	public sam.dao.srh.Fa21DAO getFa21DAO() { return new sam.dao.srh.Fa21DAO(); }
	public sam.dao.srh.Fa302DAO getFa302DAO() { return new sam.dao.srh.Fa302DAO(); }
	public sam.dao.srh.Fa10DAO getFa10DAO() { return new sam.dao.srh.Fa10DAO(); }
	public sam.dao.cgs.Ab83DAO getAb83DAO() { return new sam.dao.cgs.Ab83DAO(); }
	public Aa13DAO getAa13DAO() { return new Aa13DAO(); }
	public Aa141DAO getAa141DAO() { return new Aa141DAO(); }
	public Aa14DAO getAa14DAO() { return new Aa14DAO(); }
	public Aa16DAO getAa16DAO() { return new Aa16DAO(); }
	public Aa23DAO getAa23DAO() { return new Aa23DAO(); }
	public Aa24DAO getAa24DAO() { return new Aa24DAO(); }
	public Aa25DAO getAa25DAO() { return new Aa25DAO(); }
	public Aa28DAO getAa28DAO() { return new Aa28DAO(); }
	public Aa2911DAO getAa2911DAO() { return new Aa2911DAO(); }
	public Aa291DAO getAa291DAO() { return new Aa291DAO(); }
	public Aa29DAO getAa29DAO() { return new Aa29DAO(); }
	public Aa301DAO getAa301DAO() { return new Aa301DAO(); }
	public Aa302DAO getAa302DAO() { return new Aa302DAO(); }
	public Aa30DAO getAa30DAO() { return new Aa30DAO(); }
	public Aa31DAO getAa31DAO() { return new Aa31DAO(); }
	public Aa32DAO getAa32DAO() { return new Aa32DAO(); }
	public Aa33DAO getAa33DAO() { return new Aa33DAO(); }
	public Aa34DAO getAa34DAO() { return new Aa34DAO(); }
	public Aa35DAO getAa35DAO() { return new Aa35DAO(); }
	public Aa36DAO getAa36DAO() { return new Aa36DAO(); }
	public Aa37DAO getAa37DAO() { return new Aa37DAO(); }
	public Aa38DAO getAa38DAO() { return new Aa38DAO(); }
	public Aa39DAO getAa39DAO() { return new Aa39DAO(); }
	public Aa40DAO getAa40DAO() { return new Aa40DAO(); }
	public Aa41DAO getAa41DAO() { return new Aa41DAO(); }
	public Aa43DAO getAa43DAO() { return new Aa43DAO(); }
	public Aa481DAO getAa481DAO() { return new Aa481DAO(); }
	public Aa482DAO getAa482DAO() { return new Aa482DAO(); }
	public Aa50DAO getAa50DAO() { return new Aa50DAO(); }
	public Aa601DAO getAa601DAO() { return new Aa601DAO(); }
	public Aa60DAO getAa60DAO() { return new Aa60DAO(); }
	public Aa62DAO getAa62DAO() { return new Aa62DAO(); }
	public Aa651DAO getAa651DAO() { return new Aa651DAO(); }
	public Aa65DAO getAa65DAO() { return new Aa65DAO(); }
	public Aa802DAO getAa802DAO() { return new Aa802DAO(); }
	public Aa80DAO getAa80DAO() { return new Aa80DAO(); }
	public Aa901DAO getAa901DAO() { return new Aa901DAO(); }
	public Ab01DAO getAb01DAO() { return new Ab01DAO(); }
	public Ab03DAO getAb03DAO() { return new Ab03DAO(); }
	public Ab09DAO getAb09DAO() { return new Ab09DAO(); }
	public Ab15DAO getAb15DAO() { return new Ab15DAO(); }
	public Ab19DAO getAb19DAO() { return new Ab19DAO(); }
	public Ab20DAO getAb20DAO() { return new Ab20DAO(); }
	public Ab31DAO getAb31DAO() { return new Ab31DAO(); }
	public Ab502DAO getAb502DAO() { return new Ab502DAO(); }
	public Ab503DAO getAb503DAO() { return new Ab503DAO(); }
	public Ab505DAO getAb505DAO() { return new Ab505DAO(); }
	public Ab506DAO getAb506DAO() { return new Ab506DAO(); }
	public Ab50DAO getAb50DAO() { return new Ab50DAO(); }
	public Ab510DAO getAb510DAO() { return new Ab510DAO(); }
	public Ab54DAO getAb54DAO() { return new Ab54DAO(); }
	public Ab59DAO getAb59DAO() { return new Ab59DAO(); }
	public Ab60DAO getAb60DAO() { return new Ab60DAO(); }
	public Ab803DAO getAb803DAO() { return new Ab803DAO(); }
	public sam.dao.cgs.Ab801DAO getAb801DAO() { return new sam.dao.cgs.Ab801DAO(); }
	public Ab804DAO getAb804DAO() { return new Ab804DAO(); }
	public Ab805DAO getAb805DAO() { return new Ab805DAO(); }
	public sam.dao.cgs.Ab79DAO getAb79DAO() { return new sam.dao.cgs.Ab79DAO(); }
	public Ab80DAO getAb80DAO() { return new Ab80DAO(); }
	public Ab832DAO getAb832DAO() { return new Ab832DAO(); }
	public Ac011DAO getAc011DAO() { return new Ac011DAO(); }
	public Ac01DAO getAc01DAO() { return new Ac01DAO(); }
	public Ac10DAO getAc10DAO() { return new Ac10DAO(); }
	public Bb101DAO getBb101DAO() { return new Bb101DAO(); }
	public sam.dao.scq.Bb10DAO getBb10DAO() { return new sam.dao.scq.Bb10DAO(); }
	public sam.dao.scq.Bb102DAO getBb102DAO() { return new sam.dao.scq.Bb102DAO(); }
	public sam.dao.sce.Bc02DAO getBc02DAO() { return new sam.dao.sce.Bc02DAO(); }
	public sam.dao.spp.Ba10DAO getBa10DAO() { return new sam.dao.spp.Ba10DAO(); }
	public sam.dao.spp.Ba111DAO getBa111DAO() { return new sam.dao.spp.Ba111DAO(); }
	public Bc03DAO getBc03DAO() { return new Bc03DAO(); }
	public Bc201DAO getBc201DAO() { return new Bc201DAO(); }
	public Bc20DAO getBc20DAO() { return new Bc20DAO(); }
	public Bd013DAO getBd013DAO() { return new Bd013DAO(); }
	public sam.dao.spc.Bd01DAO getBd01DAO() { return new sam.dao.spc.Bd01DAO(); }
	public sam.dao.spc.Bd02DAO getBd02DAO() { return new sam.dao.spc.Bd02DAO(); }
	public sam.dao.spc.Bd601DAO getBd601DAO() { return new sam.dao.spc.Bd601DAO(); }
	public sam.dao.spc.Bd022DAO getBd022DAO() { return new sam.dao.spc.Bd022DAO(); }
	public sam.dao.spc.Bd012DAO getBd012DAO() { return new sam.dao.spc.Bd012DAO(); }
	public sam.dao.cgs.Ab21DAO getAb21DAO() { return new sam.dao.cgs.Ab21DAO(); }
	public Ea012DAO getEa012DAO() { return new Ea012DAO(); }
	public sam.dao.srf.Ea01DAO getEa01DAO() { return new sam.dao.srf.Ea01DAO(); }
	public sam.dao.srf.Ea011DAO getEa011DAO() { return new sam.dao.srf.Ea011DAO(); }
	public sam.dao.srf.Ea014DAO getEa014DAO() { return new sam.dao.srf.Ea014DAO(); }
	public sam.dao.srf.Ea041DAO getEa041DAO() { return new sam.dao.srf.Ea041DAO(); }
	public sam.dao.srf.Ea05DAO getEa05DAO() { return new sam.dao.srf.Ea05DAO(); }
	public sam.dao.slf.Ee02DAO getEe02DAO() { return new sam.dao.slf.Ee02DAO(); }
	public sam.dao.sap.Ec02DAO getEc02DAO() { return new sam.dao.sap.Ec02DAO(); }
	public sam.dao.sap.Ec01DAO getEc01DAO() { return new sam.dao.sap.Ec01DAO(); }
	public sam.dao.sap.Ec03DAO getEc03DAO() { return new sam.dao.sap.Ec03DAO(); }
	public sam.dao.sap.Ec031DAO getEc031DAO() { return new sam.dao.sap.Ec031DAO(); }
	public sam.dao.sap.Ec032DAO getEc032DAO() { return new sam.dao.sap.Ec032DAO(); }
	public sam.dao.sap.Ec033DAO getEc033DAO() { return new sam.dao.sap.Ec033DAO(); }
	public sam.dao.cgs.Ab25DAO getAb25DAO() { return new sam.dao.cgs.Ab25DAO(); }
	public EntradaEstoqueDAO getEntradaEstoqueDAO() { return new EntradaEstoqueDAO(); }
	public SamDicDAO getSamDicDAO() { return new SamDicDAO(); }
	// sco (budget)
	public sam.dao.cgs.Ab40DAO getAb40DAO() { return new sam.dao.cgs.Ab40DAO(); }
	public sam.dao.sco.Dd01DAO getDd01DAO() { return new sam.dao.sco.Dd01DAO(); }
	public sam.dao.sco.Dd0111DAO getDd0111DAO() { return new sam.dao.sco.Dd0111DAO(); }
	public sam.dao.sco.Dd012DAO getDd012DAO() { return new sam.dao.sco.Dd012DAO(); }
	public sam.dao.sco.Dd011DAO getDd011DAO() { return new sam.dao.sco.Dd011DAO(); }
	public sam.dao.scf.Da021DAO getDa021DAO() { return new sam.dao.scf.Da021DAO(); }
	public sam.dao.scf.Da0211DAO getDa0211DAO() { return new sam.dao.scf.Da0211DAO(); }
	public sam.dao.scf.Da111DAO getDa111DAO() { return new sam.dao.scf.Da111DAO(); }
	public sam.dao.scf.Da1111DAO getDa1111DAO() { return new sam.dao.scf.Da1111DAO(); }
	// scc (commissions)
	public sam.dao.scc.Dc03DAO getDc03DAO() { return new sam.dao.scc.Dc03DAO(); }
	public sam.dao.scc.Dc01DAO getDc01DAO() { return new sam.dao.scc.Dc01DAO(); }
	public sam.dao.scc.Dc02DAO getDc02DAO() { return new sam.dao.scc.Dc02DAO(); }
	public sam.dao.scc.Dc06DAO getDc06DAO() { return new sam.dao.scc.Dc06DAO(); }
	public sam.dao.scc.Dc07DAO getDc07DAO() { return new sam.dao.scc.Dc07DAO(); }
	public sam.dao.scc.Dc10DAO getDc10DAO() { return new sam.dao.scc.Dc10DAO(); }
	// sac (customer service)
	public sam.dao.sac.Ca50DAO getCa50DAO() { return new sam.dao.sac.Ca50DAO(); }
	public sam.dao.sac.Ca51DAO getCa51DAO() { return new sam.dao.sac.Ca51DAO(); }
	public sam.dao.sac.Ca60DAO getCa60DAO() { return new sam.dao.sac.Ca60DAO(); }
	public sam.dao.sac.Ca601DAO getCa601DAO() { return new sam.dao.sac.Ca601DAO(); }
	// sge (expedition)
	public sam.dao.sge.Ga01DAO getGa01DAO() { return new sam.dao.sge.Ga01DAO(); }
	public sam.dao.cas.Aa90DAO getAa90DAO() { return new sam.dao.cas.Aa90DAO(); }
	// sgt
	public sam.dao.sgt.Ed11DAO getEd11DAO() { return new sam.dao.sgt.Ed11DAO(); }
	public sam.dao.sgt.Ed40DAO getEd40DAO() { return new sam.dao.sgt.Ed40DAO(); }
	// smr
	public sam.dao.smr.Be101DAO getBe101DAO() { return new sam.dao.smr.Be101DAO(); }
	public sam.dao.smr.Be05DAO getBe05DAO() { return new sam.dao.smr.Be05DAO(); }
	public sam.dao.smr.Be15DAO getBe15DAO() { return new sam.dao.smr.Be15DAO(); }
	// smr
	public sam.dao.smr.Be25DAO getBe25DAO() { return new sam.dao.smr.Be25DAO(); }
	public sam.dao.smr.Be2511DAO getBe2511DAO() { return new sam.dao.smr.Be2511DAO(); }
	public sam.dao.smr.Be252DAO getBe252DAO() { return new sam.dao.smr.Be252DAO(); }
	public sam.dao.smr.Be20DAO getBe20DAO() { return new sam.dao.smr.Be20DAO(); }
	public sam.dao.smr.Be051DAO getBe051DAO() { return new sam.dao.smr.Be051DAO(); }
	public sam.dao.sca.Fc501DAO getFc501DAO() { return new sam.dao.sca.Fc501DAO(); }
	public sam.dao.sca.Fc50DAO getFc50DAO() { return new sam.dao.sca.Fc50DAO(); }
	public sam.dao.sca.Fc10DAO getFc10DAO() { return new sam.dao.sca.Fc10DAO(); }


	// cgs
	public sam.dao.cgs.Ab39DAO getAb39DAO() { return new sam.dao.cgs.Ab39DAO(); }
	public sam.dao.cgs.Ab451DAO getAb451DAO() { return new sam.dao.cgs.Ab451DAO(); }
	public sam.dao.sgc.Eb07DAO getEb07DAO() { return new sam.dao.sgc.Eb07DAO(); }

	// scf
	public sam.dao.scf.Da022DAO getDa022DAO() { return new sam.dao.scf.Da022DAO(); }

	// srf

	// scv

	// sce

	// sfp

	public sam.dao.cgs.Ab99DAO getAb99DAO() { return new sam.dao.cgs.Ab99DAO(); }

	// spp
	public sam.dao.cgs.Ab77DAO getAb77DAO() { return new sam.dao.cgs.Ab77DAO(); }
	public sam.dao.cgs.Ab701DAO getAb701DAO() { return new sam.dao.cgs.Ab701DAO(); }
	public sam.dao.srf.Ea20DAO getEa20DAO() { return new sam.dao.srf.Ea20DAO(); }
	public sam.dao.spp.Ba01DAO getBa01DAO() { return new sam.dao.spp.Ba01DAO(); }
	public sam.dao.spp.Ba011DAO getBa011DAO() { return new sam.dao.spp.Ba011DAO(); }
	public sam.dao.spp.Ba1111DAO getBa1111DAO() { return new sam.dao.spp.Ba1111DAO(); }
	public sam.dao.spp.Ba1113DAO getBa1113DAO() { return new sam.dao.spp.Ba1113DAO(); }
	public sam.dao.spp.Ba11131DAO getBa11131DAO() { return new sam.dao.spp.Ba11131DAO(); }
	public sam.dao.spp.Ba1114DAO getBa1114DAO() { return new sam.dao.spp.Ba1114DAO(); }
	public sam.dao.spp.Ba11141DAO getBa11141DAO() { return new sam.dao.spp.Ba11141DAO(); }
	public sam.dao.spp.Ba1115DAO getBa1115DAO() { return new sam.dao.spp.Ba1115DAO(); }
	public sam.dao.spp.Ba112DAO getBa112DAO() { return new sam.dao.spp.Ba112DAO(); }
	public sam.dao.spp.Ba11DAO getBa11DAO() { return new sam.dao.spp.Ba11DAO(); }
	public sam.dao.spp.Ba15DAO getBa15DAO() { return new sam.dao.spp.Ba15DAO(); }

	// sgc
	public sam.dao.cgs.Ab24DAO getAb24DAO() { return new sam.dao.cgs.Ab24DAO(); }
	public sam.dao.sce.Bc21DAO getBc21DAO() { return new sam.dao.sce.Bc21DAO(); }
	public sam.dao.sgc.Eb01DAO getEb01DAO() { return new sam.dao.sgc.Eb01DAO(); }
	public sam.dao.sgc.Eb02DAO getEb02DAO() { return new sam.dao.sgc.Eb02DAO(); }
	public sam.dao.sgc.Eb041DAO getEb041DAO() { return new sam.dao.sgc.Eb041DAO(); }
	public sam.dao.sgc.Eb04DAO getEb04DAO() { return new sam.dao.sgc.Eb04DAO(); }
	public sam.dao.sgc.Eb051DAO getEb051DAO() { return new sam.dao.sgc.Eb051DAO(); }
	public sam.dao.sgc.Eb061DAO getEb061DAO() { return new sam.dao.sgc.Eb061DAO(); }
	public sam.dao.sgc.Eb06DAO getEb06DAO() { return new sam.dao.sgc.Eb06DAO(); }
	public sam.dao.sgc.Eb0711DAO getEb0711DAO() { return new sam.dao.sgc.Eb0711DAO(); }
	public sam.dao.sgc.Eb071DAO getEb071DAO() { return new sam.dao.sgc.Eb071DAO(); }
	public sam.dao.sgc.Eb08DAO getEb08DAO() { return new sam.dao.sgc.Eb08DAO(); }
	public sam.dao.sgc.Eb09DAO getEb09DAO() { return new sam.dao.sgc.Eb09DAO(); }
	public sam.dao.sgc.Eb101DAO getEb101DAO() { return new sam.dao.sgc.Eb101DAO(); }
	public sam.dao.sgc.Eb10DAO getEb10DAO() { return new sam.dao.sgc.Eb10DAO(); }
	public sam.dao.sgc.Eb11DAO getEb11DAO() { return new sam.dao.sgc.Eb11DAO(); }
	public sam.dao.sgc.Eb3021DAO getEb3021DAO() { return new sam.dao.sgc.Eb3021DAO(); }
	public sam.dao.sgc.Eb302DAO getEb302DAO() { return new sam.dao.sgc.Eb302DAO(); }
	public sam.dao.sgc.Eb30DAO getEb30DAO() { return new sam.dao.sgc.Eb30DAO(); }
	public sam.dao.sgc.Eb31DAO getEb31DAO() { return new sam.dao.sgc.Eb31DAO(); }

	public sam.dao.cgs.Ab041DAO getAb041DAO() { return new sam.dao.cgs.Ab041DAO(); }
	public sam.dao.cgs.Ab18DAO getAb18DAO() { return new sam.dao.cgs.Ab18DAO(); }
	public sam.dao.cgs.Ab35DAO getAb35DAO() { return new sam.dao.cgs.Ab35DAO(); }
	public sam.dao.cgs.Ab36DAO getAb36DAO() { return new sam.dao.cgs.Ab36DAO(); }
	public sam.dao.cgs.Ab381DAO getAb381DAO() { return new sam.dao.cgs.Ab381DAO(); }
	public sam.dao.cgs.Ab38DAO getAb38DAO() { return new sam.dao.cgs.Ab38DAO(); }
	public sam.dao.cgs.Ab49DAO getAb49DAO() { return new sam.dao.cgs.Ab49DAO(); }
	public sam.dao.spv.Cc10DAO getCc10DAO() { return new sam.dao.spv.Cc10DAO(); }
	public sam.dao.spv.Cc90DAO getCc90DAO() { return new sam.dao.spv.Cc90DAO(); }
	public sam.dao.scf.Da60DAO getDa60DAO() { return new sam.dao.scf.Da60DAO(); }
	public sam.dao.scf.Da601DAO getDa601DAO() { return new sam.dao.scf.Da601DAO(); }
	public sam.dao.scn.Db01DAO getDb01DAO() { return new sam.dao.scn.Db01DAO(); }
	public sam.dao.scn.Db10DAO getDb10DAO() { return new sam.dao.scn.Db10DAO(); }
	public sam.dao.scn.Db20DAO getDb20DAO() { return new sam.dao.scn.Db20DAO(); }
	public sam.dao.scn.Db202DAO getDb202DAO() { return new sam.dao.scn.Db202DAO(); }
	public sam.dao.scn.Db21DAO getDb21DAO() { return new sam.dao.scn.Db21DAO(); }

	public sam.dao.samdic.StatusDAO getStatusDAO() { return new sam.dao.samdic.StatusDAO(); }





	// cgs
	public sam.dao.cas.Aa652DAO getAa652DAO() { return new sam.dao.cas.Aa652DAO(); }
	public sam.dao.cas.Aa701DAO getAa701DAO() { return new sam.dao.cas.Aa701DAO(); }
	public sam.dao.cgs.Ab04DAO getAb04DAO() { return new sam.dao.cgs.Ab04DAO(); }
	public sam.dao.cgs.Ab05DAO getAb05DAO() { return new sam.dao.cgs.Ab05DAO(); }
	public sam.dao.cgs.Ab061DAO getAb061DAO() { return new sam.dao.cgs.Ab061DAO(); }
	public sam.dao.cgs.Ab082DAO getAb082DAO() { return new sam.dao.cgs.Ab082DAO(); }
	public sam.dao.cgs.Ab08DAO getAb08DAO() { return new sam.dao.cgs.Ab08DAO(); }
	public sam.dao.cgs.Ab17DAO getAb17DAO() { return new sam.dao.cgs.Ab17DAO(); }
	public sam.dao.cgs.Ab221DAO getAb221DAO() { return new sam.dao.cgs.Ab221DAO(); }
	public sam.dao.cgs.Ab22DAO getAb22DAO() { return new sam.dao.cgs.Ab22DAO(); }
	public sam.dao.cgs.Ab26DAO getAb26DAO() { return new sam.dao.cgs.Ab26DAO(); }
	public sam.dao.cgs.Ab371DAO getAb371DAO() { return new sam.dao.cgs.Ab371DAO(); }
	public sam.dao.cgs.Ab37DAO getAb37DAO() { return new sam.dao.cgs.Ab37DAO(); }
	public sam.dao.cgs.Ab401DAO getAb401DAO() { return new sam.dao.cgs.Ab401DAO(); }
	public sam.dao.cgs.Ab41DAO getAb41DAO() { return new sam.dao.cgs.Ab41DAO(); }
	public sam.dao.cgs.Ab4411DAO getAb4411DAO() { return new sam.dao.cgs.Ab4411DAO(); }
	public sam.dao.cgs.Ab441DAO getAb441DAO() { return new sam.dao.cgs.Ab441DAO(); }
	public sam.dao.cgs.Ab45DAO getAb45DAO() { return new sam.dao.cgs.Ab45DAO(); }
	public sam.dao.cgs.Ab52DAO getAb52DAO() { return new sam.dao.cgs.Ab52DAO(); }
	public sam.dao.cgs.Ab601DAO getAb601DAO() { return new sam.dao.cgs.Ab601DAO(); }
	public sam.dao.cgs.Ab71DAO getAb71DAO() { return new sam.dao.cgs.Ab71DAO(); }
	public sam.dao.cgs.Ab72DAO getAb72DAO() { return new sam.dao.cgs.Ab72DAO(); }
	public sam.dao.cgs.Ab76111DAO getAb76111DAO() { return new sam.dao.cgs.Ab76111DAO(); }
	public sam.dao.cgs.Ab7611DAO getAb7611DAO() { return new sam.dao.cgs.Ab7611DAO(); }
	public sam.dao.cgs.Ab76DAO getAb76DAO() { return new sam.dao.cgs.Ab76DAO(); }
	public sam.dao.cgs.Ab861DAO getAb861DAO() { return new sam.dao.cgs.Ab861DAO(); }
	public sam.dao.cgs.Ab92DAO getAb92DAO() { return new sam.dao.cgs.Ab92DAO(); }
	public sam.dao.cgs.Ab931DAO getAb931DAO() { return new sam.dao.cgs.Ab931DAO(); }
	public sam.dao.cgs.Ab93DAO getAb93DAO() { return new sam.dao.cgs.Ab93DAO(); }
	public sam.dao.scf.Da02DAO getDa02DAO() { return new sam.dao.scf.Da02DAO(); }
	public sam.dao.scf.Da101DAO getDa101DAO() { return new sam.dao.scf.Da101DAO(); }
	public sam.dao.scf.Da10DAO getDa10DAO() { return new sam.dao.scf.Da10DAO(); }
	public sam.dao.scf.Da112DAO getDa112DAO() { return new sam.dao.scf.Da112DAO(); }
	public sam.dao.scf.Da11DAO getDa11DAO() { return new sam.dao.scf.Da11DAO(); }
	public sam.dao.scf.Da12DAO getDa12DAO() { return new sam.dao.scf.Da12DAO(); }
	public sam.dao.scf.Da302DAO getDa302DAO() { return new sam.dao.scf.Da302DAO(); }
	public sam.dao.scf.Da30DAO getDa30DAO() { return new sam.dao.scf.Da30DAO(); }
	public sam.dao.scf.Da40DAO getDa40DAO() { return new sam.dao.scf.Da40DAO(); }



	// cgs

	// scf

	// srf
	public sam.dao.cas.Aa653DAO getAa653DAO() { return new sam.dao.cas.Aa653DAO(); }
	public sam.dao.cgs.Ab051DAO getAb051DAO() { return new sam.dao.cgs.Ab051DAO(); }
	public sam.dao.cgs.Ab501DAO getAb501DAO() { return new sam.dao.cgs.Ab501DAO(); }
	public sam.dao.scv.Cb01DAO getCb01DAO() { return new sam.dao.scv.Cb01DAO(); }
	public sam.dao.scv.Cb02DAO getCb02DAO() { return new sam.dao.scv.Cb02DAO(); }
	public sam.dao.scv.Cb041DAO getCb041DAO() { return new sam.dao.scv.Cb041DAO(); }
	public sam.dao.scv.Cb04DAO getCb04DAO() { return new sam.dao.scv.Cb04DAO(); }
	public sam.dao.scv.Cb05DAO getCb05DAO() { return new sam.dao.scv.Cb05DAO(); }
	public sam.dao.scv.Cb06DAO getCb06DAO() { return new sam.dao.scv.Cb06DAO(); }
	public sam.dao.scv.Cb061DAO getCb061DAO() { return new sam.dao.scv.Cb061DAO(); }
	public sam.dao.scv.Cb0611DAO getCb0611DAO() { return new sam.dao.scv.Cb0611DAO(); }
	public sam.dao.srf.Ea0114DAO getEa0114DAO() { return new sam.dao.srf.Ea0114DAO(); }
	public sam.dao.srf.Ea013DAO getEa013DAO() { return new sam.dao.srf.Ea013DAO(); }
	public sam.dao.srf.Ea0151DAO getEa0151DAO() { return new sam.dao.srf.Ea0151DAO(); }
	public sam.dao.srf.Ea015DAO getEa015DAO() { return new sam.dao.srf.Ea015DAO(); }
	public sam.dao.srf.Ea101DAO getEa101DAO() { return new sam.dao.srf.Ea101DAO(); }
	public sam.dao.scv.Cb021DAO getCb021DAO() { return new sam.dao.scv.Cb021DAO(); }
	public sam.dao.srf.Ea0124DAO getEa0124DAO() { return new sam.dao.srf.Ea0124DAO(); }
	public sam.dao.cgs.Ab56DAO getAb56DAO() { return new sam.dao.cgs.Ab56DAO(); }
	public sam.dao.cgs.Ab561DAO getAb561DAO() { return new sam.dao.cgs.Ab561DAO(); }
	public sam.dao.cgs.Ab566DAO getAb566DAO() { return new sam.dao.cgs.Ab566DAO(); }

	public sam.dao.scv.Cb03DAO getCb03DAO() { return new sam.dao.scv.Cb03DAO(); }
	public sam.dao.scv.Cb031DAO getCb031DAO() { return new sam.dao.scv.Cb031DAO(); }
	public sam.dao.scv.Cb051DAO getCb051DAO() { return new sam.dao.scv.Cb051DAO(); }



	// cgs

	// scf

	// srf

	// scv

	// sce
	public sam.dao.cgs.Ab504DAO getAb504DAO() { return new sam.dao.cgs.Ab504DAO(); }
	public sam.dao.cgs.Ab508DAO getAb508DAO() { return new sam.dao.cgs.Ab508DAO(); }
	public sam.dao.sce.Bc01DAO getBc01DAO() { return new sam.dao.sce.Bc01DAO(); }
	public sam.dao.sce.Bc021DAO getBc021DAO() { return new sam.dao.sce.Bc021DAO(); }
	public sam.dao.sce.Bc031DAO getBc031DAO() { return new sam.dao.sce.Bc031DAO(); }
	public sam.dao.sce.Bc032DAO getBc032DAO() { return new sam.dao.sce.Bc032DAO(); }
	public sam.dao.sce.Bc05DAO getBc05DAO() { return new sam.dao.sce.Bc05DAO(); }
	public sam.dao.sce.Bc06DAO getBc06DAO() { return new sam.dao.sce.Bc06DAO(); }
	public sam.dao.sce.Bc10DAO getBc10DAO() { return new sam.dao.sce.Bc10DAO(); }
	public sam.dao.sce.Bc101DAO getBc101DAO() { return new sam.dao.sce.Bc101DAO(); }
	public sam.dao.srf.Ea02DAO getEa02DAO() { return new sam.dao.srf.Ea02DAO(); }



	// cgs

	// scf

	// srf

	// scv

	// sce

	// sfp
	public sam.dao.scv.Cb0411DAO getCb0411DAO() { return new sam.dao.scv.Cb0411DAO(); }
	public sam.dao.sfp.Fb01DAO getFb01DAO() { return new sam.dao.sfp.Fb01DAO(); }
	public sam.dao.sfp.Fb011DAO getFb011DAO() { return new sam.dao.sfp.Fb011DAO(); }
	public sam.dao.sfp.Fb02DAO getFb02DAO() { return new sam.dao.sfp.Fb02DAO(); }
	public sam.dao.sfp.Fb03DAO getFb03DAO() { return new sam.dao.sfp.Fb03DAO(); }
	public sam.dao.sfp.Fb04DAO getFb04DAO() { return new sam.dao.sfp.Fb04DAO(); }
	public sam.dao.sfp.Fb05DAO getFb05DAO() { return new sam.dao.sfp.Fb05DAO(); }
	public sam.dao.sfp.Fb06DAO getFb06DAO() { return new sam.dao.sfp.Fb06DAO(); }
	public sam.dao.sfp.Fb10DAO getFb10DAO() { return new sam.dao.sfp.Fb10DAO(); }
	public sam.dao.sfp.Fb20DAO getFb20DAO() { return new sam.dao.sfp.Fb20DAO(); }
	public sam.dao.sfp.Fb31DAO getFb31DAO() { return new sam.dao.sfp.Fb31DAO(); }
	public sam.dao.sfp.Fb311DAO getFb311DAO() { return new sam.dao.sfp.Fb311DAO(); }
	public sam.dao.sfp.Fb42DAO getFb42DAO() { return new sam.dao.sfp.Fb42DAO(); }
	public sam.dao.cgs.Ab831DAO getAb831DAO() { return new sam.dao.cgs.Ab831DAO(); }
	public sam.dao.cgs.Ab86DAO getAb86DAO() { return new sam.dao.cgs.Ab86DAO(); }
	public sam.dao.cgs.Ab881DAO getAb881DAO() { return new sam.dao.cgs.Ab881DAO(); }
	public sam.dao.cgs.Ab90DAO getAb90DAO() { return new sam.dao.cgs.Ab90DAO(); }
	public sam.dao.cgs.Ab961DAO getAb961DAO() { return new sam.dao.cgs.Ab961DAO(); }
	public sam.dao.sca.Fc20DAO getFc20DAO() { return new sam.dao.sca.Fc20DAO(); }

	public sam.dao.cgs.Ab11DAO getAb11DAO() { return new sam.dao.cgs.Ab11DAO(); }
	public sam.dao.srf.Ea03DAO getEa03DAO() { return new sam.dao.srf.Ea03DAO(); }
	public sam.dao.srf.Ea031DAO getEa031DAO() { return new sam.dao.srf.Ea031DAO(); }
	public sam.dao.srf.Ea04DAO getEa04DAO() { return new sam.dao.srf.Ea04DAO(); }
	public sam.dao.srf.Ea042DAO getEa042DAO() { return new sam.dao.srf.Ea042DAO(); }
	public sam.dao.srf.Ea50DAO getEa50DAO() { return new sam.dao.srf.Ea50DAO(); }
	public sam.dao.srf.Ea70DAO getEa70DAO() { return new sam.dao.srf.Ea70DAO(); }
	public sam.dao.srf.Ea601DAO getEa601DAO() { return new sam.dao.srf.Ea601DAO(); }



	// cgs

	// scf

	// srf

	// scv

	// sce

	// sfp

	public sam.dao.sca.Fc01DAO getFc01DAO() { return new sam.dao.sca.Fc01DAO(); }

	public sam.dao.srf.Ea0128DAO getEa0128DAO() { return new sam.dao.srf.Ea0128DAO(); }
	public sam.dao.srf.Ea10DAO getEa10DAO() { return new sam.dao.srf.Ea10DAO(); }
	public sam.dao.srf.Ea1011DAO getEa1011DAO() { return new sam.dao.srf.Ea1011DAO(); }



	// cgs

	// scf

	// srf

	// scv

	// sce

	// sfp

	public sam.dao.smr.Be01DAO getBe01DAO() { return new sam.dao.smr.Be01DAO(); }


	// scf

	// srf

	// scv
	public sam.dao.scv.Cb0412DAO getCb0412DAO() { return new sam.dao.scv.Cb0412DAO(); }
	public sam.dao.srf.Ea07DAO getEa07DAO() { return new sam.dao.srf.Ea07DAO(); }
	public sam.dao.srf.Ea018DAO getEa018DAO() { return new sam.dao.srf.Ea018DAO(); }
	public sam.dao.sac.Ca10DAO getCa10DAO() { return new sam.dao.sac.Ca10DAO(); }

	// sce

	// sfp


	// spp

	// sgc


	public sam.dao.sgt.Ed28DAO getEd28DAO() { return new sam.dao.sgt.Ed28DAO(); }
	public sam.dao.sgt.Ed26DAO getEd26DAO() { return new sam.dao.sgt.Ed26DAO(); }

	public sam.dao.spp.Ba1112DAO getBa1112DAO() { return new sam.dao.spp.Ba1112DAO(); }

	public sam.dao.cgs.Ab891DAO getAb891DAO() { return new sam.dao.cgs.Ab891DAO(); }
	// sge/smr (loads of the expedition)
	public sam.dao.cas.Aa85DAO getAa85DAO() { return new sam.dao.cas.Aa85DAO(); }
	public sam.dao.sge.Ga10DAO getGa10DAO() { return new sam.dao.sge.Ga10DAO(); }
	public sam.dao.sge.Ga101DAO getGa101DAO() { return new sam.dao.sge.Ga101DAO(); }
	public sam.dao.sge.Ga102DAO getGa102DAO() { return new sam.dao.sge.Ga102DAO(); }
	public sam.dao.sge.Ga1021DAO getGa1021DAO() { return new sam.dao.sge.Ga1021DAO(); }
	public sam.dao.sge.Ga1022DAO getGa1022DAO() { return new sam.dao.sge.Ga1022DAO(); }
	public sam.dao.sge.Ga103DAO getGa103DAO() { return new sam.dao.sge.Ga103DAO(); }
	public sam.dao.sge.Ga104DAO getGa104DAO() { return new sam.dao.sge.Ga104DAO(); }
	public sam.dao.cgs.Ab23DAO getAb23DAO() { return new sam.dao.cgs.Ab23DAO(); }
	public sam.dao.scc.Dc04DAO getDc04DAO() { return new sam.dao.scc.Dc04DAO(); }
	public sam.dao.scc.Dc05DAO getDc05DAO() { return new sam.dao.scc.Dc05DAO(); }
	public sam.dao.srh.Fa11DAO getFa11DAO() { return new sam.dao.srh.Fa11DAO(); }
	public sam.dao.srh.Fa12DAO getFa12DAO() { return new sam.dao.srh.Fa12DAO(); }
	public sam.dao.srh.Fa13DAO getFa13DAO() { return new sam.dao.srh.Fa13DAO(); }
	public sam.dao.srh.Fa303DAO getFa303DAO() { return new sam.dao.srh.Fa303DAO(); }
	// scf/srf rules
	public sam.dao.cgs.Ab453DAO getAb453DAO() { return new sam.dao.cgs.Ab453DAO(); }
	public sam.dao.scf.Da20DAO getDa20DAO() { return new sam.dao.scf.Da20DAO(); }
	// scf
	public sam.dao.cgs.Ab4531DAO getAb4531DAO() { return new sam.dao.cgs.Ab4531DAO(); }
	// srf
	public sam.dao.srf.Ea09DAO getEa09DAO() { return new sam.dao.srf.Ea09DAO(); }
	// scf: SCF0201
	public sam.dao.scf.Da201DAO getDa201DAO() { return new sam.dao.scf.Da201DAO(); }
	public sam.dao.scf.Da2011DAO getDa2011DAO() { return new sam.dao.scf.Da2011DAO(); }
	public sam.dao.scf.Da20111DAO getDa20111DAO() { return new sam.dao.scf.Da20111DAO(); }
	public sam.dao.scf.Da2012DAO getDa2012DAO() { return new sam.dao.scf.Da2012DAO(); }
	public sam.dao.scf.Da2013DAO getDa2013DAO() { return new sam.dao.scf.Da2013DAO(); }
	public sam.dao.scf.Da20131DAO getDa20131DAO() { return new sam.dao.scf.Da20131DAO(); }
	public sam.dao.scf.Da202DAO getDa202DAO() { return new sam.dao.scf.Da202DAO(); }
	public sam.dao.cgs.Ab81DAO getAb81DAO() { return new sam.dao.cgs.Ab81DAO(); }
	// spv sale
	public sam.dao.srf.Ea06DAO getEa06DAO() { return new sam.dao.srf.Ea06DAO(); }
	public sam.dao.cgs.Ab531DAO getAb531DAO() { return new sam.dao.cgs.Ab531DAO(); }
}
