package sam.cliente.swing.tarefas.cgs;

import java.util.Date;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldSpinnerInteger;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa29;
import sam.vo.cas.Aa55;
import sam.vo.cas.Aa60;
import sam.vo.cas.Aa601;
import sam.vo.cgs.Ab01;
import sam.vo.cgs.Ab10;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab21;
import sam.vo.cgs.Ab40;
import sam.vo.cgs.Ab44;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab501;
import sam.vo.cgs.Ab502;
import sam.vo.cgs.Ab504;
import sam.vo.cgs.Ab505;
import sam.vo.cgs.Ab506;
import sam.vo.cgs.Ab507;
import sam.vo.cgs.Ab508;
import sam.vo.cgs.Ab509;
import sam.vo.cgs.Ab51;
import sam.vo.cgs.Ab511;
import sam.vo.cgs.Ab54;
import sam.vo.cgs.Ab55;
import sam.vo.cgs.Ab80;

public class CGS0602 extends TelaCadastro {

	private CheckBox chkAb50di;
	private ComboBox cmbAb50tipo;
	private TextFieldInteger txtAb50coddnf;
	private TextFieldDecimal txtAb50fcusodnf;
	private TextFieldInteger txtAb50cvdnf;
	private TextFieldNavegacao nvgAb50umf;
	private TextFieldNavegacao nvgAb50umv;
	private TextFieldNavegacao nvgAb50umi;
	private TextFieldNavegacao nvgAb50umu;
	private TextFieldNavegacao nvgAb50umvol;
	private TextFieldNavegacao nvgAb50umt;
	private Spread sprAb501s;
	private TextFieldString txtAb50abc;
	private ComboBox cmbAb50rastreavel;
	private ComboBox cmbAb50class;
	private TextFieldDecimal txtAb50pontos;
	private CheckBox chkAb50dispcompra;
	private CheckBox chkAb50inv;
	private CheckBox chkAb50movest;
	private CheckBox chkAb50dispvenda;
	private CheckBox chkAb50itemterc;
	private CheckBox chkAb50incentivo;
	private TextFieldDecimal txtAb50fcui;
	private TextFieldDecimal txtAb50fcfv;
	private TextFieldDecimal txtAb50fcvv;
	private TextFieldDecimal txtAb50fcvu;
	private TextFieldDecimal txtAb50fcuc;
	private TextFieldDecimal txtAb50fcvi;
	private CheckBox chkAb50icmsdif;
	private ComboBox cmbAb50tipoRec;
	private TextFieldData txtAb50dtultinv;
	private ComboBox cmbAb50cstA;
	private TextFieldString txtAb50cest;
	private ComboBox cmbAb50modBcIcms;
	private ComboBox cmbAb50modBcIcmsSt;
	private ComboBox cmbAb50origemcred;
	private ComboBox cmbAb50clasreceita;
	private ComboBox cmbAb50indiciss;
	private ComboBox cmbAb50codtribiss;
	private TextFieldString txtAb50codenqlegal;
	private TextFieldString txtAb50eant;
	private TextFieldDecimal txtAb50pmant;
	private TextFieldDecimal txtAb50pmatu;
	private TextFieldDecimal txtAb50txindireto;
	private TextFieldDecimal txtAb50txmargem;
	private TextFieldDecimal txtAb50tximpostos;
	private TextFieldDecimal txtAb50custo;
	private TextFieldDecimal txtAb50maior;
	private TextFieldDecimal txtAb50menor;
	private TextFieldDecimal txtAb50ultimo;
	private TextFieldDecimal txtAb50precolivre;
	private TextFieldData txtAb50dtcusto;
	private TextFieldData txtAb50dtmaior;
	private TextFieldData txtAb50dtmenor;
	private TextFieldData txtAb50dtultimo;
	private TextFieldData txtAb50dtlivre;
	private TextFieldDecimal txtAb50precolivre1;
	private TextFieldData txtAb50dtlivre1;
	private TextFieldDecimal txtAb50vlr00;
	private TextFieldDecimal txtAb50vlr01;
	private TextFieldDecimal txtAb50vlr02;
	private TextFieldDecimal txtAb50vlr03;
	private TextFieldDecimal txtAb50vlr04;
	private TextFieldDecimal txtAb50vlr05;
	private TextFieldDecimal txtAb50vlr06;
	private TextFieldDecimal txtAb50vlr07;
	private TextFieldDecimal txtAb50vlr08;
	private TextFieldDecimal txtAb50vlr09;
	private TextFieldDecimal txtAb50vlr10;
	private TextFieldDecimal txtAb50vlr11;
	private TextFieldDecimal txtAb50vlr12;
	private TextFieldDecimal txtAb50vlr13;
	private TextFieldDecimal txtAb50vlr14;
	private TextFieldDecimal txtAb50vlr15;
	private TextFieldDecimal txtAb50vlr16;
	private TextFieldDecimal txtAb50vlr17;
	private TextFieldDecimal txtAb50vlr18;
	private TextFieldDecimal txtAb50vlr19;
	private TextFieldString txtAb50str0;
	private TextFieldString txtAb50str1;
	private TextFieldString txtAb50str2;
	private TextFieldString txtAb50str3;
	private TextFieldString txtAb50str4;
	private TextFieldDecimal txtAb50txcom0;
	private TextFieldDecimal txtAb50txcom1;
	private TextFieldDecimal txtAb50txcom2;
	private TextFieldDecimal txtAb50txcom3;
	private TextFieldDecimal txtAb50txcom4;
	private TextFieldDecimal txtAb50lotemin;
	private TextFieldDecimal txtAb50multilote;
	private CheckBox chkAb50cprahomol;
	private TextFieldSpinnerInteger txtAb50nivelcpra;
	private TextFieldSpinnerInteger txtAb50nivelvda;
	private RadioButton rdoAb50calcniveis1;
	private TextFieldDecimal txtAb50estmax;
	private TextFieldDecimal txtAb50estmin;

