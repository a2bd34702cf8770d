package sam.cliente.swing.tarefas.cas;
import java.util.Date;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.PanelCriterio;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.util.Custom;
import sam.vo.cas.Aa30;
import sam.vo.cas.Aa601;
import sam.vo.cas.Aa62;
import sam.vo.cas.Aa64;
import sam.vo.cas.Aa80;
import sam.vo.cas.Aa85;
import sam.vo.cgs.Ab02;
import sam.vo.cgs.Ab041;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab21;
import sam.vo.cgs.Ab31;
import sam.vo.cgs.Ab33;
import sam.vo.cgs.Ab45;
import sam.vo.cgs.Ab60;
import sam.vo.cgs.Ab80;
import sam.vo.cgs.Ab801;
import sam.vo.cgs.Ab802;
import sam.vo.cgs.Ab804;
import sam.vo.cgs.Ab805;
import sam.vo.cgs.Ab806;

@Custom(projeto = "Condupar")
public class CAS0601 extends TelaCadastro {

	@Override
	@Custom(projeto = "Condupar")
	protected EntidadeMultitec executaSalvar() throws Exception, ThreadCanceladaException {

		Aa80 aa;

		if (getOperacao().equals("i")) {
			aa = new Aa80();
		} else {
			aa = (Aa80) super.getRegistro();
		}

		comporObjeto(aa);

		aa80dao.saveOrUpdate(aa);

		String s = txtAb80codigo.getText() + txtAb80codigo1.getText() + txtAb80codigo2.getText();

		if (s.length() > 0) {
			Ab80 ab = ab80dao.findByUniqueKey(aa.getAa80id());

			if (ab == null) {
				ab = new Ab80();
				ab.setAa30ByAb80dn(getVariaveisDoSistema().getUsuarioLogado());
			}

			ab.setAa80(aa);
			ab.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(ab.getNomeEmpCentralizadora()));

			ab.setAb80codigo(s);
			ab.setAb80codaux(txtAb80codaux.getValorString());
			ab.setAb80codrel(cmbAb80codrel.getSelectedItem().toString().substring(0, 2));
			ab.setAb80dtirel(txtAb80dtirel.getValorDate());
			ab.setAb80dtfrel(txtAb80dtfrel.getValorDate());

			ab.setAb19ByAb80tipo((Ab19) controleAb80tipo.getObjeto());
			ab.setAb19ByAb80regtrib((Ab19) controleAb80regTrib.getObjeto());

			ab.setAb80b2b(chkAb80b2b.isSelected() ? 1 : 0);
			ab.setAb80nfexml(chkAb80nfexml.isSelected() ? 1 : 0);
			ab.setAb80nfedanfe(chkAb80nfedanfe.isSelected() ? 1 : 0);
			ab.setAb80opcartaonfce(txtAb80OpCartaoNfce.getValorString());
			ab.setAb80opcartaosat(txtAb80OpCartaoSat.getValorInteger());

			ab.setAb80cli(chkAb80Cli.isSelected() ? 1 : 0);
			ab.setAb80for(chkAb80For.isSelected() ? 1 : 0);
			ab.setAb80trans(chkAb80Trans.isSelected() ? 1 : 0);
			ab.setAb80rep(chkAb80Rep.isSelected() ? 1 : 0);

			if (!super.getOperacao().equals("i") && chkAb80di.isSelected()) {
				if (ab.getAb80di() == null) {
					ab.setAb80di(new Date());
				}
			} else {
				ab.setAb80di(null);
			}

			ab.setAb80cpvda(txtAb80cpvda.getValorDate());
			ab.setAb80cuvda(txtAb80cuvda.getValorDate());
			ab.setAb80cmvda(txtAb80cmvda.getValorDecimal());
			ab.setAb80cnfvda(txtAb80cnfvda.getValorInteger());
			ab.setAb80cdtvda(txtAb80cdtvda.getValorDate());

			ab.setAb02ByAb80cport((Ab02) controleAb80cport.getObjeto());
			ab.setAb19ByAb80coper((Ab19) controleAb80coper.getObjeto());
			ab.setAb18ByAb80cpcd((Ab18) controleAb80cpcd.getObjeto());
			ab.setAb45((Ab45) controleAb80cbanco.getObjeto());
			ab.setAb31ByAb80ccondpagto((Ab31) controleAb80ccondpagto.getObjeto());
			ab.setAb60ByAb80ctabpreco((Ab60) controleAb80ctabPreco.getObjeto());
			ab.setAb15ByAb80cviapgto((Ab15) controleAb80cviapgto.getObjeto());
			ab.setAb19ByAb80cramo((Ab19) controleAb80cramo.getObjeto());
			ab.setAb80ByAb80cdespacho((Ab80) controleAb80cdespacho.getObjeto());
			ab.setAb80ByAb80credespacho((Ab80) controleAb80credespacho.getObjeto());
			ab.setAb80cdespfrete(cmbAb80cdespFrete.getStartNumber(1));
			ab.setAb80cdespfretered(cmbAb80cdespFreteRed.getStartNumber(1));
			ab.setAb80cmodfrete(cmbAb80cmodFrete.getStartNumber(1));
			ab.setAb80cabc(txtAb80cabc.getValorString());
			ab.setAb80ctitvenc(cmbAb80ctitVenc.getStartNumber(1));

			ab.setAb80cdesctxcond(txtAb80cdesctxcond.getValorDecimal());
			ab.setAb80cdescdias(txtAb80cdescdias.getValorInteger());
			ab.setAb80cdescdtbase(rdoAb80cdescDtBaseEmiss.isSelected() ? 1 : 0);
			ab.setAb80cdesctxincond(txtAb80cdesctxIncond.getValorDecimal());
			ab.setAb33((Ab33) controleAb80cdesctxcondvar.getObjeto());

			ab.setAb80cmsg0(txtAb80cmsg0.getValorString());
			ab.setAb80ccod0(cmbAb80ccod0.getStartNumber(1));

			ab.setAb80ccod1(cmbAb80ccod1.getStartNumber(1));
			ab.setAb19ByAb80cmsg1((Ab19) controleAb80cmsg1.getObjeto());

			ab.setAb80ccod2(cmbAb80ccod2.getStartNumber(1));
			ab.setAb19ByAb80cmsg2((Ab19) controleAb80cmsg2.getObjeto());

			ab.setAb80ccod3(cmbAb80ccod3.getStartNumber(1));
			ab.setAb19ByAb80cmsg3((Ab19) controleAb80cmsg3.getObjeto());

			ab.setAb80ccod4(cmbAb80ccod4.getStartNumber(1));
			ab.setAb19ByAb80cmsg4((Ab19) controleAb80cmsg4.getObjeto());

			ab.setAb80cstr0(txtAb80cstr0.getValorString());
			ab.setAb80cstr1(txtAb80cstr1.getValorString());
			ab.setAb80cstr2(txtAb80cstr2.getValorString());
			ab.setAb80cstr3(txtAb80cstr3.getValorString());
			ab.setAb80cstr4(txtAb80cstr4.getValorString());

			ab.setAb80cvlr0(txtAb80cvlr0.getValorDecimal());
			ab.setAb80cvlr1(txtAb80cvlr1.getValorDecimal());
			ab.setAb80cvlr2(txtAb80cvlr2.getValorDecimal());
			ab.setAb80cvlr3(txtAb80cvlr3.getValorDecimal());
			ab.setAb80cvlr4(txtAb80cvlr4.getValorDecimal());

			ab.setAb80cchk0(chkAb80cChk0.isSelected() ? 1 : 0);
			ab.setAb80cchk1(chkAb80cChk1.isSelected() ? 1 : 0);
			ab.setAb80cchk2(chkAb80cChk2.isSelected() ? 1 : 0);
			ab.setAb80cchk3(chkAb80cChk3.isSelected() ? 1 : 0);
			ab.setAb80cchk4(chkAb80cChk4.isSelected() ? 1 : 0);

			ab.setAb80ByAb80crep0((Ab80) controleAb80crep0.getObjeto());
			ab.setAb80ByAb80crep1((Ab80) controleAb80crep1.getObjeto());
			ab.setAb80ByAb80crep2((Ab80) controleAb80crep2.getObjeto());
			ab.setAb80ByAb80crep3((Ab80) controleAb80crep3.getObjeto());
			ab.setAb80ByAb80crep4((Ab80) controleAb80crep4.getObjeto());

			ab.setAb80ctxcom0(txtAb80ctxcom0.getValorDecimal());
			ab.setAb80ctxcom1(txtAb80ctxcom1.getValorDecimal());
			ab.setAb80ctxcom2(txtAb80ctxcom2.getValorDecimal());
			ab.setAb80ctxcom3(txtAb80ctxcom3.getValorDecimal());
			ab.setAb80ctxcom4(txtAb80ctxcom4.getValorDecimal());

			ab.setAb80cniautnfe0(txtAb80cniautnfe0.getValorString());
			ab.setAb80cniautnfe1(txtAb80cniautnfe1.getValorString());
			ab.setAb80cniautnfe2(txtAb80cniautnfe2.getValorString());

			if (txtAb80clcvcto.getValorDate() == null) {
				ab.setAb80clcvalor(new Decimal(0));
				ab.setAb80clcdata(null);
				ab.setAb80clcvcto(null);
				ab.setAb80clcobs(null);
			} else {
				ab.setAb80clcvalor(txtAb80clcvalor.getValorDecimal());
				ab.setAb80clcdata(txtAb80clcdata.getValorDate());
				ab.setAb80clcvcto(txtAb80clcvcto.getValorDate());
				ab.setAb80clcobs(txtAb80clcobs.getValorString());
			}

			ab.setAa62ByAb80cccep((Aa62) controleAb80cccep.getObjeto());
			ab.setAb80ccendereco(txtAb80ccendereco.getValorString());
			ab.setAb80cccomplem(txtAb80cccomplem.getValorString());
			ab.setAb80ccnumero(txtAb80ccnumero.getValorString());
			ab.setAb80ccbairro(txtAb80ccbairro.getValorString());
			ab.setAa601ByAb80ccmunicipio((Aa601) (Object) controleAb80ccmunicipio.getObjeto());
			ab.setAb80cccp(txtAb80cccp.getValorInteger());
			ab.setAa62ByAb80cccepcp((Aa62) controleAb80cccepcp.getObjeto());
			ab.setAb80ccean(txtAb80ccean.getValorString());
			ab.setAb80ccobs(txtAb80ccobs.getValorString());
			ab.setAb80ccemail(txtAb80ccemail.getValorString());

			ab.setAa62ByAb80cecep((Aa62) controleAb80cecep.getObjeto());
			ab.setAb80ceendereco(txtAb80ceendereco.getValorString());
			ab.setAb80cecomplem(txtAb80cecomplem.getValorString());
			ab.setAb80cenumero(txtAb80cenumero.getValorString());
			ab.setAb80cebairro(txtAb80cebairro.getValorString());
			ab.setAa601ByAb80cemunicipio((Aa601) (Object) controleAb80cemunicipio.getObjeto());
			ab.setAb80cecp(txtAb80cecp.getValorInteger());
			ab.setAa62ByAb80cecepcp((Aa62) controleAb80cecepcp.getObjeto());
			ab.setAb80ceean(txtAb80ceean.getValorString());
			ab.setAb80ceobs(txtAb80ceobs.getValorString());

			ab.setAb80ceti(rdoceCNPJ.isSelected() ? 0 : 1);
			ab.setAb80ceni(txtAb80ceni.getValorString());
			ab.setAb80ceie(txtAb80ceie.getValorString());
			ab.setAb80ByAb80ententrega((Ab80) controleAb80ententrega.getObjeto());
			ab.setAa64((Aa64) controleAb80eregiao.getObjeto());

			if (ab.getAb805s() != null) {
				ab.getAb805s().clear();
			}
			for (int i = 0; i < sprAb805sC.getRowCount(); i++) {
				if (super.isCancelado())
					throw new ThreadCanceladaException();
				Ab805 valueAt = (Ab805) sprAb805sC.getValueAt(i, "Instancia");

				if (valueAt == null)
					valueAt = new Ab805();

				valueAt.setAb805tipo(0);
				valueAt.setAb805seq(sprAb805sC.getValorInteger(i, "Seq"));
				valueAt.setAb21((Ab21) controleAb805ctaC.getObjetoInSpread(i));
				valueAt.setAb80(ab);
				ab.addToAb805s(valueAt);
			}

			ab.setAb80fpcpra(txtAb80fpcpra.getValorDate());
			ab.setAb80fucpra(txtAb80fucpra.getValorDate());
			ab.setAb80fmcpra(txtAb80fmcpra.getValorDecimal());
			ab.setAb80fnfcpra(txtAb80fnfcpra.getValorInteger());
			ab.setAb80fdtcpra(txtAb80fdtcpra.getValorDate());

			ab.setAb02ByAb80fport((Ab02) controleAb80fport.getObjeto());
			ab.setAb19ByAb80foper((Ab19) controleAb80foper.getObjeto());
			ab.setAb18ByAb80fpcd((Ab18) controleAb80fpcd.getObjeto());
			ab.setAb31ByAb80fcondpagto((Ab31) controleAb80fcondpagto.getObjeto());
			ab.setAb60ByAb80ftabpreco((Ab60) controleAb80ftabPreco.getObjeto());
			ab.setAb15ByAb80fviapgto((Ab15) controleAb80fviapgto.getObjeto());
			ab.setAb19ByAb80framo((Ab19) controleAb80framo.getObjeto());
			ab.setAb80ByAb80fdespacho((Ab80) controleAb80fdespacho.getObjeto());
			ab.setAb80ByAb80fredespacho((Ab80) controleAb80fredespacho.getObjeto());
			ab.setAb80fdespfrete(cmbAb80fdespFrete.getStartNumber(1));
			ab.setAb80fdespfretered(cmbAb80fdespFreteRed.getStartNumber(1));
			ab.setAb80fmodfrete(cmbAb80fmodFrete.getStartNumber(1));
			ab.setAb80frural(cmbAb80frural.getStartNumber(1));
			ab.setAb80fabc(txtAb80fabc.getValorString());
			ab.setAb80fusersam(chkAb80fusersam.isSelected() ? 1 : 0);
			ab.setAb80fempreita(cmbAb80fempreita.getStartNumber(1));
			ab.setAb80fcno(txtAb80fcno.getValorString());

			ab.setAb80fdesctxcond(txtAb80fdescTxCond.getValorDecimal());
			ab.setAb80fdescdias(txtAb80fdescdias.getValorInteger());
			ab.setAb80fdescdtbase(rdoAb80fdescDtBaseEmiss.isSelected() ? 1 : 0);

			ab.setAb80fmsg0(txtAb80fmsg0.getValorString());
			ab.setAb80fcod0(cmbAb80fcod0.getStartNumber(1));
			ab.setAb19ByAb80fmsg1((Ab19) controleAb80fmsg1.getObjeto());
			ab.setAb80fcod1(cmbAb80fcod1.getStartNumber(1));
			ab.setAb19ByAb80fmsg2((Ab19) controleAb80fmsg2.getObjeto());
			ab.setAb80fcod2(cmbAb80fcod2.getStartNumber(1));
			ab.setAb19ByAb80fmsg3((Ab19) controleAb80fmsg3.getObjeto());
			ab.setAb80fcod3(cmbAb80fcod3.getStartNumber(1));
			ab.setAb19ByAb80fmsg4((Ab19) controleAb80fmsg4.getObjeto());
			ab.setAb80fcod4(cmbAb80fcod4.getStartNumber(1));

			ab.setAb80fstr0(txtAb80fstr0.getValorString());
			ab.setAb80fstr1(txtAb80fstr1.getValorString());
			ab.setAb80fstr2(txtAb80fstr2.getValorString());
			ab.setAb80fstr3(txtAb80fstr3.getValorString());
			ab.setAb80fstr4(txtAb80fstr4.getValorString());

			ab.setAb80fvlr0(txtAb80fvlr0.getValorDecimal());
			ab.setAb80fvlr1(txtAb80fvlr1.getValorDecimal());
			ab.setAb80fvlr2(txtAb80fvlr2.getValorDecimal());
			ab.setAb80fvlr3(txtAb80fvlr3.getValorDecimal());
			ab.setAb80fvlr4(txtAb80fvlr4.getValorDecimal());

			ab.setAb80fchk0(chkAb80fChk0.isSelected() ? 1 : 0);
			ab.setAb80fchk1(chkAb80fChk1.isSelected() ? 1 : 0);
			ab.setAb80fchk2(chkAb80fChk2.isSelected() ? 1 : 0);
			ab.setAb80fchk3(chkAb80fChk3.isSelected() ? 1 : 0);
			ab.setAb80fchk4(chkAb80fChk4.isSelected() ? 1 : 0);

			ab.setAb80fccbanco(txtAb80fccbanco.getValorString());
			ab.setAb80fccag(txtAb80fccag.getValorString());
			ab.setAb80fccdigag(txtAb80fccdigag.getValorString());
			ab.setAb80fcccta(txtAb80fcccta.getValorString());
			ab.setAb80fccdigcta(txtAb80fccdigcta.getValorString());

			for (int i = 0; i < sprAb805sF.getRowCount(); i++) {
				if (super.isCancelado())
					throw new ThreadCanceladaException();
				Ab805 valueAt = (Ab805) sprAb805sF.getValueAt(i, "Instancia");

				if (valueAt == null)
					valueAt = new Ab805();

				valueAt.setAb805tipo(1);
				valueAt.setAb805seq(sprAb805sF.getValorInteger(i, "Seq"));
				valueAt.setAb21((Ab21) controleAb805ctaF.getObjetoInSpread(i));
				valueAt.setAb80(ab);
				ab.addToAb805s(valueAt);
			}

			ab.setAb80tstr0(txtAb80tstr0.getValorString());
			ab.setAb80tstr1(txtAb80tstr1.getValorString());
			ab.setAb80tvlr0(txtAb80tvlr0.getValorDecimal());
			ab.setAb80tvlr1(txtAb80tvlr1.getValorDecimal());
			ab.setAb041ByAb80tfcf((Ab041) controleAb80tfcf.getObjeto());

			for (int i = 0; i < sprAb805sT.getRowCount(); i++) {
				if (super.isCancelado())
					throw new ThreadCanceladaException();
				Ab805 valueAt = (Ab805) sprAb805sT.getValueAt(i, "Instancia");

				if (valueAt == null)
					valueAt = new Ab805();

				valueAt.setAb805tipo(2);
				valueAt.setAb805seq(sprAb805sT.getValorInteger(i, "Seq"));
				valueAt.setAb21((Ab21) controleAb805ctaT.getObjetoInSpread(i));
				valueAt.setAb80(ab);
				ab.addToAb805s(valueAt);
			}

			ab.setAb80rstr0(txtAb80rstr0.getValorString());
			ab.setAb80rstr1(txtAb80rstr1.getValorString());
			ab.setAb80rvlr0(txtAb80rvlr0.getValorDecimal());
			ab.setAb80rvlr1(txtAb80rvlr1.getValorDecimal());
			ab.setAb80ByAb80rsup((Ab80) controleAb80rsup.getObjeto());
			ab.setAa30ByAb80ruser((Aa30) controleAb80ruser.getObjeto());
			ab.setAb80rdepir(txtAb80rdepir.getValorInteger());
			ab.setAb80rscctxcom(txtAb80rscctxcom.getValorDecimal());
			ab.setAb041ByAb80rsccfbc((Ab041) controleAb80rsccfbc.getObjeto());
			ab.setAb041ByAb80rsccfdoc((Ab041) controleAb80rsccfdoc.getObjeto());

			ab.setAb80rsccscf(chkAb80rsccscf.isSelected() ? 1 : 0);
			ab.setAb80rsccsgc(chkAb80rsccsgc.isSelected() ? 1 : 0);
			ab.setAb80rsccmsg(txtAb80rsccmsg.getValorString());
			ab.setAb80rsccpv(rdoAb80rsccpv0.isSelected() ? 0 : 1);
			ab.setAb80rscclcto(cmbAb80rscclcto.getStartNumber(1));
			ab.setAb80rsccdtcred(cmbAb80rsccdtcred.getStartNumber(1));

			for (int i = 0; i < sprAb805sR.getRowCount(); i++) {
				if (super.isCancelado())
					throw new ThreadCanceladaException();
				Ab805 valueAt = (Ab805) sprAb805sR.getValueAt(i, "Instancia");

				if (valueAt == null)
					valueAt = new Ab805();

				valueAt.setAb805tipo(3);
				valueAt.setAb805seq(sprAb805sR.getValorInteger(i, "Seq"));
				valueAt.setAb21((Ab21) controleAb805ctaR.getObjetoInSpread(i));
				valueAt.setAb80(ab);
				ab.addToAb805s(valueAt);
			}

			if (ab.getAb801s() != null) {
				ab.getAb801s().clear();
			}

			for (int i = 0; i < sprAb801s.getRowCount(); i++) {
				if (super.isCancelado())
					throw new ThreadCanceladaException();

				Ab801 valueAt = (Ab801) sprAb801s.getValueAt(i, "Instancia");

				if (valueAt == null)
					valueAt = new Ab801();

				super.setMensagem("Salvando lançamento " + sprAb801s.getValorString(i, "C. R."));

				valueAt.setAb19ByAb801cr((Ab19) controleAb801cr.getObjetoInSpread(i));
				valueAt.setAb19ByAb801cl((Ab19) controleAb801cl.getObjetoInSpread(i));
				valueAt.setAb801campovlr(mapCpoByNome.get(sprAb801s.getValueAt(i, "Campo Valor")));

				ab.addToAb801s(valueAt);
			}

			if (ab.getAb802s() != null) {
				ab.getAb802s().clear();
			}

			for (int i = 0; i < sprAb802s.getRowCount(); i++) {
				if (super.isCancelado())
					throw new ThreadCanceladaException();

				Ab802 valueAt = (Ab802) sprAb802s.getValueAt(i, "Instancia");

				if (valueAt == null)
					valueAt = new Ab802();

				super.setMensagem("Salvando contatos...");

				valueAt.setAb802ddi(sprAb802s.getValorString(i, "DDI"));
				valueAt.setAb802ddd(sprAb802s.getValorString(i, "DDD"));
				valueAt.setAb802fone(sprAb802s.getValorString(i, "Telefone"));
				valueAt.setAb802ramal(sprAb802s.getValorInteger(i, "Ramal"));
				valueAt.setAb802nome(sprAb802s.getValorString(i, "Nome"));
				valueAt.setAb802data(sprAb802s.getValorDate(i, "Data"));
				valueAt.setAb802email(sprAb802s.getValorString(i, "E-mail"));
				valueAt.setAb802obs(sprAb802s.getValorString(i, "Observação"));
				valueAt.setAb19((Ab19) controleAb802clas.getObjetoInSpread(i));
				ab.addToAb802s(valueAt);
			}

			pnlCriterio.comporCriteriosEntidade(ab);

			if (ab.getAb804s() != null) {
				ab.getAb804s().clear();
			}

			for (int i = 0; i < sprAb804s.getRowCount(); i++) {
				if (super.isCancelado())
					throw new ThreadCanceladaException();

				Ab804 valueAt = (Ab804) sprAb804s.getValueAt(i, "Instancia");

				if (valueAt == null)
					valueAt = new Ab804();

				super.setMensagem("Salvando veículos...");

				valueAt.setAa85((Aa85) controleAb804veiculo.getObjetoInSpread(i));
				ab.addToAb804s(valueAt);
			}

			if (ab.getAb806s() != null) {
				ab.getAb806s().clear();
			}

			for (int i = 0; i < sprAb806s.getRowCount(); i++) {
				if (super.isCancelado())
					throw new ThreadCanceladaException();

				Ab806 valueAt = (Ab806) sprAb806s.getValueAt(i, "Instancia");

				if (valueAt == null)
					valueAt = new Ab806();

				super.setMensagem("Salvando Endereços...");
				valueAt.setAb806local(sprAb806s.getValorString(i, "Nome do Local"));
				valueAt.setAb806endereco(sprAb806s.getValorString(i, "Endereço"));
				valueAt.setAb806complem(sprAb806s.getValorString(i, "Complemento"));
				valueAt.setAb806numero(sprAb806s.getValorString(i, "Número"));
				valueAt.setAb806bairro(sprAb806s.getValorString(i, "Bairro"));
				valueAt.setAa601((Aa601) (Object) controleAb806municipio.getObjetoInSpread(i));
				valueAt.setAa62((Aa62) controleAb806cep.getObjetoInSpread(i));
				ab.addToAb806s(valueAt);
			}

			ab80dao.saveOrUpdate(ab);

			ProcessoMultitec.factory.getSPVBO().gerarArquivoTrocaArquivos(ab);

		} else {
			Ab80 ab = ab80dao.findByUniqueKey(aa.getAa80id());

			if (ab != null) {
				ab80dao.delete(ab);
			}
		}

