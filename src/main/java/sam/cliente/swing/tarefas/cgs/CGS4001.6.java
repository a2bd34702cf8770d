package sam.cliente.swing.tarefas.cgs;
import java.util.Date;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.ImageLabel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa19;
import sam.vo.cas.Aa44;
import sam.vo.cas.Aa45;
import sam.vo.cas.Aa46;
import sam.vo.cas.Aa47;
import sam.vo.cas.Aa49;
import sam.vo.cas.Aa601;
import sam.vo.cas.Aa62;
import sam.vo.cas.Aa65;
import sam.vo.cas.Aa66;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab45;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab831;
import sam.vo.cgs.Ab833;
import sam.vo.cgs.Ab834;
import sam.vo.cgs.Ab835;
import sam.vo.cgs.Ab836;
import sam.vo.cgs.Ab87;
import sam.vo.cgs.Ab88;
import sam.vo.cgs.Ab89;
import sam.vo.cgs.Ab93;
import sam.vo.cgs.Ab94;
import sam.vo.cgs.Ab96;
import sam.vo.cgs.Ab97;
import sam.vo.cgs.Ab98;

public class CGS4001 extends TelaCadastro {

	private TextFieldString txtAb83endereco;

	private ImageLabel imgAb83foto;

	private TextFieldString txtAb83cnh;

	private TextFieldData txtAb83cnhdtvcto;

	private TextFieldString txtAb83cnhcat;

	private TextFieldData txtAb83CnhDtExped;

	private TextFieldString txtAb83CnhUf;

	private TextFieldData txtAb83CnhPriHab;

	private TextFieldString txtAb83ctpsnum;

	private TextFieldString txtAb83ctpsserie;

	private TextFieldString txtAb83ctpsee;

	private TextFieldData txtAb83ctpsdtemis;

	private TextFieldInteger txtAb83cp;

	private TextFieldData txtAb83rgexped;

	private TextFieldString txtAb83rgee;

	private TextFieldString txtAb83rgoe;

	private TextFieldString txtAb83rg;

	private TextFieldString txtAb83rgcomplem;

	private TextFieldString txtAb83rgoecod;

	private ComboBox cmbAb83cs;

	private TextFieldDecimal txtAb83txconf;

	private CheckBox chkAb83tsind;

	private TextFieldData txtAb83evaliv;

	private TextFieldString txtAb83evisto;

	private TextFieldData txtAb83evalidctps;

	private ComboBox cmbAb83ClasEstrang;

	private TextFieldData txtAb83dtnatura;

	private TextFieldData txtAb83dtcheg;

	private ComboBox cmbAb83tiponac;

	private TextFieldString txtAb83portnat;

	private TextFieldString txtAb83paifil;

	private TextFieldString txtAb83mae;

	private TextFieldString txtAb83nat;

	private TextFieldString txtAb83tesecao;

	private TextFieldString txtAb83tezona;

	private TextFieldString txtAb83tenum;

	private TextFieldString txtAb83numero;

	private TextFieldString txtAb83complem;

	private TextFieldString txtAb83bairro;

	private TextFieldString txtAb83ddd1;

	private TextFieldString txtAb83fone1;

	private TextFieldString txtAb83ddd2;

	private TextFieldString txtAb83fone2;

	private TextFieldData txtAb83nasc;

	private ComboBox cmbAb83sexo;

	private TextFieldString txtAb83email;

	private CheckBox chkAb83DefFisico;

	private CheckBox chkAb83DefVisual;

	private CheckBox chkAb83DefAuditivo;

	private CheckBox chkAb83DefMental;

	private CheckBox chkAb83DefIntelecto;

	private CheckBox chkAb83DefReabil;

	private CheckBox chkAb83defCota;

	private TextArea txtAb83defObs;

	private TextFieldString txtAb83motExame;

	private TextFieldData txtAb83motDtExame;

	private TextFieldString txtAb83motLab;

	private TextFieldString txtAb83motUf;

	private TextFieldString txtAb83motCRM;

	private ComboBox cmbAb83tipo;

	private RadioButton rdoAb83saltipo1;

	private TextFieldData txtAb83dttransf;