	@Override
	protected void comporObjeto(EntidadeMultitec multitec) throws ThreadCanceladaException {
		Ab50 ab50 = (Ab50) multitec;
		
		// Dados principais
		ab50.setAb50mps(rdoAb50mps0.isSelected() ? 0 : rdoAb50mps1.isSelected() ? 1 : 2);
		ab50.setAb50codigo(txtAb50codigo.getValorString());
		ab50.setAb50reduzido(txtAb50reduzido.getValorInteger());
		ab50.setAb50ean(txtAb50ean.getValorString());
		ab50.setAb50livre(txtAb50livre.getValorString());
		ab50.setAb50grupo(chkAb50grupo.isSelected() ? 1 : 0);

		ab50.setAb50ByAb50itemest((Ab50) controleAb50codigo.getObjeto());
		ab50.setAb50ByAb50iteminv((Ab50) controleAb50codInv.getObjeto());

		// unidades de medida
		ab50.setAb50umf(nvgAb50umf.getValorString());
		ab50.setAb50umv(nvgAb50umv.getValorString());
		ab50.setAb50umu(nvgAb50umu.getValorString());
		ab50.setAb50umi(nvgAb50umi.getValorString());
		ab50.setAb50umvol(nvgAb50umvol.getValorString());
		ab50.setAb50umt(nvgAb50umt.getValorString());
		ab50.setAb50eant(txtAb50eant.getValorString());
		ab50.setAb50fcfv(txtAb50fcfv.getValorDecimal().compareTo(0D) == 0 ? new Decimal(1) : txtAb50fcfv.getValorDecimal());
		ab50.setAb50fcvv(txtAb50fcvv.getValorDecimal().compareTo(0D) == 0 ? new Decimal(1) : txtAb50fcvv.getValorDecimal());
		ab50.setAb50fcvu(txtAb50fcvu.getValorDecimal().compareTo(0D) == 0 ? new Decimal(1) : txtAb50fcvu.getValorDecimal());
		ab50.setAb50fcvi(txtAb50fcvi.getValorDecimal().compareTo(0D) == 0 ? new Decimal(1) : txtAb50fcvi.getValorDecimal());
		ab50.setAb50fcui(txtAb50fcui.getValorDecimal().compareTo(0D) == 0 ? new Decimal(1) : txtAb50fcui.getValorDecimal());
		ab50.setAb50fcusodnf(txtAb50fcusodnf.getValorDecimal().compareTo(0D) == 0 ? new Decimal(1) : txtAb50fcusodnf.getValorDecimal());
		ab50.setAb50fcuc(txtAb50fcuc.getValorDecimal().compareTo(0D) == 0 ? new Decimal(1) : txtAb50fcuc.getValorDecimal());

		// outros dados
		ab50.setAb50tipo(cmbAb50tipo.getStartNumber(2));
		ab50.setAb10((Ab10) controleAb50ncm.getObjeto());
		ab50.setAb50codenqlegal(txtAb50codenqlegal.getValorString());
		ab50.setAb55((Ab55) controleAb50contrprev.getObjeto());
		ab50.setAb19ByAb50genero((Ab19) controleAb50genero.getObjeto());
		ab50.setAb50coddnf(txtAb50coddnf.getValorInteger());
		ab50.setAb50cvdnf(txtAb50cvdnf.getValorInteger());
		ab50.setAb19ByAb50codserv((Ab19) controleAb50codserv.getObjeto());
		ab50.setAb19ByAb50codanp((Ab19) controleAb50codanp.getObjeto());
		ab50.setAb19ByAb50msg((Ab19) controleAb50msg.getObjeto());
		ab50.setAb50obs(txtAb50obs.getValorString());
		ab50.setAb19ByAb50local((Ab19) controleAb50local.getObjeto());
		ab50.setAb54((Ab54) controleAb50stat.getObjeto());
		ab50.setAb50abc(txtAb50abc.getValorString());
		ab50.setAb50dtultinv(txtAb50dtultinv.getValorDate());
		ab50.setAb50inv(chkAb50inv.isSelected() ? 1 : 0);
		ab50.setAb50class(cmbAb50class.getSelectedItem().toString().substring(0, 2));
		ab50.setAb50clasreceita(cmbAb50clasreceita.getStartNumber(1));
		ab50.setAb50tiporec(cmbAb50tipoRec.getStartNumber(1));
		ab50.setAb50rastreavel(cmbAb50rastreavel.getStartNumber(1));

		ab50.setAb50codtribiss(cmbAb50codtribiss.getStartNumber(1));
		ab50.setAb50indiciss(cmbAb50indiciss.getStartNumber(1));
		ab50.setAb50csta(cmbAb50cstA.getStartNumber(1));

		ab50.setAb50txcom0(txtAb50txcom0.getValorDecimal());
		ab50.setAb50txcom1(txtAb50txcom1.getValorDecimal());
		ab50.setAb50txcom2(txtAb50txcom2.getValorDecimal());
		ab50.setAb50txcom3(txtAb50txcom3.getValorDecimal());
		ab50.setAb50txcom4(txtAb50txcom4.getValorDecimal());
		ab50.setAb50vlr0(txtAb50vlr00.getValorDecimal());
		ab50.setAb50vlr1(txtAb50vlr01.getValorDecimal());
		ab50.setAb50vlr2(txtAb50vlr02.getValorDecimal());
		ab50.setAb50vlr3(txtAb50vlr03.getValorDecimal());
		ab50.setAb50vlr4(txtAb50vlr04.getValorDecimal());
		ab50.setAb50vlr5(txtAb50vlr05.getValorDecimal());
		ab50.setAb50vlr6(txtAb50vlr06.getValorDecimal());
		ab50.setAb50vlr7(txtAb50vlr07.getValorDecimal());
		ab50.setAb50vlr8(txtAb50vlr08.getValorDecimal());
		ab50.setAb50vlr9(txtAb50vlr09.getValorDecimal());
		ab50.setAb50vlr10(txtAb50vlr10.getValorDecimal());
		ab50.setAb50vlr11(txtAb50vlr11.getValorDecimal());
		ab50.setAb50vlr12(txtAb50vlr12.getValorDecimal());
		ab50.setAb50vlr13(txtAb50vlr13.getValorDecimal());
		ab50.setAb50vlr14(txtAb50vlr14.getValorDecimal());
		ab50.setAb50vlr15(txtAb50vlr15.getValorDecimal());
		ab50.setAb50vlr16(txtAb50vlr16.getValorDecimal());
		ab50.setAb50vlr17(txtAb50vlr17.getValorDecimal());
		ab50.setAb50vlr18(txtAb50vlr18.getValorDecimal());
		ab50.setAb50vlr19(txtAb50vlr19.getValorDecimal());
		ab50.setAb50str0(txtAb50str0.getValorString());
		ab50.setAb50str1(txtAb50str1.getValorString());
		ab50.setAb50str2(txtAb50str2.getValorString());
		ab50.setAb50str3(txtAb50str3.getValorString());
		ab50.setAb50str4(txtAb50str4.getValorString());

		// outros dados
		ab50.setAb50icmsdif(chkAb50icmsdif.isSelected() ? 1 : 0);
		ab50.setAb50pontos(txtAb50pontos.getValorDecimal());

		ab50.setAb50estmax(txtAb50estmax.getValorDecimal());
		ab50.setAb50estmin(txtAb50estmin.getValorDecimal());
		ab50.setAb50estseg(txtAb50estseg.getValorDecimal());
		ab50.setAb50ptoped(txtAb50ptoped.getValorDecimal());
		ab50.setAb50calcniveis(rdoAb50calcniveis1.isSelected() ? 1 : 0);
		ab50.setAb50leadtime(txtAb50leadtime.getValorInteger());
		ab50.setAb50lotemin(txtAb50lotemin.getValorDecimal());
		ab50.setAb50multilote(txtAb50multilote.getValorDecimal());
		ab50.setAb50cprahomol(chkAb50cprahomol.isSelected() ? 1 : 0);
		ab50.setAb50nivelcpra(txtAb50nivelcpra.getValorInteger());
		ab50.setAb50nivelvda(txtAb50nivelvda.getValorInteger());
		ab50.setAb50pmant(txtAb50pmant.getValorDecimal());
		ab50.setAb50pmatu(txtAb50pmatu.getValorDecimal());
		ab50.setAb50bcicmsstant(txtAb50bcicmsstant.getValorDecimal());
		ab50.setAb50icmsstant(txtAb50icmsstant.getValorDecimal());
		ab50.setAb50bcicmsstatu(txtAb50bcicmsstatu.getValorDecimal());
		ab50.setAb50icmsstatu(txtAb50icmsstatu.getValorDecimal());
		ab50.setAb19ByAb50servreinf((Ab19) controleAb50servreinf.getObjeto());

		// ******************** campos de atualizacao ********************//
		ab50.setAb50custo(txtAb50custo.getValorDecimal());
		ab50.setAb50maior(txtAb50maior.getValorDecimal());
		ab50.setAb50menor(txtAb50menor.getValorDecimal());
		ab50.setAb50ultimo(txtAb50ultimo.getValorDecimal());
		ab50.setAb50precolivre(txtAb50precolivre.getValorDecimal());
		ab50.setAb50precolivre1(txtAb50precolivre1.getValorDecimal());
		ab50.setAb50dtcusto(txtAb50dtcusto.getValorDate());
		ab50.setAb50dtmaior(txtAb50dtmaior.getValorDate());
		ab50.setAb50dtmenor(txtAb50dtmenor.getValorDate());
		ab50.setAb50dtultimo(txtAb50dtultimo.getValorDate());
		ab50.setAb50dtlivre(txtAb50dtlivre.getValorDate());
		ab50.setAb50dtlivre1(txtAb50dtlivre1.getValorDate());
		// ***************************************************************//

		ab50.setAb50txindireto(txtAb50txindireto.getValorDecimal());
		ab50.setAb50txmargem(txtAb50txmargem.getValorDecimal());
		ab50.setAb50tximpostos(txtAb50tximpostos.getValorDecimal());
		ab50.setAb40ByAb50nate((Ab40) controleAb50nate.getObjeto());
		ab50.setAb40ByAb50nats((Ab40) controleAb50nats.getObjeto());
		ab50.setAb20ByAb50cce((Ab20) controleAb50cce.getObjeto());
		ab50.setAb20ByAb50ccs((Ab20) controleAb50ccs.getObjeto());
		ab50.setAb44((Ab44) controleAb50ratccnat.getObjeto());
		ab50.setAb50calcvalid(rdoAb50calcvalid0.isSelected() ? 0 : rdoAb50calcvalid1.isSelected() ? 1 : 2);
		ab50.setAb50diasvalid(txtAb50diasvalid.getValorInteger());
		ab50.setAb50cest(txtAb50cest.getValorString());
		ab50.setAb50dispvenda(chkAb50dispvenda.isSelected() ? 1 : 0);
		ab50.setAb50dispcompra(chkAb50dispcompra.isSelected() ? 1 : 0);
		ab50.setAb50itemterc(chkAb50itemterc.isSelected() ? 1 : 0);
		ab50.setAb50movest(chkAb50movest.isSelected() ? 1 : 0);
		ab50.setAb50modbcicms(cmbAb50modBcIcms.getStartNumber(1));
		ab50.setAb50modbcicmsst(cmbAb50modBcIcmsSt.getStartNumber(1));
		ab50.setAb50origemcred(cmbAb50origemcred.getStartNumber(1));
		ab50.setAb50cq(cmbAb50cq.getStartNumber(1));
		ab50.setAb50txamostra(txtAb50txamostra.getValorDecimal());
		ab50.setAb50uma(nvgAb50uma.getValorString());
		ab50.setAb50loteserie(cmbAb50loteserie.getStartNumber(1));
		ab50.setAb50txtolera(txtAb50txtolera.getValorDecimal());

		ab50.setAb19ByAb50csosn((Ab19) controleAb50csosn.getObjeto());
		ab50.setAb19ByAb50csticms((Ab19) controleAb50csticms.getObjeto());
		ab50.setAb19ByAb50cstipis((Ab19) controleAb50cstipis.getObjeto());
		ab50.setAb19ByAb50cstpiss((Ab19) controleAb50cstpiss.getObjeto());
		ab50.setAb19ByAb50cstcofinss((Ab19) controleAb50cstcofinss.getObjeto());
		ab50.setAb19ByAb50cstipie((Ab19) controleAb50cstipie.getObjeto());
		ab50.setAb19ByAb50cstpise((Ab19) controleAb50cstpise.getObjeto());
		ab50.setAb19ByAb50cstcofinse((Ab19) controleAb50cstcofinse.getObjeto());

		ab50.setAb19ByAb50codbccred((Ab19) controleAb50codbccred.getObjeto());
		ab50.setAb50incentivo(chkAb50incentivo.isSelected() ? 1 : 0);
		ab50.setAa55((Aa55) controleAb50amostragem.getObjeto());
		ab50.setAb50indescala(chkAb50indescala.isSelected() ? 1 : 0);

		ab50.setAb50cnpjfab(txtAb50cnpjfab.getValorString());

		if (super.getOperacao().equalsIgnoreCase("i")) {
			ab50.setAb50atulctos(0);
		}

		ab50.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(ab50.getNomeEmpCentralizadora()));
		ab50.setAb50du(super.getDataUsrUltimaAlteracao());
		ab50.setAb50nv(txtNivel.getValorInteger());
		// data de inativacao: mantida se ja preenchida, limpa na inclusao ou se desmarcada
		if (!super.getOperacao().equals("i") && chkAb50di.isSelected()) {
			if (ab50.getAb50di() == null)
				ab50.setAb50di(new Date());
		} else {
			ab50.setAb50di(null);
		}