		return aa;
	}

	private CheckBox chkAb80Cli;
	private CheckBox chkAb80For;
	private CheckBox chkAb80Trans;
	private CheckBox chkAb80Rep;
	private TextFieldString txtAb80codigo;
	private TextFieldString txtAb80codigo1;
	private TextFieldString txtAb80codigo2;
	private PanelCriterio pnlCriterio;
	private Spread sprAb801s;
	private TextFieldData txtAb80dtirel;
	private TextFieldData txtAb80dtfrel;
	private ComboBox cmbAb80codrel;
	private CheckBox chkAb80di;
	private Spread sprAb802s;
	private TextFieldString txtAb80codaux;
	private CheckBox chkAb80b2b;
	private TextFieldString txtAb80OpCartaoNfce;
	private TextFieldInteger txtAb80OpCartaoSat;
	private CheckBox chkAb80nfexml;
	private CheckBox chkAb80nfedanfe;
	private TextFieldData txtAb80cpvda;
	private TextFieldData txtAb80cuvda;
	private Spread sprAb805sC;
	private TextFieldString txtAb80cabc;
	private TextFieldDecimal txtAb80ctxcom0;
	private TextFieldDecimal txtAb80ctxcom1;
	private TextFieldDecimal txtAb80ctxcom2;
	private TextFieldDecimal txtAb80ctxcom3;
	private TextFieldDecimal txtAb80ctxcom4;
	private TextFieldDecimal txtAb80cmvda;
	private TextFieldData txtAb80cdtvda;
	private TextFieldInteger txtAb80cnfvda;
	private TextFieldDecimal txtAb80cdesctxcond;
	private TextFieldInteger txtAb80cdescdias;
	private RadioButton rdoAb80cdescDtBaseEmiss;
	private TextFieldString txtAb80cstr0;
	private TextFieldDecimal txtAb80cvlr0;
	private TextFieldString txtAb80cstr1;
	private TextFieldDecimal txtAb80cvlr1;
	private TextFieldString txtAb80cstr2;
	private TextFieldString txtAb80cstr3;
	private TextFieldString txtAb80cstr4;
	private TextFieldDecimal txtAb80cvlr4;
	private TextFieldDecimal txtAb80cvlr3;
	private TextFieldDecimal txtAb80cvlr2;
	private CheckBox chkAb80cChk0;
	private CheckBox chkAb80cChk1;
	private CheckBox chkAb80cChk2;
	private CheckBox chkAb80cChk3;
	private CheckBox chkAb80cChk4;
	private TextFieldDecimal txtAb80clcvalor;
	private TextFieldData txtAb80clcdata;
	private TextFieldData txtAb80clcvcto;
	private TextFieldString txtAb80clcobs;
	private TextFieldDecimal txtAb80cdesctxIncond;
	private ComboBox cmbAb80cdespFrete;
	private ComboBox cmbAb80cmodFrete;
	private ComboBox cmbAb80cdespFreteRed;
	private ComboBox cmbAb80ctitVenc;
	private TextFieldString txtAb80ccendereco;
	private TextFieldString txtAb80cccomplem;
	private TextFieldString txtAb80ccbairro;
	private TextFieldInteger txtAb80cccp;
	private TextFieldString txtAb80ccean;
	private TextFieldString txtAb80ccobs;
	private TextFieldString txtAb80ccnumero;
	private TextFieldString txtAb80ccemail;
	private TextFieldString txtAb80ceendereco;
	private TextFieldString txtAb80cecomplem;
	private TextFieldString txtAb80cebairro;
	private TextFieldInteger txtAb80cecp;
	private TextFieldString txtAb80ceean;
	private TextFieldString txtAb80ceobs;
	private TextFieldString txtAb80ceni;
	private TextFieldString txtAb80ceie;
	private RadioButton rdoceCNPJ;
	private TextFieldString txtAb80cenumero;
	private Spread sprAb806s;
	private TextFieldString txtAb80cniautnfe0;
	private TextFieldString txtAb80cniautnfe1;
	private TextFieldString txtAb80cniautnfe2;
	private ComboBox cmbAb80ccod0;
	private ComboBox cmbAb80ccod1;
	private ComboBox cmbAb80ccod2;
	private ComboBox cmbAb80ccod3;
	private ComboBox cmbAb80ccod4;
	private TextArea txtAb80cmsg0;
	private TextFieldDecimal txtAb80fmcpra;
	private TextFieldInteger txtAb80fnfcpra;
	private TextFieldData txtAb80fdtcpra;
	private TextFieldData txtAb80fpcpra;
	private TextFieldData txtAb80fucpra;
	private Spread sprAb805sF;
	private TextFieldString txtAb80fabc;
	private CheckBox chkAb80fusersam;
	private ComboBox cmbAb80fdespFrete;
	private ComboBox cmbAb80fmodFrete;
	private ComboBox cmbAb80fdespFreteRed;
	private RadioButton rdoAb80fdescDtBaseEmiss;
	private TextFieldString txtAb80fstr0;
}