	private TextFieldData txtAb83dtadmis;

	private TextFieldData txtAb83dtapos;

	private TextFieldInteger txtAb83hs;

	private ComboBox cmbAb83IndAdmis;

	private TextFieldInteger txtAb83MesDtBase;

	private TextFieldData txtAb83dtpgres;

	private TextFieldData txtAb83dtres;

	private TextFieldData txtAb83dthomol;

	private TextFieldString txtAb83homol;

	private TextFieldData txtAb83dtprojres;

	private TextFieldString txtAb83saque;

	private ComboBox cmbAb83dvt;

	private TextFieldInteger txtAb83vt0;

	private TextFieldInteger txtAb83vt1;

	private TextFieldInteger txtAb83vt2;

	private TextFieldInteger txtAb83vt3;

	private TextFieldInteger txtAb83vt4;

	private TextFieldString txtAb83contafgts;

	private TextFieldDecimal txtAb83txfgts;

	private TextFieldDecimal txtAb83sdofgts;

	private TextFieldDecimal txtAb83txempr;

	private TextFieldDecimal txtAb83txauton;

	private TextFieldDecimal txtAb83txterc;

	private TextFieldDecimal txtAb83txfrete;

	private TextFieldData txtAb83dttmpserv;

	private CheckBox chkAb83pat;

	private CheckBox chkAb83alvara;

	private TextFieldString txtAb83ut;

	private TextFieldData txtAb83dtexmedico;

	private CheckBox chkAb83aprendiz;

	private TextFieldData txtAb83dtmolestia;

	private ComboBox cmbAb83segdesemp;

	private ComboBox cmbAb83NatAtiv;

	private CheckBox chkAb83ConjBras;

	private CheckBox chkAb83FilhoBras;

	private TextFieldString txtAb83revez;

	private TextFieldDecimal txtAb83salvlr;

	private TextFieldInteger txtAb83ci;

	private TextFieldString txtAb83conta;

	private TextFieldString txtAb83digcta;

	private TextFieldString txtAb83agencia;

	private Spread sprAb835s;