		// fatores de unidade de medida
		if (ab50.getAb501s() != null)
			ab50.getAb501s().clear();
		for (int i = 0; i < sprAb501s.getRowCount(); i++) {
			if (super.isCancelado())
				throw new ThreadCanceladaException();
			Ab501 ab501 = (Ab501) sprAb501s.getValueAt(i, "Instancia");
			if (ab501 == null)
				ab501 = new Ab501();
			super.setMensagem("Salvando registro " + ab501.getAb501umc() + "-" + ab501.getAb501fccu());
			ab501.setAb501umc(sprAb501s.getValorString(i, "Unid"));
			ab501.setAb501fccu(sprAb501s.getValorDecimal(i, "Fator para Uso"));
			ab501.setAb501fcci(sprAb501s.getValorDecimal(i, "Inventário"));

			ab50.addToAb501s(ab501);
		}

		// estados
		if (ab50.getAb502s() != null)
			ab50.getAb502s().clear();
		for (int i = 0; i < sprAb502s.getRowCount(); i++) {
			if (super.isCancelado())
				throw new ThreadCanceladaException();
			Ab502 ab502 = (Ab502) sprAb502s.getValueAt(i, "Instancia");
			if (ab502 == null)
				ab502 = new Ab502();
			super.setMensagem("Salvando registro " + sprAb502s.getValorString(i, "UF"));

			ab502.setAa60((Aa60) controleAb502uf.getObjetoInSpread(i));

			ab502.setAb502vlr0(new Decimal(0));
			ab502.setAb502vlr1(new Decimal(0));
			ab502.setAb502vlr2(new Decimal(0));
			ab502.setAb502vlr3(new Decimal(0));
			ab502.setAb502vlr4(new Decimal(0));
			ab502.setAb502vlr5(new Decimal(0));
			ab502.setAb502vlr6(new Decimal(0));
			ab502.setAb502vlr7(new Decimal(0));
			ab502.setAb502vlr8(new Decimal(0));
			ab502.setAb502vlr9(new Decimal(0));
			ab502.setAb502vlr10(new Decimal(0));
			ab502.setAb502vlr11(new Decimal(0));
			ab502.setAb502vlr12(new Decimal(0));
			ab502.setAb502vlr13(new Decimal(0));
			ab502.setAb502vlr14(new Decimal(0));
			ab502.setAb502vlr15(new Decimal(0));
			ab502.setAb502vlr16(new Decimal(0));
			ab502.setAb502vlr17(new Decimal(0));
			ab502.setAb502vlr18(new Decimal(0));
			ab502.setAb502vlr19(new Decimal(0));
			ab502.setAb502str0(null);
			ab502.setAb502str1(null);
			ab502.setAb502str2(null);
			ab502.setAb502str3(null);
			ab502.setAb502str4(null);

			for (Ab01 ab01 : ab502sDec)
				ab502.setValorDecimal(ab01.getAb01ccp(), sprAb502s.getValorDecimal(i, ab01.getAb01conteudo()));
			for (Ab01 ab01 : ab502sStr)
				ab502.setValorString(ab01.getAb01ccp(), sprAb502s.getValorString(i, ab01.getAb01conteudo()));
			ab502.setAb502msg(sprAb502s.getValorString(i, "Mensagem"));

			ab50.addToAb502s(ab502);
		}

