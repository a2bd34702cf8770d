package sam.cliente.swing.tarefas.cgs;

import java.util.Date;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab02;
import sam.vo.cgs.Ab041;
import sam.vo.cgs.Ab11;
import sam.vo.cgs.Ab13;
import sam.vo.cgs.Ab14;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab16;
import sam.vo.cgs.Ab17;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab182;
import sam.vo.cgs.Ab183;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab31;
import sam.vo.cgs.Ab40;
import sam.vo.cgs.Ab45;
import sam.vo.cgs.Ab49;
import sam.vo.cgs.Ab54;
import sam.vo.cgs.Ab59;
import sam.vo.cgs.Ab80;

public class CGS0208 extends  TelaCadastro 
{
	private TextFieldString txtAb18codigo;
	private TextFieldString txtAb18descr;
	private CheckBox chkAb18di;
	private TextFieldInteger txtAb18ci;
	private ComboBox cmbAb18oper;
	private ComboBox cmbAb18tipooper;
	private CheckBox chkAb18emisrot;
	private CheckBox chkAb18emisoe;
	private CheckBox chkAb18emisdoc;
	private CheckBox chkAb18emisfat;
	private CheckBox chkAb18imprdtes;
	private CheckBox chkAb18aprov;
	private CheckBox chkAb18dtentrega;
	private CheckBox chkAb18convMonet;
	private ComboBox cmbAb18txcomis;
	private TextFieldDecimal txtAb18percunit;
	private TextFieldArquivo txtAb18idm;
	private CheckBox chkAb18docvlrzero;
	private TextFieldInteger txtAb18formula;
	private ComboBox cmbAb18sce;
	private TextFieldString txtAb18lote;
	private TextFieldString txtAb18serie;
	private CheckBox chkAb18transposse;
	private CheckBox chkAb18consresplan;
	private TextFieldString txtAb18codenqlegal;
	private ComboBox cmbAb18codAntST;
	private CheckBox chkAb18slf;
	private CheckBox chkAb18si;
	private CheckBox chkAb18nfp;
	private CheckBox chkAb18ls;
	private ComboBox cmbAb18scf;
	private ComboBox cmbAb18sgc;
	private ComboBox cmbAb18sgtir;
	private ComboBox cmbAb18scc;
	private CheckBox chkAb18fci;
	private TextFieldString txtAb18especie;
	private TextFieldString txtAb18marca;
	private TextFieldString txtAb18numero;
	private ComboBox cmbAb18st;
	private ComboBox cmbAb18apurIpi;
	private CheckBox chkAb18ipi1parc;
	private CheckBox chkAb18icmsst1parc;
	private CheckBox chkAb18quitarPed;
	private CheckBox chkAb18ultPreco;
	private CheckBox chkAb18procItensAtend;
	private CheckBox chkAb18requerped;
	private CheckBox chkAb18mparcped;
	private CheckBox chkAb18requerOC;
	private CheckBox chkAb18nfe;
	private ComboBox cmbAb18tipoOperSt;
	private ComboBox cmbAb18exibestoque;
	private ComboBox cmbAb18motdeso;
	private ComboBox cmbAb18verestped;
	private CheckBox chkAb18gerarprev;
	private ComboBox cmbAb18cpovlrscf;
	private CheckBox chkAb18elimprev;
	private ComboBox cmbAb18cpobasedescscf;
	private TextFieldDecimal txtAb18percpedatend;
	private CheckBox chkAb18ajustpedentparc;
	private ComboBox cmbAb18frete1parc;
	private ComboBox cmbAb18uffiscal;
	private TextArea txtAb18obsdoc;
	private Spread sprAb183s;
	private ComboBox cmbAb18coditem;
	private Spread sprAb182s;
	private ComboBox cmbAb18tipoiss;
	private TextArea txtAb18obsfisco;
	private TextArea txtAb18obscontrib;
	private TextArea txtAb18obs;
	private ComboBox cmbAb18codconsumo;
	private ComboBox cmbAb18origemcred;
	private ComboBox cmbAb18clasreceita;
	private CheckBox chkAb18consfinal;
	private ComboBox cmbAb18presenca;
	private ComboBox cmbAb18zerarfrete;
	private TextArea txtAb18retobs;
	private ComboBox cmbAb18retreg;
	private ComboBox cmbAb18retorno;
	private TextFieldString txtAb18retcodenqlegal;
	private CheckBox chkAb18retref;
	private ControleDeNavegacao controleAb18doctipo;
	private ControleDeNavegacao controleAb18tipoSCF;
	private ControleDeNavegacao controleAb18fcd;
	private ControleDeNavegacao controleAb18fmd;
	private ControleDeNavegacao controleAb18fcode;
	private ControleDeNavegacao controleAb18port;
	private ControleDeNavegacao controleAb18operacao;
	private ControleDeNavegacao controleAb18viapgto;
	private ControleDeNavegacao controleAb18codlctSCF;
	private ControleDeNavegacao controleAb18codlctSCFRecebidoPago;
	private ControleDeNavegacao controleAb18codmovb;
	private ControleDeNavegacao controleAb18codmoveb;
	private ControleDeNavegacao controleAb18codmovs;
	private ControleDeNavegacao controleAb18codmove;
	private ControleDeNavegacao controleAb18codmovent;
	private ControleDeNavegacao controleAb18codmoveent;
	private ControleDeNavegacao controleAb18dipamB;
	private ControleDeNavegacao controleAb18subitem1;
	private ControleDeNavegacao controleAb18subitem2;
	private ControleDeNavegacao controleAb18local;
	private ControleDeNavegacao controleAb18stat;
	private ControleDeNavegacao controleAb18state;
	
	
	/**
	 * Metodo para efetuar a composicao do objeto a ser gravado.
	 */
	@Override
	protected void comporObjeto(EntidadeMultitec entidade) throws ThreadCanceladaException 
	{
		Ab18 objeto = (Ab18) entidade;
		objeto.setAb18codigo(txtAb18codigo.getValorString());
		objeto.setAb18descr(txtAb18descr.getValorString());
		objeto.setAb18oper(cmbAb18oper.getStartNumber(1));
		objeto.setAb18tipooper(cmbAb18tipooper.getStartNumber(1));
		objeto.setAb18st(cmbAb18st.getStartNumber(1));
		objeto.setAb18tipooperst(cmbAb18tipoOperSt.getStartNumber(1));
		objeto.setAb15ByAb18doctipo((Ab15) controleAb18doctipo.getObjeto());
		objeto.setAb18percunit(txtAb18percunit.getValorDecimal());
		objeto.setAb18((Ab18) controleAb18pcd.getObjeto());
		objeto.setAb02((Ab02) controleAb18port.getObjeto());
		objeto.setAb19ByAb18operacao((Ab19) controleAb18operacao.getObjeto());
		objeto.setAb15ByAb18viapgto((Ab15) controleAb18viapgto.getObjeto());
		objeto.setAb041ByAb18fcd((Ab041) controleAb18fcd.getObjeto());
		objeto.setAb041ByAb18fmd((Ab041) controleAb18fmd.getObjeto());
		objeto.setAb041ByAb18fcode((Ab041) controleAb18fcode.getObjeto());
		objeto.setAb15ByAb18tiposcf((Ab15) controleAb18tipoSCF.getObjeto());
		objeto.setAb49ByAb18codlctscf((Ab49) controleAb18codlctSCF.getObjeto());
		objeto.setAb49ByAb18codlctscfq((Ab49) controleAb18codlctSCFRecebidoPago.getObjeto());
		objeto.setAb45((Ab45) controleAb18banco.getObjeto());
		objeto.setAb18elimprev(chkAb18elimprev.isSelected()?1:0);
		objeto.setAb18cpovlrscf(mapCpoByNome.get(cmbAb18cpovlrscf.getSelectedItem()));
		objeto.setAb18cpobasedescscf(mapCpoByNome.get(cmbAb18cpobasedescscf.getSelectedItem()));
		objeto.setAb18docvlrzero(chkAb18docvlrzero.isSelected()?1:0);
		objeto.setAb18txcomis(cmbAb18txcomis.getStartNumber(1));
		objeto.setAb18gerarprev(chkAb18gerarprev.isSelected()?1:0);
		objeto.setAb18sce(cmbAb18sce.getStartNumber(1));
		objeto.setAb59ByAb18codmovent((Ab59) controleAb18codmovent.getObjeto());
		objeto.setAb59ByAb18codmoveent((Ab59) controleAb18codmoveent.getObjeto());
		objeto.setAb59ByAb18codmovb((Ab59) controleAb18codmovb.getObjeto());
		objeto.setAb59ByAb18codmoveb((Ab59) controleAb18codmoveb.getObjeto());
		objeto.setAb59ByAb18codmovs((Ab59) controleAb18codmovs.getObjeto());
		objeto.setAb59ByAb18codmove((Ab59) controleAb18codmove.getObjeto());
		objeto.setAb54ByAb18state((Ab54) controleAb18state.getObjeto());
		objeto.setAb54ByAb18stater((Ab54) controleAb18stater.getObjeto());
		objeto.setAb19ByAb18locale((Ab19) controleAb18locale.getObjeto());
		objeto.setAb19ByAb18localer((Ab19) controleAb18localer.getObjeto());
		objeto.setAb18formula(txtAb18formula.getValorInteger());
		objeto.setAb54ByAb18stat((Ab54) controleAb18stat.getObjeto());
		objeto.setAb19ByAb18local((Ab19) controleAb18local.getObjeto());
		objeto.setAb18lote(txtAb18lote.getValorString());
		objeto.setAb18serie(txtAb18serie.getValorString());
		objeto.setAb18transposse(chkAb18transposse.isSelected()?1:0);
		objeto.setAb18consresplan(chkAb18consresplan.isSelected()?1:0);
		objeto.setAb18exibestoque(cmbAb18exibestoque.getStartNumber(1));
		objeto.setAb80ByAb18entfixa((Ab80) controleAb18entfixa.getObjeto());
		objeto.setAb80ByAb18entesp((Ab80) controleAb18entesp.getObjeto());
		objeto.setAb18verestped(cmbAb18verestped.getStartNumber(1));
		objeto.setAb18ci(txtAb18ci.getValorInteger());
		objeto.setAb19ByAb18cstb((Ab19) controleAb18cstB.getObjeto());
		objeto.setAb19ByAb18cstipi((Ab19) controleAb18cstipi.getObjeto());
		objeto.setAb19ByAb18cstpis((Ab19) controleAb18cstpis.getObjeto());
		objeto.setAb19ByAb18cstcofins((Ab19) controleAb18cstcofins.getObjeto());
		objeto.setAb19ByAb18codbccred((Ab19) controleAb18codbccred.getObjeto());
		objeto.setAb19ByAb18csosnb((Ab19) controleAb18csosnb.getObjeto());
		
		objeto.setAb18codenqlegal(txtAb18codenqlegal.getValorString());
		objeto.setAb18origemcred(cmbAb18origemcred.getStartNumber(1));
		objeto.setAb18clasreceita(cmbAb18clasreceita.getStartNumber(1));
		objeto.setAb18motdeso(cmbAb18motdeso.getStartNumber(2));
		
		
		objeto.setAb13ByAb18cfop((Ab13) controleAb18cfop.getObjeto());
		objeto.setAb19ByAb18natoper((Ab19) controleAb18natOper.getObjeto());
		objeto.setAb18aprov(chkAb18aprov.isSelected()?1:0);
		objeto.setAb18dtentrega(chkAb18dtentrega.isSelected()?1:0);
		objeto.setAb18marca(txtAb18marca.getValorString());
		objeto.setAb18numero(txtAb18numero.getValorString());
		objeto.setAb18especie(txtAb18especie.getValorString());
		objeto.setAb18convmonet(chkAb18convMonet.isSelected()?1:0);
		objeto.setAb18imprdtes(chkAb18imprdtes.isSelected()?1:0);
		objeto.setAb18emisdoc(chkAb18emisdoc.isSelected()?1:0);
		objeto.setAb18emisfat(chkAb18emisfat.isSelected()?1:0);
		objeto.setAb18emisoe(chkAb18emisoe.isSelected()?1:0);
		objeto.setAb18emisrot(chkAb18emisrot.isSelected()?1:0);
		objeto.setAb18ls(chkAb18ls.isSelected()?1:0);
		objeto.setAb18fci(chkAb18fci.isSelected()?1:0);
		objeto.setAb18slf(chkAb18slf.isSelected()?1:0);
		objeto.setAb17ByAb18pfcd((Ab17) controleAb18pfcd.getObjeto());
		objeto.setAb18uffiscal(cmbAb18uffiscal.getStartNumber(1));
		objeto.setAb18scf(cmbAb18scf.getStartNumber(1));
		objeto.setAb18scc(cmbAb18scc.getStartNumber(1));
		objeto.setAb18sgc(cmbAb18sgc.getStartNumber(1));
		objeto.setAb16ByAb18pccd((Ab16) controleAb18pccd.getObjeto());
		objeto.setAb18sgtir(cmbAb18sgtir.getStartNumber(1));
		objeto.setAb18si(chkAb18si.isSelected()?1:0);
		objeto.setAb18nfp(chkAb18nfp.isSelected()?1:0);
		objeto.setAb18obs(txtAb18obs.getValorString());
		objeto.setAb18obsdoc(txtAb18obsdoc.getValorString());
		objeto.setAb18obsfisco(txtAb18obsfisco.getValorString());
		objeto.setAb18obscontrib(txtAb18obscontrib.getValorString());
		objeto.setAb18coditem(cmbAb18coditem.getStartNumber(1));
		objeto.setAb18codantst(cmbAb18codAntST.getStartNumber(1));
		objeto.setAb18apuripi(cmbAb18apurIpi.getStartNumber(1));
		objeto.setAb11ByAb18subitem1((Ab11) controleAb18subitem1.getObjeto());
		objeto.setAb11ByAb18subitem2((Ab11) controleAb18subitem2.getObjeto());
		objeto.setAb19ByAb18dipamb((Ab19) controleAb18dipamB.getObjeto());
		objeto.setAb18ipi1parc(chkAb18ipi1parc.isSelected()?1:0);
		objeto.setAb18icmsst1parc(chkAb18icmsst1parc.isSelected()?1:0);
		objeto.setAb18frete1parc(cmbAb18frete1parc.getStartNumber(1));
		objeto.setAb18quitarped(chkAb18quitarPed.isSelected()?1:0);
		objeto.setAb18ajustpedentparc(chkAb18ajustpedentparc.isSelected()?1:0);
		objeto.setAb18procitensatend(chkAb18procItensAtend.isSelected()?1:0);
		objeto.setAb18percpedatend(txtAb18percpedatend.getValorDecimal());
		objeto.setAb18ultpreco(chkAb18ultPreco.isSelected()?1:0);
		objeto.setAb13ByAb18retcfop((Ab13) controleAb18retcfop.getObjeto());
		objeto.setAb17ByAb18retpfcd((Ab17) controleAb18retpfcd.getObjeto());
		objeto.setAb16ByAb18retpccd((Ab16) controleAb18retpccd.getObjeto());
		objeto.setAb19ByAb18retnatoper((Ab19) controleAb18retnatoper.getObjeto());
		objeto.setAb19ByAb18retcstb((Ab19) controleAb18retcstB.getObjeto());
		objeto.setAb19ByAb18retcstipi((Ab19) controleAb18retcstipi.getObjeto());
		objeto.setAb19ByAb18retcstpis((Ab19) controleAb18retcstpis.getObjeto());
		objeto.setAb19ByAb18retcstcofins((Ab19) controleAb18retcstcofins.getObjeto());
		objeto.setAb19ByAb18retcsosnb((Ab19) controleAb18retcsosnb.getObjeto());
		objeto.setAb041ByAb18retfmd((Ab041) controleAb18retfmd.getObjeto());
		objeto.setAb18retcodenqlegal(txtAb18retcodenqlegal.getValorString());
		objeto.setAb59ByAb18codmovrb((Ab59) controleAb18codmovrb.getObjeto());
		objeto.setAb59ByAb18codmoverb((Ab59) controleAb18codmoverb.getObjeto());
		objeto.setAb59ByAb18codmovre((Ab59) controleAb18codmovre.getObjeto());
		objeto.setAb59ByAb18codmovere((Ab59) controleAb18codmovere.getObjeto());
		objeto.setAb19ByAb18retdipamb((Ab19) controleAb18retdipamB.getObjeto());
		objeto.setAb18retobs(txtAb18retobs.getValorString());
		objeto.setAb18retreg(cmbAb18retreg.getStartNumber(1));
		objeto.setAb18retorno(cmbAb18retorno.getStartNumber(1));
		objeto.setAb18retref(chkAb18retref.isSelected()?1:0);
		objeto.setAb18requerped(chkAb18requerped.isSelected()?1:0);
		objeto.setAb18mparcped(chkAb18mparcped.isSelected()?1:0);
		objeto.setAb18requeroc(chkAb18requerOC.isSelected()?1:0);
		objeto.setAb18nfe(chkAb18nfe.isSelected()?1:0);
		objeto.setAb14((Ab14) controleAb18pSintegra.getObjeto());
		objeto.setAb19ByAb18sitdoc((Ab19) controleAb18sitdoc.getObjeto());
		objeto.setAb40ByAb18natitem((Ab40) controleAb18natItem.getObjeto());
		objeto.setAb40ByAb18natfrete((Ab40) controleAb18natFrete.getObjeto());
		objeto.setAb40ByAb18natseguro((Ab40) controleAb18natSeguro.getObjeto());
		objeto.setAb40ByAb18natoutras((Ab40) controleAb18natOutras.getObjeto());
		objeto.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(objeto.getNomeEmpCentralizadora()));
		objeto.setAb18idm(txtAb18idm.getValorString());
		objeto.setAb19ByAb18cfps((Ab19) controleAb18cfps.getObjeto());
		objeto.setAb19ByAb18tiposerv((Ab19) controleAb18tiposerv.getObjeto());
		objeto.setAb19ByAb18recol((Ab19) controleAb18recol.getObjeto());
		objeto.setAb18tipoiss(cmbAb18tipoiss.getStartNumber(1));
		objeto.setAb18codconsumo(cmbAb18codconsumo.getStartNumber(2));
		objeto.setAb18presenca(cmbAb18presenca.getStartNumber(1));
		objeto.setAb18consfinal(chkAb18consfinal.isSelected()?1:0);
		objeto.setAb18zerarfrete(cmbAb18zerarfrete.getStartNumber(1));
		objeto.setAb18du(super.getDataUsrUltimaAlteracao());
		objeto.setAb18nv(txtNivel.getValorInteger());
		