	@Override
	protected void comporObjeto(final EntidadeMultitec multitec) throws ThreadCanceladaException {
		final Ab83 ab = (Ab83) multitec;
		ab.setAb83codigo(this.txtAb83codigo.getValorString());
		ab.setAb83nome(this.txtAb83nome.getValorString());
		ab.setAb83codaux(this.txtAb83codaux.getValorString());
		ab.setAb83endereco(this.txtAb83endereco.getValorString());
		ab.setAb83complem(this.txtAb83complem.getValorString());
		ab.setAb83numero(this.txtAb83numero.getValorString());
		ab.setAb83bairro(this.txtAb83bairro.getValorString());
		ab.setAa601ByAb83municipio((Aa601) (Object) this.controleAa601municipio.getObjeto());
		ab.setAa601ByAb83munnasc((Aa601) (Object) this.controleAa601municipionasc.getObjeto());
		ab.setAa66ByAb83pais((Aa66) this.controleAa66pais.getObjeto());
		ab.setAa66ByAb83paisorigem((Aa66) this.controleAa66paisorigem.getObjeto());
		ab.setAa66ByAb83paisnasc((Aa66) this.controleAa66paisnasc.getObjeto());
		ab.setAa62ByAb83cep((Aa62) this.controleAa62cep.getObjeto());
		ab.setAa19((Aa19) this.controleAa19logradouro.getObjeto());
		ab.setAb83cp(this.txtAb83cp.getValorInteger());
		ab.setAb83ddd1(this.txtAb83ddd1.getValorString());
		ab.setAb83fone1(this.txtAb83fone1.getValorString());
		ab.setAb83ddd2(this.txtAb83ddd2.getValorString());
		ab.setAb83fone2(this.txtAb83fone2.getValorString());
		ab.setAb83email(this.txtAb83email.getValorString());
		ab.setAb83pai(this.txtAb83paifil.getValorString());
		ab.setAb83mae(this.txtAb83mae.getValorString());
		ab.setAb83nasc(this.txtAb83nasc.getValorDate());
		ab.setAb83nat(this.txtAb83nat.getValorString());
		ab.setAb19ByAb83nac((Ab19) this.controleAb19nac.getObjeto());
		ab.setAb83dtcheg(this.txtAb83dtcheg.getValorDate());
		ab.setAb83dtnat(this.txtAb83dtnatura.getValorDate());
		ab.setAb83tiponac(this.cmbAb83tiponac.getStartNumber(1));
		ab.setAb83portnat(this.txtAb83portnat.getValorString());
		ab.setAa46((Aa46) this.controleAa46gi.getObjeto());
		ab.setAa49((Aa49) this.controleAa49rc.getObjeto());
		ab.setAb83sexo(this.cmbAb83sexo.getStartNumber(1));
		ab.setAa47((Aa47) this.controleAa47ecivil.getObjeto());
		ab.setAb83cpf(this.txtAb83CPF.getValorString());
		ab.setAb83rg(this.txtAb83rg.getValorString());
		ab.setAb83rgexped(this.txtAb83rgexped.getValorDate());
		ab.setAb83rgee(this.txtAb83rgee.getValorString());
		ab.setAb83rgoe(this.txtAb83rgoe.getValorString());
		ab.setAb83rgoecod(this.txtAb83rgoecod.getValorString());
		ab.setAb83rcomp(this.txtAb83rgcomplem.getValorString());
		ab.setAb83nit(this.txtAb83nit.getValorString());
		ab.setAb83dtnit(this.txtAb83dtnit.getValorDate());
		ab.setAb83habprof(this.txtAb83habprof.getValorString());
		ab.setAb83crnome(this.txtAb83crnome.getValorString());
		ab.setAb83crsigla(this.txtAb83crsigla.getValorString());
		ab.setAb83crnr(this.txtAb83crnr.getValorString());
		ab.setAb83crrr(this.txtAb83crrr.getValorString());
		ab.setAb83crdtexped(this.txtAb83CrDtExped.getValorDate());
		ab.setAb83crdtvalid(this.txtAb83CrDtValid.getValorDate());
		ab.setAb83ctpsnum(this.txtAb83ctpsnum.getValorString());
		ab.setAb83ctpsserie(this.txtAb83ctpsserie.getValorString());
		ab.setAb83ctpsee(this.txtAb83ctpsee.getValorString());
		ab.setAb83ctpsdtemis(this.txtAb83ctpsdtemis.getValorDate());
		ab.setAb83cnh(this.txtAb83cnh.getValorString());
		ab.setAb83cnhcat(this.txtAb83cnhcat.getValorString());
		ab.setAb83cnhdtvcto(this.txtAb83cnhdtvcto.getValorDate());
		ab.setAb83cnhdtexped(this.txtAb83CnhDtExped.getValorDate());
		ab.setAb83cnhuf(this.txtAb83CnhUf.getValorString());
		ab.setAb83cnhprihab(this.txtAb83CnhPriHab.getValorDate());
		ab.setAb83clasestrang(this.cmbAb83ClasEstrang.getStartNumber(2));
		ab.setAb83conjbras(this.chkAb83ConjBras.isSelected() ? 1 : 0);
		ab.setAb83filhobras(this.chkAb83FilhoBras.isSelected() ? 1 : 0);
		ab.setAb83tpprev(this.cmbAb83TpPrev.getStartNumber(1));
		ab.setAb83deffisico(this.chkAb83DefFisico.isSelected() ? 1 : 0);
		ab.setAb83defvisual(this.chkAb83DefVisual.isSelected() ? 1 : 0);
		ab.setAb83defauditivo(this.chkAb83DefAuditivo.isSelected() ? 1 : 0);
		ab.setAb83defmental(this.chkAb83DefMental.isSelected() ? 1 : 0);
		ab.setAb83defintelecto(this.chkAb83DefIntelecto.isSelected() ? 1 : 0);
		ab.setAb83defreabil(this.chkAb83DefReabil.isSelected() ? 1 : 0);
		ab.setAb83indadmis(this.cmbAb83IndAdmis.getStartNumber(1));
		ab.setAb83natativ(this.cmbAb83NatAtiv.getStartNumber(1));
		ab.setAb83regjor(this.cmbAb83RegJor.getStartNumber(1));
		ab.setAb83mesdtbase(this.txtAb83MesDtBase.getValorInteger());
		ab.setAb83saldescr(this.txtAb83salDescr.getValorString());
		ab.setAa601ByAb83munlocaltrab((Aa601) (Object) this.controleAa601municipioLocalTrab.getObjeto());
		ab.setAb83tphor(this.cmbAb83TpHor.getStartNumber(1));
		ab.setAb83eacnpj(this.txtAb83EACnpj.getValorString());
		ab.setAb83eamatric(this.txtAb83EAMatricula.getValorString());
		ab.setAb83eaadmis(this.txtAb83EAAdmis.getValorDate());
		ab.setAb83tenum(this.txtAb83tenum.getValorString());
		ab.setAb83tezona(this.txtAb83tezona.getValorString());
		ab.setAb83tesecao(this.txtAb83tesecao.getValorString());
		ab.setAb83evisto(this.txtAb83evisto.getValorString());
		ab.setAb83evaliv(this.txtAb83evaliv.getValorDate());
		ab.setAb83evalidctps(this.txtAb83evalidctps.getValorDate());
		ab.setAb83tipo(this.cmbAb83tipo.getStartNumber(1));
		ab.setAb20((Ab20) this.controleAb20cc.getObjeto());
		ab.setAb83dtadmis(this.txtAb83dtadmis.getValorDate());
		ab.setAb83dttransf(this.txtAb83dttransf.getValorDate());
		ab.setAa45((Aa45) this.controleAa45tacaged.getObjeto());
		ab.setAb83dtapos(this.txtAb83dtapos.getValorDate());
		ab.setAb83hs(this.txtAb83hs.getValorInteger());
		ab.setAb98((Ab98) this.controleAb98cargo.getObjeto());
		ab.setAb83salfv(this.cmbAb83SalFV.getStartNumber(1));
		ab.setAb83salvlr(this.txtAb83salvlr.getValorDecimal());
		ab.setAb83saltipo(this.rdoAb83saltipo1.isSelected() ? 1 : 0);
		ab.setAb83vt0(this.txtAb83vt0.getValorInteger());
		ab.setAb83vt1(this.txtAb83vt1.getValorInteger());
		ab.setAb83vt2(this.txtAb83vt2.getValorInteger());
		ab.setAb83vt3(this.txtAb83vt3.getValorInteger());
		ab.setAb83vt4(this.txtAb83vt4.getValorInteger());
		ab.setAb83dvt(this.cmbAb83dvt.getStartNumber(1));
		ab.setAb83txconf(this.txtAb83txconf.getValorDecimal());
		ab.setAb96ByAb83sindass1((Ab96) this.controleAb96sindass1.getObjeto());
		ab.setAb96ByAb83sindass2((Ab96) this.controleAb96sindass2.getObjeto());
		ab.setAb96ByAb83sindsindical((Ab96) this.controleAb96sindsindical.getObjeto());
		ab.setAb96ByAb83sindassist((Ab96) this.controleAb96sindassist.getObjeto());
		ab.setAb96ByAb83sindconfed((Ab96) this.controleAb96sindconfed.getObjeto());
		ab.setAb83tsind(this.chkAb83tsind.isSelected() ? 1 : 0);
		ab.setAb83cs(this.cmbAb83cs.getStartNumber(1));
		ab.setAb97((Ab97) this.controleAb97tmpserv.getObjeto());
		ab.setAb83dttmpserv(this.txtAb83dttmpserv.getValorDate());
		ab.setAb83ci(this.txtAb83ci.getValorInteger());
		ab.setAb94((Ab94) this.controleAb94causa.getObjeto());
		ab.setAb83dtres(this.txtAb83dtres.getValorDate());
		ab.setAb83dtpgres(this.txtAb83dtpgres.getValorDate());
		ab.setAb83saque(this.txtAb83saque.getValorString());
		ab.setAb83homol(this.txtAb83homol.getValorString());
		ab.setAb83dthomol(this.txtAb83dthomol.getValorDate());
		ab.setAb83dtprojres(this.txtAb83dtprojres.getValorDate());
		ab.setAb83sca(this.chkAb83vincSCA.isSelected() ? 1 : 0);
		ab.setAb88((Ab88) this.controleAb88divhe.getObjeto());
		ab.setAb89((Ab89) this.controleAb89tabhor.getObjeto());
		ab.setAb83aplichor(this.cmbAb83aplichor.getStartNumber(1));
		ab.setAb83hc(this.txtAb83hc.getValorString());
		ab.setAb83hd(this.txtAb83hd.getValorString());
		ab.setAb83sdofgts(this.txtAb83sdofgts.getValorDecimal());
		ab.setAb83contafgts(this.txtAb83contafgts.getValorString());
		ab.setAb83txfgts(this.txtAb83txfgts.getValorDecimal());
		ab.setAb83txsat(this.txtAb83txsat.getValorDecimal());
		ab.setAb83revez(this.txtAb83revez.getValorString());
		ab.setAb83contribinss(this.chkAb83contribinss.isSelected() ? 1 : 0);
		ab.setAb83txempr(this.txtAb83txempr.getValorDecimal());
		ab.setAb83txauton(this.txtAb83txauton.getValorDecimal());
		ab.setAb83txterc(this.txtAb83txterc.getValorDecimal());
		ab.setAb83txfrete(this.txtAb83txfrete.getValorDecimal());
		ab.setAb19ByAb83vincemp((Ab19) this.controleAb19vincemp.getObjeto());
		ab.setAa44((Aa44) this.controleAa44categ.getObjeto());
		ab.setAb19ByAb83oco((Ab19) this.controleAb19oco.getObjeto());
		ab.setAb83dtic(this.txtAb83dtic.getValorDate());
		ab.setAb83dtfc(this.txtAb83dtfc.getValorDate());
		ab.setAb83ut(this.txtAb83ut.getValorString());
		ab.setAb19ByAb83tsrais((Ab19) this.controleAb19tsrais.getObjeto());
		ab.setAb19ByAb83admisrais((Ab19) this.controleAb19admisrais.getObjeto());
		ab.setAb83aprendiz(this.chkAb83aprendiz.isSelected() ? 1 : 0);
		ab.setAb83cipa(this.txtAb83cipa.getValorString());
		ab.setAb83dtexmedico(this.txtAb83dtexmedico.getValorDate());
		ab.setAb83pat(this.chkAb83pat.isSelected() ? 1 : 0);
		ab.setAb83alvara(this.chkAb83alvara.isSelected() ? 1 : 0);
		ab.setAb83dtmolestia(this.txtAb83dtmolestia.getValorDate());
		ab.setAb83segdesemp(this.cmbAb83segdesemp.getStartNumber(1));
		ab.setAb45((Ab45) this.controleAb45banco.getObjeto());
		ab.setAb83agencia(this.txtAb83agencia.getValorString());
		ab.setAb83digagencia(this.txtAb83digAgencia.getValorString());
		ab.setAb83conta(this.txtAb83conta.getValorString());
		ab.setAb83digcta(this.txtAb83digcta.getValorString());
		ab.setAb19ByAb83tpcontrato((Ab19) this.controleAb19tpcontrato.getObjeto());
		ab.setAb19ByAb83cr((Ab19) this.controleAb19retencao.getObjeto());
		ab.setAb83pares(this.txtAb83PATRCT.getValorDecimal());
		ab.setAb83pafgts(this.txtAb83PAFGTS.getValorDecimal());
		ab.setAb83obscad(this.txtAb83obscad.getValorString());
		ab.setAb83obstrab(this.txtAb83obstrab.getValorString());
		ab.setAb83foto(this.imgAb83foto.getImagePath());
		ab.setAb83vlr0(this.txtAb83Vlr00.getValorDecimal());
		ab.setAb83vlr1(this.txtAb83Vlr01.getValorDecimal());
		ab.setAb83vlr2(this.txtAb83Vlr02.getValorDecimal());
		ab.setAb83vlr3(this.txtAb83Vlr03.getValorDecimal());
		ab.setAb83vlr4(this.txtAb83Vlr04.getValorDecimal());
		ab.setAb83vlr5(this.txtAb83Vlr05.getValorDecimal());
		ab.setAb83vlr6(this.txtAb83Vlr06.getValorDecimal());
		ab.setAb83vlr7(this.txtAb83Vlr07.getValorDecimal());
		ab.setAb83vlr8(this.txtAb83Vlr08.getValorDecimal());
		ab.setAb83vlr9(this.txtAb83Vlr09.getValorDecimal());
		ab.setAb83vlr10(this.txtAb83Vlr10.getValorDecimal());
		ab.setAb83vlr11(this.txtAb83Vlr11.getValorDecimal());
		ab.setAb83vlr12(this.txtAb83Vlr12.getValorDecimal());
		ab.setAb83vlr13(this.txtAb83Vlr13.getValorDecimal());
		ab.setAb83vlr14(this.txtAb83Vlr14.getValorDecimal());
		ab.setAb83str0(this.txtAb83Campo0.getValorString());
		ab.setAb83str1(this.txtAb83Campo1.getValorString());
		ab.setAb83str2(this.txtAb83Campo2.getValorString());
		ab.setAb83str3(this.txtAb83Campo3.getValorString());
		ab.setAb83str4(this.txtAb83Campo4.getValorString());
		ab.setAb83data0(this.txtAb83Data0.getValorDate());
		ab.setAb83data1(this.txtAb83Data1.getValorDate());
		ab.setAb83data2(this.txtAb83Data2.getValorDate());
		ab.setAb83data3(this.txtAb83Data3.getValorDate());
		ab.setAb83data4(this.txtAb83Data4.getValorDate());
		ab.setAa65ByAb83emporigem((Aa65) this.controleAa65empOrigem.getObjeto());
		ab.setAb83defcota(this.chkAb83defCota.isSelected() ? 1 : 0);
		ab.setAb83defobs(this.txtAb83defObs.getValorString());
		ab.setAb83rnenum(this.txtAb83rneNum.getValorString());
		ab.setAb83rneoe(this.txtAb83rneOe.getValorString());
		ab.setAb83rnedtexped(this.txtAb83rneDtExped.getValorDate());
		ab.setAb83recapos(this.chkAb83recApos.isSelected() ? 1 : 0);
		ab.setAb83jortipo(this.cmbAb83jorTipo.getStartNumber(1));
		ab.setAb83jordescr(this.txtAb83jorDescr.getValorString());
		ab.setAb83primempr(this.chkAb83primEmpr.isSelected() ? 1 : 0);
		ab.setAb83dtalt(this.txtAb83dtAlt.getValorDate());
		ab.setAb83justalt(this.txtAb83justAlt.getValorString());
		ab.setAb83eacateg(this.txtAb83eaCateg.getValorString());
		ab.setAb83motexame(this.txtAb83motExame.getValorString());
		ab.setAb83motcrm(this.txtAb83motCRM.getValorString());
		ab.setAb83motdtexame(this.txtAb83motDtExame.getValorDate());
		ab.setAb83motlab(this.txtAb83motLab.getValorString());
		ab.setAb83motuf(this.txtAb83motUf.getValorString());
		ab.setAb83regparc(this.cmbAb83regParc.getStartNumber(1));
		ab.setAb83motdesldir(this.cmbAb83motDeslDir.getStartNumber(1));
		ab.setAb83eecnpj(this.txtAb83eecnpj.getValorString());
		ab.setAb83estagiario(this.chkAb83estagiario.isSelected() ? 1 : 0);
		ab.setAb83estnat(this.cmbAb83estNat.getStartNumber(1));
		ab.setAb83estnivel(this.cmbAb83estNivel.getStartNumber(1));
		ab.setAb83estareaatu(this.txtAb83estAreaAtu.getValorString());
		ab.setAb83estapolseg(this.txtAb83estApolSeg.getValorString());
		ab.setAb83estvlrbolsa(this.txtAb83estVlrBolsa.getValorDecimal());
		ab.setAb83estdtterm(this.txtAb83estDtTerm.getValorDate());
		ab.setAb83estcpfsup(this.txtAb83estCpfSup.getValorString());
		ab.setAb83estnomesup(this.txtAb83estNomeSup.getValorString());
		ab.setAb83ieecnpj(this.txtAb83ieeCnpj.getValorString());
		ab.setAb83ieenome(this.txtAb83ieeNome.getValorString());
		ab.setAb83ieeendereco(this.txtAb83ieeEndereco.getValorString());
		ab.setAb83ieenumero(this.txtAb83ieeNumero.getValorString());
		ab.setAb83ieebairro(this.txtAb83ieeBairro.getValorString());
		ab.setAa62ByAb83ieecep((Aa62) this.controleAa62cepIee.getObjeto());
		ab.setAa601ByAb83ieemunicipio((Aa601) (Object) this.controleAa601municipioIee.getObjeto());
		ab.setAb83aiecnpj(this.txtAb83aieCnpj.getValorString());
		ab.setAb83aienome(this.txtAb83aieNome.getValorString());
		ab.setAb83aieendereco(this.txtAb83aieEndereco.getValorString());
		ab.setAb83aienumero(this.txtAb83aieNumero.getValorString());
		ab.setAb83aiebairro(this.txtAb83aieBairro.getValorString());
		ab.setAa62ByAb83aiecep((Aa62) this.controleAa62cepAie.getObjeto());
		ab.setAa601ByAb83aiemunicipio((Aa601) (Object) this.controleAa601municipioAie.getObjeto());
		if (super.getOperacao().equals("i")) {
			ab.setAb83esdti(new Date());
		}
		ab.setAa65ByAb83empresa(getVariaveisDoSistema().getEmpresaCentralizadora(ab.getNomeEmpCentralizadora()));
		ab.setAb83du(super.getDataUsrUltimaAlteracao());
		ab.setAb83nv(this.txtNivel.getValorInteger());
		if (ab.getAb831s() != null) {
			ab.getAb831s().clear();
		}
		for (int i = 0; i < this.sprAb831s.getRowCount(); i++) {
			Ab831 valueAt = (Ab831) this.sprAb831s.getValueAt(i, "Instancia");
			if (valueAt == null) {
				valueAt = new Ab831();
			}
			valueAt.setAb831nome(this.sprAb831s.getValorString(i, "Nome"));
			valueAt.setAb831dtnasc(this.sprAb831s.getValorDate(i, "Nascimento"));
			valueAt.setAb831salfam(this.sprAb831s.getValorInteger(i, "Salário família"));
			valueAt.setAb831ir(this.sprAb831s.getValorBoolean(i, "I.R.") ? 1 : 0);
			valueAt.setAb831ps(this.sprAb831s.getValorBoolean(i, "P. Saúde") ? 1 : 0);
			valueAt.setAb831psr1(this.sprAb831s.getValorDecimal(i, "% Rateio 1"));
			valueAt.setAb831psr2(this.sprAb831s.getValorDecimal(i, "% Rateio 2"));
			valueAt.setAb831pa(this.sprAb831s.getValorBoolean(i, "P. Alim.") ? 1 : 0);
			valueAt.setAb93ByAb831pseve1((Ab93) this.controleAb93evePs1.getObjetoInSpread(i));
			valueAt.setAb831psvlr1(this.sprAb831s.getValorDecimal(i, "Valor P. Saúde 1"));
			valueAt.setAb93ByAb831pseve2((Ab93) this.controleAb93evePs2.getObjetoInSpread(i));
			valueAt.setAb831psvlr2(this.sprAb831s.getValorDecimal(i, "Valor P. Saúde 2"));
			valueAt.setAb93ByAb831evepa((Ab93) this.controleAb93evePa.getObjetoInSpread(i));
			valueAt.setAb831psp(this.sprAb831s.getValorString(i, "Parentesco DIRF"));
			valueAt.setAb831cpf(this.sprAb831s.getValorString(i, "CPF"));
			valueAt.setAb831nat(this.sprAb831s.getValorString(i, "Naturalidade"));
			valueAt.setAb831cartorio(this.sprAb831s.getValorString(i, "Cartório"));
			valueAt.setAb831registro(this.sprAb831s.getValorString(i, "Nº do registro"));
			valueAt.setAb831livro(this.sprAb831s.getValorString(i, "Nº do livro"));
			valueAt.setAb831folha(this.sprAb831s.getValorString(i, "Nº da folha"));
			valueAt.setAb831dtcert(this.sprAb831s.getValorDate(i, "Entrega da certidão"));
			valueAt.setAb831dtbaixa(this.sprAb831s.getValorDate(i, "Baixa do salário-família"));
			valueAt.setAb19((Ab19) this.controleAb831parentesco.getObjetoInSpread(i));
			ab.addToAb831s(valueAt);
		}
		if (ab.getAb833s() != null) {
			ab.getAb833s().clear();
		}
		for (int i = 0; i < this.sprAb833s.getRowCount(); i++) {
			Ab833 valueAt = (Ab833) this.sprAb833s.getValueAt(i, "Instancia");
			if (valueAt == null) {
				valueAt = new Ab833();
			}
			valueAt.setAb87((Ab87) this.controleAb87horContr.getObjetoInSpread(i));
			valueAt.setAb833dia(this.sprAb833s.getValorInteger(i, "Dia do horário"));
			ab.addToAb833s(valueAt);
		}
		if (ab.getAb834s() != null) {
			ab.getAb834s().clear();
		}
		for (int i = 0; i < this.sprAb834s.getRowCount(); i++) {
			Ab834 valueAt = (Ab834) this.sprAb834s.getValueAt(i, "Instancia");
			if (valueAt == null) {
				valueAt = new Ab834();
			}
			valueAt.setAb834dti(this.sprAb834s.getValorDate(i, "Data Inicial"));
			valueAt.setAb834dtf(this.sprAb834s.getValorDate(i, "Data Final"));
			valueAt.setAb834nit(this.sprAb834s.getValorString(i, "Número de Identificação"));
			valueAt.setAb834registro(this.sprAb834s.getValorString(i, "Registro do Conselho de Classe"));
			valueAt.setAb834nome(this.sprAb834s.getValorString(i, "Nome do Responsável"));
			valueAt.setAb834resp(this.sprAb834s.getValorInteger(i, "Tipo do Responsável"));
			valueAt.setAb834uf(this.sprAb834s.getValorString(i, "UF do orgão de classe"));
			ab.addToAb834s(valueAt);
		}
		if (ab.getAb835s() != null) {
			ab.getAb835s().clear();
		}
		for (int i = 0; i < this.sprAb835s.getRowCount(); i++) {
			Ab835 valueAt = (Ab835) this.sprAb835s.getValueAt(i, "Instancia");
			if (valueAt == null) {
				valueAt = new Ab835();
			}
			valueAt.setAb19((Ab19) this.controleAb19msgQualificacoes.getObjetoInSpread(i));
			valueAt.setAb835detalhe(this.sprAb835s.getValorString(i, "Detalhamento"));
			valueAt.setAb835dt1(this.sprAb835s.getValorDate(i, "Data 1"));
			valueAt.setAb835dt2(this.sprAb835s.getValorDate(i, "Data 2"));
			ab.addToAb835s(valueAt);
		}
		if (ab.getAb836s() != null) {
			ab.getAb836s().clear();
		}
		for (int i = 0; i < this.sprAb836s.getRowCount(); i++) {
			Ab836 valueAt = (Ab836) this.sprAb836s.getValueAt(i, "Instancia");
			if (valueAt == null) {
				valueAt = new Ab836();
			}
			valueAt.setAb19((Ab19) this.controleAb19msgAnotacoes.getObjetoInSpread(i));
			valueAt.setAb836data(this.sprAb836s.getValorDate(i, "Data"));
			valueAt.setAb836ficha(this.sprAb836s.getValorBoolean(i, "Ficha") ? 1 : 0);
			valueAt.setAb836nota(this.sprAb836s.getValorString(i, "Detalhamento"));
			ab.addToAb836s(valueAt);
		}
		this.pnlCriterioTrab.comporCriteriosTrabalhador(ab);
	}
}