		pnlCriterio.comporCriteriosItem(ab50);

		// item alternativo
		if (ab50.getAb504s() != null)
			ab50.getAb504s().clear();
		for (int i = 0; i < sprAb504s.getRowCount(); i++) {
			if (super.isCancelado())
				throw new ThreadCanceladaException();
			super.setMensagem("Salvando item alternativo " + sprAb504s.getValorString(i, "Código"));
			Ab504 ab504 = (Ab504) sprAb504s.getValueAt(i, "Instancia");
			if (ab504 == null)
				ab504 = new Ab504();
			ab504.setAb504seq(sprAb504s.getValorInteger(i, "Seq."));
			ab504.setAb50ByAb504item(ab50);
			ab504.setAb50ByAb504itemalt(ab50Dao.findByMpsAndCodigo(sprAb504s.getValorString(i, "MPS").equals("M") ? 0
					: sprAb504s.getValorString(i, "MPS").equals("P") ? 1 : 2, sprAb504s.getValorString(i, "Código")));
			ab504.setAb504fator(sprAb504s.getValorDecimal(i, "Fator de Ajuste"));
			ab504.setAb504mesclar(sprAb504s.getValorBoolean(i, "Mesclar") ? 1 : 0);
			ab50.addToAb504s(ab504);
		}