		if (!super.getOperacao().equals("i") && chkAb18di.isSelected()){
			if (objeto.getAb18di()==null)
				objeto.setAb18di(new Date());
		}else{
			objeto.setAb18di(null);
		}
		
		
		
		/*
		 * Parâmetros do livro de serviços.
		 */
		if (objeto.getAb182s()!=null)
			objeto.getAb182s().clear();
		
		super.setMensagem("Compondo par\u00e2metros do livro de servi\u00e7o.");
		for (int i=0; i<sprAb182s.getRowCount(); i++){
			if (super.isCancelado())
				throw new ThreadCanceladaException();
			
			Ab182 item = (Ab182) sprAb182s.getValueAt(i, "Instancia");
			if (item==null)
				item = new Ab182();
			
			item.setAb182campovlr(mapCpoByNome.get(sprAb182s.getValueAt(i,  "Campo Valor")));
			item.setAb182serv(sprAb182s.getValorBoolean(i, "Vlr Servi\u00e7os")?1:0);
			item.setAb182mat(sprAb182s.getValorBoolean(i, "Vlr Materiais")?1:0);
			item.setAb182subemp(sprAb182s.getValorBoolean(i, "Vlr Sub-empreitadas")?1:0);
			item.setAb182bciss(sprAb182s.getValorBoolean(i, "BC ISS")?1:0);
			item.setAb182txiss(sprAb182s.getValorBoolean(i, "Tx ISS")?1:0);
			item.setAb182iss(sprAb182s.getValorBoolean(i, "ISS")?1:0);
			item.setAb182isento(sprAb182s.getValorBoolean(i, "Servi\u00e7o Isento")?1:0);
			item.setAb182remdev(sprAb182s.getValorBoolean(i, "Remessa/Devolu\u00e7\u00f5es")?1:0);
			item.setAb182obsvalor(sprAb182s.getValorBoolean(i, "Vlr Observa\u00e7\u00f5es")?1:0);
			
			objeto.addToAb182s(item);
		}
		
		
		if (objeto.getAb183s()!=null)
			objeto.getAb183s().clear();
		
