package sam.cliente.swing.tarefas.cgs;

import java.util.Comparator;
import java.util.Set;
import java.util.TreeSet;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab831;
import sam.vo.cgs.Ab833;
import sam.vo.cgs.Ab834;
import sam.vo.cgs.Ab835;
import sam.vo.cgs.Ab836;

public class CGS4001
     extends sam.cliente.swing.kernel.componentes.tela.TelaCadastro
{
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtAb83endereco;
        private sam.cliente.swing.kernel.componentes.ImageLabel imgAb83foto;
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtAb83cnh;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtAb83cnhdtvcto;
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtAb83cnhcat;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtAb83CnhDtExped;
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtAb83CnhUf;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtAb83CnhPriHab;
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtAb83ctpsnum;
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtAb83ctpsserie;
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtAb83ctpsee;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtAb83ctpsdtemis;
	private sam.cliente.swing.kernel.componentes.text.TextFieldInteger txtAb83cp;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtAb83rgexped;
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtAb83rgee;
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtAb83rgoe;
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtAb83rg;
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtAb83rgcomplem;
        private sam.cliente.swing.kernel.componentes.text.TextFieldString txtAb83rgoecod;
	private sam.cliente.swing.kernel.componentes.ComboBox cmbAb83cs;
	private sam.cliente.swing.kernel.componentes.text.TextFieldDecimal txtAb83txconf;
	private sam.cliente.swing.kernel.componentes.CheckBox chkAb83tsind;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtAb83evaliv;
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtAb83evisto;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtAb83evalidctps;
	private sam.cliente.swing.kernel.componentes.ComboBox cmbAb83ClasEstrang;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtAb83dtnatura;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtAb83dtcheg;
	private sam.cliente.swing.kernel.componentes.ComboBox cmbAb83tiponac;
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtAb83portnat;
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtAb83paifil;
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtAb83mae;
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtAb83nat;
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtAb83tesecao;
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtAb83tezona;
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtAb83tenum;
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtAb83numero;
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtAb83complem;
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtAb83bairro;
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtAb83ddd1;
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtAb83fone1;
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtAb83ddd2;
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtAb83fone2;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtAb83nasc;
	private sam.cliente.swing.kernel.componentes.ComboBox cmbAb83sexo;
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtAb83email;
        private sam.cliente.swing.kernel.componentes.CheckBox chkAb83DefFisico;
        private sam.cliente.swing.kernel.componentes.CheckBox chkAb83DefVisual;
        private sam.cliente.swing.kernel.componentes.CheckBox chkAb83DefAuditivo;
        private sam.cliente.swing.kernel.componentes.CheckBox chkAb83DefMental;
        private sam.cliente.swing.kernel.componentes.CheckBox chkAb83DefIntelecto;
        private sam.cliente.swing.kernel.componentes.CheckBox chkAb83DefReabil;
        private sam.cliente.swing.kernel.componentes.CheckBox chkAb83defCota;
        private sam.cliente.swing.kernel.componentes.text.TextArea txtAb83defObs;
        private sam.cliente.swing.kernel.componentes.text.TextFieldString txtAb83motExame;
        private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtAb83motDtExame;
        private sam.cliente.swing.kernel.componentes.text.TextFieldString txtAb83motLab;
        private sam.cliente.swing.kernel.componentes.text.TextFieldString txtAb83motUf;
        private sam.cliente.swing.kernel.componentes.text.TextFieldString txtAb83motCRM;
	private sam.cliente.swing.kernel.componentes.ComboBox cmbAb83tipo;
	private sam.cliente.swing.kernel.componentes.RadioButton rdoAb83saltipo0;
	private sam.cliente.swing.kernel.componentes.RadioButton rdoAb83saltipo1;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtAb83dttransf;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtAb83dtadmis;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtAb83dtapos;
	private sam.cliente.swing.kernel.componentes.text.TextFieldInteger txtAb83hs;
	private sam.cliente.swing.kernel.componentes.ComboBox cmbAb83IndAdmis;
        private sam.cliente.swing.kernel.componentes.text.TextFieldInteger txtAb83MesDtBase;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtAb83dtpgres;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtAb83dtres;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtAb83dthomol;
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtAb83homol;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtAb83dtprojres;
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtAb83saque;
	private sam.cliente.swing.kernel.componentes.ComboBox cmbAb83dvt;
	private sam.cliente.swing.kernel.componentes.text.TextFieldInteger txtAb83vt0;
	private sam.cliente.swing.kernel.componentes.text.TextFieldInteger txtAb83vt1;
	private sam.cliente.swing.kernel.componentes.text.TextFieldInteger txtAb83vt2;
	private sam.cliente.swing.kernel.componentes.text.TextFieldInteger txtAb83vt3;
	private sam.cliente.swing.kernel.componentes.text.TextFieldInteger txtAb83vt4;
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtAb83contafgts;
	private sam.cliente.swing.kernel.componentes.text.TextFieldDecimal txtAb83txfgts;
	private sam.cliente.swing.kernel.componentes.text.TextFieldDecimal txtAb83sdofgts;
	private sam.cliente.swing.kernel.componentes.text.TextFieldDecimal txtAb83txempr;
	private sam.cliente.swing.kernel.componentes.text.TextFieldDecimal txtAb83txauton;
	private sam.cliente.swing.kernel.componentes.text.TextFieldDecimal txtAb83txterc;
	private sam.cliente.swing.kernel.componentes.text.TextFieldDecimal txtAb83txfrete;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtAb83dttmpserv;
	private sam.cliente.swing.kernel.componentes.CheckBox chkAb83pat;
	private sam.cliente.swing.kernel.componentes.CheckBox chkAb83alvara;
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtAb83ut;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtAb83dtexmedico;
	private sam.cliente.swing.kernel.componentes.CheckBox chkAb83aprendiz;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtAb83dtmolestia;
	private sam.cliente.swing.kernel.componentes.ComboBox cmbAb83segdesemp;
	private sam.cliente.swing.kernel.componentes.ComboBox cmbAb83NatAtiv;
	private sam.cliente.swing.kernel.componentes.CheckBox chkAb83ConjBras;
	private sam.cliente.swing.kernel.componentes.CheckBox chkAb83FilhoBras;
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtAb83revez;
	private sam.cliente.swing.kernel.componentes.text.TextFieldDecimal txtAb83salvlr;
	private sam.cliente.swing.kernel.componentes.text.TextFieldInteger txtAb83ci;
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtAb83conta;
	private sam.cliente.swing.kernel.componentes.text.TextFieldString txtAb83digcta;

@Override
protected void exibirObjeto(sam.types.EntidadeMultitec multitec){
  Ab83 ab = (Ab83)multitec;
  // CARREGA OS CAMPOS NORMAIS //      
  txtAb83codigo.setValor( ab.getAb83codigo() );
  txtAb83nome.setValor( ab.getAb83nome() );
  txtAb83codaux.setValor( ab.getAb83codaux() );
  controleAa62cep.setObjetoIdTextFieldNavegacao( ab.getAa62ByAb83cep() == null ? null : ab.getAa62ByAb83cep().getAa62id() );
  controleAa19logradouro.setObjetoIdTextFieldNavegacao( ab.getAa19() == null ? null : ab.getAa19().getAa19id() );
  txtAb83endereco.setValor( ab.getAb83endereco() );
  txtAb83complem.setValor( ab.getAb83complem() );
  txtAb83numero.setValor( ab.getAb83numero() );
  txtAb83bairro.setValor( ab.getAb83bairro() );
  controleAa601municipio.setObjetoIdTextFieldNavegacao( ab.getAa601ByAb83municipio() == null ? null :  ab.getAa601ByAb83municipio().getAa601id() );
  controleAa601municipionasc.setObjetoIdTextFieldNavegacao( ab.getAa601ByAb83munnasc() == null ? null :  ab.getAa601ByAb83munnasc().getAa601id() );     
  controleAa66pais.setObjetoIdTextFieldNavegacao( ab.getAa66ByAb83pais() == null ? null :  ab.getAa66ByAb83pais().getAa66id() );
  controleAa66paisorigem.setObjetoIdTextFieldNavegacao( ab.getAa66ByAb83paisorigem() == null ? null :  ab.getAa66ByAb83paisorigem().getAa66id() );
  controleAa66paisnasc.setObjetoIdTextFieldNavegacao( ab.getAa66ByAb83paisnasc() == null ? null :  ab.getAa66ByAb83paisnasc().getAa66id() );
  txtAb83cp.setValor( ab.getAb83cp() );
  txtAb83ddd1.setValor( ab.getAb83ddd1() );
  txtAb83fone1.setValor( ab.getAb83fone1() );
  txtAb83ddd2.setValor( ab.getAb83ddd2() );
  txtAb83fone2.setValor( ab.getAb83fone2() );
  txtAb83email.setValor( ab.getAb83email() );  
  txtAb83paifil.setValor( ab.getAb83pai() );
  txtAb83mae.setValor( ab.getAb83mae() );
  txtAb83nasc.setValor( ab.getAb83nasc() );
  txtAb83nat.setValor( ab.getAb83nat() );
  controleAb19nac.setObjetoIdTextFieldNavegacao( ab.getAb19ByAb83nac() == null ? null : ab.getAb19ByAb83nac().getAb19id() );
  txtAb83dtcheg.setValor( ab.getAb83dtcheg() );
  txtAb83dtnatura.setValor( ab.getAb83dtnat() );  
  cmbAb83tiponac.setSelectedByStartText( ab.getAb83tiponac(), 1 );
  txtAb83portnat.setValor( ab.getAb83portnat() );
  controleAa46gi.setObjetoIdTextFieldNavegacao( ab.getAa46() == null ? null : ab.getAa46().getAa46id() );
  controleAa49rc.setObjetoIdTextFieldNavegacao( ab.getAa49() == null ? null : ab.getAa49().getAa49id() );
  cmbAb83sexo.setSelectedByStartText( ab.getAb83sexo(), 1 );
  controleAa47ecivil.setObjetoIdTextFieldNavegacao( ab.getAa47() ==  null ? null :  ab.getAa47().getAa47id()  );
  txtAb83CPF.setValor( ab.getAb83cpf() );
  txtAb83rg.setValor( ab.getAb83rg() );
  txtAb83rgexped.setValor( ab.getAb83rgexped() );
  txtAb83rgee.setValor( ab.getAb83rgee() );
  txtAb83rgoe.setValor( ab.getAb83rgoe() );
  txtAb83rgoecod.setValor( ab.getAb83rgoecod() );
  txtAb83rgcomplem.setValor( ab.getAb83rcomp() );
  txtAb83nit.setValor( ab.getAb83nit() );
  txtAb83dtnit.setValor( ab.getAb83dtnit() );
  txtAb83habprof.setValor( ab.getAb83habprof() );
  txtAb83crnome.setValor( ab.getAb83crnome() );
  txtAb83crsigla.setValor( ab.getAb83crsigla() );
  txtAb83crnr.setValor( ab.getAb83crnr() );
  txtAb83crrr.setValor( ab.getAb83crrr() );
  txtAb83CrDtExped.setValor( ab.getAb83crdtexped() );
  txtAb83CrDtValid.setValor( ab.getAb83crdtvalid() );  
  txtAb83ctpsnum.setValor( ab.getAb83ctpsnum() );
  txtAb83ctpsserie.setValor( ab.getAb83ctpsserie() );
  txtAb83ctpsee.setValor( ab.getAb83ctpsee() );
  txtAb83ctpsdtemis.setValor( ab.getAb83ctpsdtemis() );
  txtAb83cnh.setValor( ab.getAb83cnh() );
  txtAb83cnhcat.setValor( ab.getAb83cnhcat() );
  txtAb83cnhdtvcto.setValor( ab.getAb83cnhdtvcto() );
  txtAb83CnhDtExped.setValor( ab.getAb83cnhdtexped() );
  txtAb83CnhUf.setValor( ab.getAb83cnhuf() );
  txtAb83CnhPriHab.setValor( ab.getAb83cnhprihab() );
  
  cmbAb83ClasEstrang.setSelectedByStartText( ab.getAb83clasestrang(), 2 );
  chkAb83ConjBras.setSelected( ab.getAb83conjbras().equals(1) );
  chkAb83FilhoBras.setSelected( ab.getAb83filhobras().equals(1) );
  cmbAb83TpPrev.setSelectedByStartText( ab.getAb83tpprev(), 1 );
  
  chkAb83DefFisico.setSelected(ab.getAb83deffisico().equals(1));
  chkAb83DefVisual.setSelected(ab.getAb83defvisual().equals(1));
  chkAb83DefAuditivo.setSelected(ab.getAb83defauditivo().equals(1));
  chkAb83DefMental.setSelected(ab.getAb83defmental().equals(1));
  chkAb83DefIntelecto.setSelected(ab.getAb83defintelecto().equals(1));
  chkAb83DefReabil.setSelected(ab.getAb83defreabil().equals(1));

  cmbAb83IndAdmis.setSelectedByStartText( ab.getAb83indadmis(), 1 );  
  cmbAb83NatAtiv.setSelectedByStartText( ab.getAb83natativ(), 1 );
  cmbAb83RegJor.setSelectedByStartText( ab.getAb83regjor(), 1 );  
  txtAb83MesDtBase.setValor( ab.getAb83mesdtbase() );
  txtAb83salDescr.setValor( ab.getAb83saldescr() );
  controleAa601municipioLocalTrab.setObjetoIdTextFieldNavegacao( ab.getAa601ByAb83munlocaltrab() == null ? null :  ab.getAa601ByAb83munlocaltrab().getAa601id() );  
  cmbAb83TpHor.setSelectedByStartText( ab.getAb83tphor(), 1 );
  txtAb83EACnpj.setValor( ab.getAb83eacnpj() );
  txtAb83EAMatricula.setValor( ab.getAb83eamatric() );
  txtAb83EAAdmis.setValor( ab.getAb83eaadmis() );
  txtAb83tenum.setValor( ab.getAb83tenum() );
  txtAb83tezona.setValor( ab.getAb83tezona() );
  txtAb83tesecao.setValor( ab.getAb83tesecao() );
  txtAb83evisto.setValor( ab.getAb83evisto() );
  txtAb83evaliv.setValor( ab.getAb83evaliv() );
  txtAb83evalidctps.setValor( ab.getAb83evalidctps() );  
  cmbAb83tipo.setSelectedByStartText( ab.getAb83tipo(), 1 );
  controleAb20cc.setObjetoIdTextFieldNavegacao( ab.getAb20() == null ? null : ab.getAb20().getAb20id() );
  txtAb83dtadmis.setValor( ab.getAb83dtadmis() ); 
  txtAb83dttransf.setValor( ab.getAb83dttransf() );  
  controleAa45tacaged.setObjetoIdTextFieldNavegacao( ab.getAa45() == null ? null :  ab.getAa45().getAa45id() );
  txtAb83dtapos.setValor( ab.getAb83dtapos() );
  txtAb83hs.setValor( ab.getAb83hs() );
  if (ab.getAb98() != null){
    controleAb98cargo.setObjetoIdTextFieldNavegacao( ab.getAb98().getAb98id() );
    lblAb19CBO.setText(ab.getAb98().getAb19() != null ? ab.getAb98().getAb19().getAb19codigo() : "");
  }
  else
    controleAb98cargo.setObjetoIdTextFieldNavegacao( null ); 
  cmbAb83SalFV.setSelectedByStartText( ab.getAb83salfv(), 1 );
  txtAb83salvlr.setValor( ab.getAb83salvlr() );
  rdoAb83saltipo0.setSelected( ab.getAb83saltipo().equals(0) );
  rdoAb83saltipo1.setSelected( ab.getAb83saltipo().equals(1) );
  txtAb83vt0.setValor( ab.getAb83vt0() );
  txtAb83vt1.setValor( ab.getAb83vt1() );
  txtAb83vt2.setValor( ab.getAb83vt2() );
  txtAb83vt3.setValor( ab.getAb83vt3() );
  txtAb83vt4.setValor( ab.getAb83vt4() );
  cmbAb83dvt.setSelectedByStartText( ab.getAb83dvt(), 1 );  
  txtAb83txconf.setValor( ab.getAb83txconf() );
  controleAb96sindass1.setObjetoIdTextFieldNavegacao( ab.getAb96ByAb83sindass1() == null ? null :  ab.getAb96ByAb83sindass1().getAb96id() );
  controleAb96sindass2.setObjetoIdTextFieldNavegacao( ab.getAb96ByAb83sindass2() == null ? null :  ab.getAb96ByAb83sindass2().getAb96id() );
  controleAb96sindsindical.setObjetoIdTextFieldNavegacao( ab.getAb96ByAb83sindsindical() == null ? null :  ab.getAb96ByAb83sindsindical().getAb96id() );
  controleAb96sindassist.setObjetoIdTextFieldNavegacao( ab.getAb96ByAb83sindassist() == null ? null :  ab.getAb96ByAb83sindassist().getAb96id() );
  controleAb96sindconfed.setObjetoIdTextFieldNavegacao( ab.getAb96ByAb83sindconfed() == null ? null :  ab.getAb96ByAb83sindconfed().getAb96id() );
  chkAb83tsind.setSelected( ab.getAb83tsind().equals(1) );
  cmbAb83cs.setSelectedByStartText( ab.getAb83cs(), 1 ); 
  controleAb97tmpserv.setObjetoIdTextFieldNavegacao( ab.getAb97() == null ? null :  ab.getAb97().getAb97id() );
  txtAb83dttmpserv.setValor( ab.getAb83dttmpserv() );  
  txtAb83ci.setValor( ab.getAb83ci() );
  controleAb94causa.setObjetoIdTextFieldNavegacao( ab.getAb94() == null ? null :  ab.getAb94().getAb94id() );
  txtAb83dtres.setValor( ab.getAb83dtres() );
  txtAb83dtpgres.setValor( ab.getAb83dtpgres() );
  txtAb83saque.setValor( ab.getAb83saque() );
  txtAb83homol.setValor( ab.getAb83homol() );
  txtAb83dthomol.setValor( ab.getAb83dthomol() );
  txtAb83dtprojres.setValor( ab.getAb83dtprojres() );
  chkAb83vincSCA.setSelected( ab.getAb83sca().equals(1) );  
  controleAb88divhe.setObjetoIdTextFieldNavegacao( ab.getAb88() == null ? null :  ab.getAb88().getAb88id() );
  controleAb89tabhor.setObjetoIdTextFieldNavegacao( ab.getAb89() == null ? null :  ab.getAb89().getAb89id() );
  cmbAb83aplichor.setSelectedByStartText( ab.getAb83aplichor(), 1 );
  txtAb83hc.setValor( ab.getAb83hc() );
  txtAb83hd.setValor( ab.getAb83hd() );
  txtAb83sdofgts.setValor( ab.getAb83sdofgts() );
  txtAb83contafgts.setValor( ab.getAb83contafgts() );
  txtAb83txfgts.setValor( ab.getAb83txfgts() );
  txtAb83txsat.setValor( ab.getAb83txsat() );
  txtAb83revez.setValor( ab.getAb83revez() );  
  chkAb83contribinss.setSelected( ab.getAb83contribinss().equals(1) );
  txtAb83txempr.setValor( ab.getAb83txempr() );
  txtAb83txauton.setValor( ab.getAb83txauton() );
  txtAb83txterc.setValor( ab.getAb83txterc() );
  txtAb83txfrete.setValor( ab.getAb83txfrete() );
  controleAb19vincemp.setObjetoIdTextFieldNavegacao( ab.getAb19ByAb83vincemp() == null ? null :  ab.getAb19ByAb83vincemp().getAb19id() );
  controleAa44categ.setObjetoIdTextFieldNavegacao( ab.getAa44() == null ? null :  ab.getAa44().getAa44id() );
  controleAb19oco.setObjetoIdTextFieldNavegacao( ab.getAb19ByAb83oco() == null ? null :  ab.getAb19ByAb83oco().getAb19id() );  
  txtAb83dtic.setValor( ab.getAb83dtic());  
  txtAb83dtfc.setValor( ab.getAb83dtfc() );
  txtAb83ut.setValor( ab.getAb83ut() );
  controleAb19tsrais.setObjetoIdTextFieldNavegacao( ab.getAb19ByAb83tsrais() == null ? null :  ab.getAb19ByAb83tsrais().getAb19id() );
  controleAb19admisrais.setObjetoIdTextFieldNavegacao( ab.getAb19ByAb83admisrais() == null ? null :  ab.getAb19ByAb83admisrais().getAb19id() );
  chkAb83aprendiz.setSelected( ab.getAb83aprendiz().equals(1) );
  txtAb83cipa.setValor( ab.getAb83cipa() );
  txtAb83dtexmedico.setValor( ab.getAb83dtexmedico() );
  chkAb83pat.setSelected( ab.getAb83pat().equals(1) );
  chkAb83alvara.setSelected( ab.getAb83alvara().equals(1) );  
  txtAb83dtmolestia.setValor( ab.getAb83dtmolestia() );  
  cmbAb83segdesemp.setSelectedByStartText( ab.getAb83segdesemp(), 1 );
  controleAb45banco.setObjetoIdTextFieldNavegacao( ab.getAb45() == null ? null :  ab.getAb45().getAb45id() );
  txtAb83agencia.setValor( ab.getAb83agencia() );
  txtAb83digAgencia.setValor( ab.getAb83digagencia() );
  txtAb83conta.setValor( ab.getAb83conta() );
  txtAb83digcta.setValor( ab.getAb83digcta() );
  controleAb19tpcontrato.setObjetoIdTextFieldNavegacao( ab.getAb19ByAb83tpcontrato() == null ? null :  ab.getAb19ByAb83tpcontrato().getAb19id() );
  controleAb19retencao.setObjetoIdTextFieldNavegacao( ab.getAb19ByAb83cr() == null ? null :  ab.getAb19ByAb83cr().getAb19id() );  
  txtAb83PATRCT.setValor( ab.getAb83pares() );
  txtAb83PAFGTS.setValor( ab.getAb83pafgts() );
  txtAb83obscad.setValor( ab.getAb83obscad() );
  txtAb83obstrab.setValor( ab.getAb83obstrab() );
  imgAb83foto.setImagePath( ab.getAb83foto() );
  controleAa60uf.setObjetoIdTextFieldNavegacao( ab.getAa601ByAb83municipio() == null ? null : ab.getAa601ByAb83municipio().getAa60().getAa60id() );
  txtAb83Vlr00.setValor( ab.getAb83vlr0() );
  txtAb83Vlr01.setValor( ab.getAb83vlr1() );
  txtAb83Vlr02.setValor( ab.getAb83vlr2() );
  txtAb83Vlr03.setValor( ab.getAb83vlr3() );
  txtAb83Vlr04.setValor( ab.getAb83vlr4() );
  txtAb83Vlr05.setValor( ab.getAb83vlr5() );
  txtAb83Vlr06.setValor( ab.getAb83vlr6() );
  txtAb83Vlr07.setValor( ab.getAb83vlr7() );
  txtAb83Vlr08.setValor( ab.getAb83vlr8() );
  txtAb83Vlr09.setValor( ab.getAb83vlr9() );
  txtAb83Vlr10.setValor( ab.getAb83vlr10() );
  txtAb83Vlr11.setValor( ab.getAb83vlr11() );
  txtAb83Vlr12.setValor( ab.getAb83vlr12() );
  txtAb83Vlr13.setValor( ab.getAb83vlr13() );
  txtAb83Vlr14.setValor( ab.getAb83vlr14() );  
  txtAb83Campo0.setValor( ab.getAb83str0() );
  txtAb83Campo1.setValor( ab.getAb83str1() );
  txtAb83Campo2.setValor( ab.getAb83str2() );
  txtAb83Campo3.setValor( ab.getAb83str3() );
  txtAb83Campo4.setValor( ab.getAb83str4() );  
  txtAb83Data0.setValor( ab.getAb83data0() );
  txtAb83Data1.setValor( ab.getAb83data1() );
  txtAb83Data2.setValor( ab.getAb83data2() );
  txtAb83Data3.setValor( ab.getAb83data3() );
  txtAb83Data4.setValor( ab.getAb83data4() );
    
  controleAa65empOrigem.setObjetoIdTextFieldNavegacao( ab.getAa65ByAb83emporigem() == null ? null : ab.getAa65ByAb83emporigem().getAa65id() );
  chkAb83defCota.setSelected( ab.getAb83defcota() .intValue() == 1);
  txtAb83defObs.setValor( ab.getAb83defobs() );
  
  txtAb83rneNum.setValor(ab.getAb83rnenum());
  txtAb83rneOe.setValor(ab.getAb83rneoe());
  txtAb83rneDtExped.setValor(ab.getAb83rnedtexped());
  
  chkAb83recApos.setSelected( ab.getAb83recapos().intValue() == 1);
  cmbAb83regParc.setSelectedByStartText(ab.getAb83regparc(), 1); 
  cmbAb83jorTipo.setSelectedByStartText(ab.getAb83jortipo(), 1);
  txtAb83jorDescr.setValor(ab.getAb83jordescr());
  
  chkAb83primEmpr.setSelected(ab.getAb83primempr().intValue() == 1);
  txtAb83dtAlt.setValor(ab.getAb83dtalt());
  txtAb83justAlt.setValor(ab.getAb83justalt());
  txtAb83eaCateg.setValor(ab.getAb83eacateg());
  
  txtAb83motCRM.setValor(ab.getAb83motcrm());
  txtAb83motDtExame.setValor(ab.getAb83motdtexame());
  txtAb83motExame.setValor(ab.getAb83motexame());
  txtAb83motLab.setValor(ab.getAb83motlab());
  txtAb83motUf.setValor(ab.getAb83motuf());
  cmbAb83motDeslDir.setSelectedByStartText(ab.getAb83motdesldir(), 1);
  
  txtAb83eecnpj.setValor(ab.getAb83eecnpj());
  chkAb83estagiario.setSelected(ab.getAb83estagiario().intValue() == 1);
  cmbAb83estNat.setSelectedByStartText(ab.getAb83estnat(), 1);
  cmbAb83estNivel.setSelectedByStartText(ab.getAb83estnivel(), 1);
  txtAb83estAreaAtu.setValor(ab.getAb83estareaatu());
  txtAb83estApolSeg.setValor(ab.getAb83estapolseg());
  txtAb83estVlrBolsa.setValor(ab.getAb83estvlrbolsa());
  txtAb83estDtTerm.setValor(ab.getAb83estdtterm());
  txtAb83estCpfSup.setValor(ab.getAb83estcpfsup());
  txtAb83estNomeSup.setValor(ab.getAb83estnomesup());
  
  txtAb83ieeCnpj.setValor(ab.getAb83ieecnpj());
  txtAb83ieeNome.setValor(ab.getAb83ieenome());
  controleAa62cepIee.setObjetoIdTextFieldNavegacao( ab.getAa62ByAb83ieecep() == null ? null : ab.getAa62ByAb83ieecep().getAa62id() );
  txtAb83ieeEndereco.setValor(ab.getAb83ieeendereco());
  txtAb83ieeNumero.setValor(ab.getAb83ieenumero());
  txtAb83ieeBairro.setValor(ab.getAb83ieebairro());
  controleAa601municipioIee.setObjetoIdTextFieldNavegacao( ab.getAa601ByAb83ieemunicipio() == null ? null :  ab.getAa601ByAb83ieemunicipio().getAa601id() );
  
  txtAb83aieCnpj.setValor(ab.getAb83aiecnpj());
  txtAb83aieNome.setValor(ab.getAb83aienome());
  controleAa62cepAie.setObjetoIdTextFieldNavegacao( ab.getAa62ByAb83aiecep() == null ? null : ab.getAa62ByAb83aiecep().getAa62id() );
  txtAb83aieEndereco.setValor(ab.getAb83aieendereco());
  txtAb83aieNumero.setValor(ab.getAb83aienumero());
  txtAb83aieBairro.setValor(ab.getAb83aiebairro());
  controleAa601municipioAie.setObjetoIdTextFieldNavegacao( ab.getAa601ByAb83aiemunicipio() == null ? null :  ab.getAa601ByAb83aiemunicipio().getAa601id() );
    
  //CARREGA A SITUAÇÃO DO TRABALHADOR
  int situacao = ab83BO.obterSituacaoDoTrabalhador(ab);
  String pfTrabalhador= situacao == 0 ? "Trabalhando" : situacao == 1 ? "Em f\u00e9rias" : situacao == 2 ? "Afastado" : "Demitido";
  lblSitTrabalhador.setText(pfTrabalhador);
  
  int linha = 0;
  sprAb831s.apagarSpread();
  for (Ab831 ab831 : (Set<Ab831>) (Set) ab.getAb831s()){
    if (ab831 == null)
      continue;
    sprAb831s.addRow();
    sprAb831s.setValueAt(ab831.getAb831nome(), linha,"Nome");
    sprAb831s.setValueAt(ab831.getAb831dtnasc(), linha,"Nascimento");
    sprAb831s.setValueAt(ab831.getAb831salfam(), linha,"Sal\u00e1rio fam\u00edlia");
    sprAb831s.setValueAt(ab831.getAb831ir().intValue() == 1, linha,"I.R.");
    sprAb831s.setValueAt(ab831.getAb831ps().intValue() == 1, linha,"P. Sa\u00fade");
    sprAb831s.setValueAt(ab831.getAb831psr1(), linha,"% Rateio 1");
    sprAb831s.setValueAt(ab831.getAb831psr2(), linha,"% Rateio 2");
    sprAb831s.setValueAt(ab831.getAb831pa().intValue() == 1, linha,"P. Alim.");    
    controleAb93evePs1.setObjetoIdSpread( ab831.getAb93ByAb831pseve1() == null ? null :  ab831.getAb93ByAb831pseve1().getAb93id(), linha );    
    sprAb831s.setValueAt(ab831.getAb831psvlr1(), linha, "Valor P. Sa\u00fade 1");
    controleAb93evePs2.setObjetoIdSpread( ab831.getAb93ByAb831pseve2() == null ? null :  ab831.getAb93ByAb831pseve2().getAb93id(), linha);
    sprAb831s.setValueAt(ab831.getAb831psvlr2(), linha, "Valor P. Sa\u00fade 2");
    controleAb93evePa.setObjetoIdSpread( ab831.getAb93ByAb831evepa() == null ? null :  ab831.getAb93ByAb831evepa().getAb93id(), linha );
    sprAb831s.setValueAt(ab831.getAb831psp(), linha, "Parentesco DIRF");
    sprAb831s.setValueAt(ab831.getAb831cpf(), linha, "CPF");
    sprAb831s.setValueAt(ab831.getAb831nat(), linha, "Naturalidade");
    sprAb831s.setValueAt(ab831.getAb831cartorio(), linha, "Cart\u00f3rio");
    sprAb831s.setValueAt(ab831.getAb831registro(), linha, "N\u00ba do registro");
    sprAb831s.setValueAt(ab831.getAb831livro(), linha, "N\u00ba do livro");
    sprAb831s.setValueAt(ab831.getAb831folha(), linha, "N\u00ba da folha");
    sprAb831s.setValueAt(ab831.getAb831dtcert(), linha, "Entrega da certid\u00e3o");
    sprAb831s.setValueAt(ab831.getAb831dtbaixa(), linha, "Baixa do sal\u00e1rio-fam\u00edlia");
    controleAb831parentesco.setObjetoIdSpread( ab831.getAb19() == null ? null :  ab831.getAb19().getAb19id(), linha );    
    sprAb831s.setValueAt(ab831, linha, "instancia");    
    linha++;
  }
  
  linha = 0;
  sprAb833s.apagarSpread();
  TreeSet<Ab833> ab833Ordenado = new TreeSet<Ab833>(new Comparator<Ab833>() {

      public int compare(Ab833 o1, Ab833 o2) {
        StringBuilder key1 = new StringBuilder();
        key1.append(o1.getAb87().getAb87codigo()).append("/").append(o1.getAb833dia());

        StringBuilder key2 = new StringBuilder();
        key2.append(o2.getAb87().getAb87codigo()).append("/").append(o2.getAb833dia());
        return key1.toString().compareTo(key2.toString());
      }
    });
  ab833Ordenado.addAll(ab.getAb833s());
  for (Ab833 ab833 : ab833Ordenado){
    if (ab833 == null)
      continue;
    sprAb833s.addRow();
    controleAb87horContr.setObjetoIdSpread( ab833.getAb87() == null ? null :  ab833.getAb87().getAb87id(), linha);
    sprAb833s.setValueAt(ab833.getAb833dia(), linha, "Dia do hor\u00e1rio");
    sprAb833s.setValueAt(ab833, linha, "Instancia");
    linha++;
  }
  
  linha = 0;
  sprAb834s.apagarSpread();
  for (Ab834 ab834 : (Set<Ab834>) (Set) ab.getAb834s()){
    if (ab834 == null)
      continue;
    sprAb834s.addRow();
    sprAb834s.setValueAt(ab834.getAb834dti(), linha, "Data Inicial");
    sprAb834s.setValueAt(ab834.getAb834dtf(), linha, "Data Final");
    sprAb834s.setValueAt(ab834.getAb834nit(), linha, "N\u00famero de Identifica\u00e7\u00e3o");
    sprAb834s.setValueAt(ab834.getAb834registro(), linha, "Registro do Conselho de Classe");
    sprAb834s.setValueAt(ab834.getAb834nome(), linha, "Nome do Respons\u00e1vel");
    sprAb834s.setValueAt(ab834.getAb834resp(), linha, "Tipo do Respons\u00e1vel");
    sprAb834s.setValueAt(ab834.getAb834uf(), linha, "UF do org\u00e3o de classe");
    sprAb834s.setValueAt(ab834, linha, "Instancia");
    linha++;
  }
  
  linha = 0;
  sprAb835s.apagarSpread();
  TreeSet<Ab835> ab835Ordenado = new TreeSet<Ab835>(new Comparator<Ab835>() {

      public int compare(Ab835 a1, Ab835 a2) {
        int ret = (a1.getAb835dt1().getTime()+a1.getAb19().getAb19codigo()).compareTo(a2.getAb835dt1().getTime()+a2.getAb19().getAb19codigo());
        if (ret == 0)
          ret += 1;
        return ret;
      }
    });
  ab835Ordenado.addAll(ab.getAb835s());
  for (Ab835 ab835 : ab835Ordenado){
    if (ab835 == null)
      continue;
    sprAb835s.addRow();
    controleAb19msgQualificacoes.setObjetoIdSpread(ab835.getAb19().getAb19id(), linha);
    sprAb835s.setValueAt(ab835.getAb835detalhe(), linha, "Detalhamento");
    sprAb835s.setValueAt(ab835.getAb835dt1(), linha, "Data 1");
    sprAb835s.setValueAt(ab835.getAb835dt2(), linha, "Data 2");
    linha++;
  }
  
  linha = 0;
  sprAb836s.apagarSpread();
  TreeSet<Ab836> ab836Ordenado = new TreeSet<Ab836>(new Comparator<Ab836>() {

      public int compare(Ab836 a1, Ab836 a2) {
        int ret = (a1.getAb836data().getTime()+a1.getAb19().getAb19codigo()).compareTo(a2.getAb836data().getTime()+a2.getAb19().getAb19codigo());
        if (ret == 0)
          ret += 1;
        return ret;
      }
    });
  ab836Ordenado.addAll(ab.getAb836s());
  for (Ab836 ab836 : ab836Ordenado){
    if (ab836 == null)
      continue;
    sprAb836s.addRow();
    controleAb19msgAnotacoes.setObjetoIdSpread(ab836.getAb19().getAb19id(), linha);
    sprAb836s.setValueAt(ab836.getAb836data(), linha, "Data");
    sprAb836s.setValueAt(ab836.getAb836ficha().intValue() == 1, linha, "Ficha");
    sprAb836s.setValueAt(ab836.getAb836nota(), linha, "Detalhamento");
    linha++ ; 
  }
  
  pnlCriterioTrab.exibirRegistrosTrabalhador(ab.getAb832s());
}

}