		// municipios
		if (ab50.getAb505s() != null)
			ab50.getAb505s().clear();
		for (int i = 0; i < sprAb505s.getRowCount(); i++) {
			if (super.isCancelado())
				throw new ThreadCanceladaException();
			super.setMensagem("Salvando municípios " + sprAb505s.getValorString(i, "Município"));
			Ab505 ab505 = (Ab505) sprAb505s.getValueAt(i, "Instancia");
			if (ab505 == null)
				ab505 = new Ab505();

			ab505.setAa601((Aa601) (Object) controleAb505munic.getObjetoInSpread(i));

			ab505.setAb505vlr0(new Decimal(0));
			ab505.setAb505vlr1(new Decimal(0));
			ab505.setAb505vlr2(new Decimal(0));
			ab505.setAb505vlr3(new Decimal(0));
			ab505.setAb505vlr4(new Decimal(0));
			ab505.setAb505vlr5(new Decimal(0));
			ab505.setAb505vlr6(new Decimal(0));
			ab505.setAb505vlr7(new Decimal(0));
			ab505.setAb505vlr8(new Decimal(0));
			ab505.setAb505vlr9(new Decimal(0));
			ab505.setAb505vlr10(new Decimal(0));
			ab505.setAb505vlr11(new Decimal(0));
			ab505.setAb505vlr12(new Decimal(0));
			ab505.setAb505vlr13(new Decimal(0));
			ab505.setAb505vlr14(new Decimal(0));
			ab505.setAb505vlr15(new Decimal(0));
			ab505.setAb505vlr16(new Decimal(0));
			ab505.setAb505vlr17(new Decimal(0));
			ab505.setAb505vlr18(new Decimal(0));
			ab505.setAb505vlr19(new Decimal(0));
			ab505.setAb505str0(null);
			ab505.setAb505str1(null);
			ab505.setAb505str2(null);
			ab505.setAb505str3(null);
			ab505.setAb505str4(null);

			for (Ab01 ab01 : ab505sDec)
				ab505.setValorDecimal(ab01.getAb01ccp(), sprAb505s.getValorDecimal(i, ab01.getAb01conteudo()));
			for (Ab01 ab01 : ab505sStr)
				ab505.setValorString(ab01.getAb01ccp(), sprAb505s.getValorString(i, ab01.getAb01conteudo()));

			ab50.addToAb505s(ab505);
		}