		for (int i=0; i<sprAb183s.getRowCount(); i++){
			if (super.isCancelado())
				throw new ThreadCanceladaException();
			
			Ab183 item = (Ab183) sprAb183s.getValueAt(i, "Instancia");
			if (item==null)
				item = new Ab183();
			
			item.setAb183campovlr(mapCpoByNome.get(sprAb183s.getValueAt(i,  "Campo Valor")));
			item.setAb15((Ab15) controleAb183tipo.getObjetoInSpread(i));
			item.setAb183opcent(sprAb183s.getValorInteger(i, "Op\u00e7\u00e3o Entidade"));
			item.setAb80((Ab80) controleAb183ent.getObjetoInSpread(i));
			item.setAb20((Ab20) controleAb183cc.getObjetoInSpread(i));
			item.setAb40((Ab40) controleAb183nat.getObjetoInSpread(i));
			item.setAb49((Ab49) controleAb183cl.getObjetoInSpread(i));
			item.setAb31((Ab31) controleAb183condpgto.getObjetoInSpread(i));
			item.setAb02((Ab02) controleAb183port.getObjetoInSpread(i));
			item.setAb19((Ab19) controleAb183oper.getObjetoInSpread(i));
			item.setAb183gerarprev(sprAb183s.getValorInteger(i, "Gerar Previs\u00e3o"));
			
			objeto.addToAb183s(item);
		}		
	}
}