		// entidades
		if (ab50.getAb506s() != null)
			ab50.getAb506s().clear();
		for (int i = 0; i < sprAb506s.getRowCount(); i++) {
			if (super.isCancelado())
				throw new ThreadCanceladaException();
			super.setMensagem("Salvando entidades " + sprAb506s.getValorString(i, "Entidade"));
			Ab506 ab506 = (Ab506) sprAb506s.getValueAt(i, "Instancia");
			if (ab506 == null)
				ab506 = new Ab506();

			ab506.setAb80((Ab80) controleAb506ent.getObjetoInSpread(i));

			ab506.setAb506vlr0(new Decimal(0));
			ab506.setAb506vlr1(new Decimal(0));
			ab506.setAb506vlr2(new Decimal(0));
			ab506.setAb506vlr3(new Decimal(0));
			ab506.setAb506vlr4(new Decimal(0));
			ab506.setAb506vlr5(new Decimal(0));
			ab506.setAb506vlr6(new Decimal(0));
			ab506.setAb506vlr7(new Decimal(0));
			ab506.setAb506vlr8(new Decimal(0));
			ab506.setAb506vlr9(new Decimal(0));
			ab506.setAb506vlr10(new Decimal(0));
			ab506.setAb506vlr11(new Decimal(0));
			ab506.setAb506vlr12(new Decimal(0));
			ab506.setAb506vlr13(new Decimal(0));
			ab506.setAb506vlr14(new Decimal(0));
			ab506.setAb506vlr15(new Decimal(0));
			ab506.setAb506vlr16(new Decimal(0));
			ab506.setAb506vlr17(new Decimal(0));
			ab506.setAb506vlr18(new Decimal(0));
			ab506.setAb506vlr19(new Decimal(0));
			ab506.setAb506str0(null);
			ab506.setAb506str1(null);
			ab506.setAb506str2(null);
			ab506.setAb506str3(null);
			ab506.setAb506str4(null);

			for (Ab01 ab01 : ab506sDec)
				ab506.setValorDecimal(ab01.getAb01ccp(), sprAb506s.getValorDecimal(i, ab01.getAb01conteudo()));
			for (Ab01 ab01 : ab506sStr)
				ab506.setValorString(ab01.getAb01ccp(), sprAb506s.getValorString(i, ab01.getAb01conteudo()));

			ab50.addToAb506s(ab506);
		}
		
		// contas contabeis
		if (ab50.getAb507s() != null)
			ab50.getAb507s().clear();
		for (int i = 0; i < sprAb507s.getRowCount(); i++) {
			if (super.isCancelado())
				throw new ThreadCanceladaException();
			super.setMensagem("Salvando conta contábil " + sprAb507s.getValorString(i, "Código"));
			Ab507 ab507 = (Ab507) sprAb507s.getValueAt(i, "Instancia");
			if (ab507 == null)
				ab507 = new Ab507();
			ab507.setAb507seq(sprAb507s.getValorInteger(i, "Seq."));
			ab507.setAb21((Ab21) controleAb507cta.getObjetoInSpread(i));
			ab50.addToAb507s(ab507);
		}

		// qualidade
		if (ab50.getAb508s() != null)
			ab50.getAb508s().clear();
		for (int i = 0; i < sprAb508s.getRowCount(); i++) {
			if (super.isCancelado())
				throw new ThreadCanceladaException();
			super.setMensagem("Salvando Especificação SCE " + sprAb508s.getValorString(i, "Especificação"));
			Ab508 ab508 = (Ab508) sprAb508s.getValueAt(i, "Instancia");
			if (ab508 == null)
				ab508 = new Ab508();

			ab508.setAa29((Aa29) controleAb508espec.getObjetoInSpread(i));

			ab50.addToAb508s(ab508);
		}

		// qualidade
		if (ab50.getAb509s() != null)
			ab50.getAb509s().clear();
		for (int i = 0; i < sprAb509s.getRowCount(); i++) {
			if (super.isCancelado())
				throw new ThreadCanceladaException();
			super.setMensagem("Salvando Especificação SCQ " + sprAb509s.getValorString(i, "Especificação"));
			Ab509 ab509 = (Ab509) sprAb509s.getValueAt(i, "Instancia");
			if (ab509 == null)
				ab509 = new Ab509();

			ab509.setAb509entsce(sprAb509s.getValorInteger(i, "Entidade no Lcto do SCE"));
			ab509.setAa29((Aa29) controleAb509espec.getObjetoInSpread(i));
			ab509.setAb80((Ab80) controleAb509ent.getObjetoInSpread(i));
			ab509.setAb509cq(sprAb509s.getValorInteger(i, "Controle Qualidade"));

			ab50.addToAb509s(ab509);
		}

		// qualidade
		if (ab50.getAb51s() != null)
			ab50.getAb51s().clear();
		for (int i = 0; i < sprAb51s.getRowCount(); i++) {
			if (super.isCancelado())
				throw new ThreadCanceladaException();
			super.setMensagem("Salvando Quantidades SCQ " + i);
			Ab51 ab51 = (Ab51) sprAb51s.getValueAt(i, "Instancia");
			if (ab51 == null)
				ab51 = new Ab51();

			ab51.setAb51qtmin(sprAb51s.getValorDecimal(i, "Qtde Mínima"));
			ab51.setAb51qtmax(sprAb51s.getValorDecimal(i, "Qtde Máxima"));
			ab51.setAb51qtamostra(sprAb51s.getValorDecimal(i, "Qtde Amostragem"));
			ab51.setAb51qttolera(sprAb51s.getValorDecimal(i, "Qtde Tolerância\nNão Conformidade"));

			ab50.addToAb51s(ab51);
		}
		
		// Estoque por local de estoque
		if (ab50.getAb511s() != null) {
			ab50.getAb511s().clear();
		}

		for (int i = 0; i < sprAb511s.getRowCount(); i++) {

			if (super.isCancelado())
				throw new ThreadCanceladaException();

			super.setMensagem("Salvando Locais de Estoque " + i);

			Ab511 ab511 = (Ab511) sprAb511s.getValueAt(i, "Instancia");
			if (ab511 == null) {
				ab511 = new Ab511();
			}

			ab511.setAb19((Ab19) controleAb511local.getObjetoInSpread(i));
			ab511.setAb511estmin(sprAb511s.getValorDecimal(i, "Estoque Mínimo"));
			ab511.setAb511estmax(sprAb511s.getValorDecimal(i, "Estoque Máximo"));
			ab511.setAb511ptoped(sprAb511s.getValorDecimal(i, "Ponto de Pedido"));

			ab50.addToAb511s(ab511);
		}

		if (super.getOperacao().equals("a")) {
			Ab50 ab50Old = ab50Dao.get(ab50.getAb50id(), false);
			if ((ab50Old != null) && !ab50Old.getAb50codigo().equalsIgnoreCase(ab50.getAb50codigo()))
				comporAb510(ab50, "ab50codigo", ab50Old.getAb50codigo());
		}
	}

}
