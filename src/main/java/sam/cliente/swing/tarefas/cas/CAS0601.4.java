package sam.cliente.swing.tarefas.cas;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.PanelCriterio;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.types.EntidadeMultitec;
import sam.types.ListResultSet;
import sam.util.Custom;
import sam.vo.cas.Aa601;
import sam.vo.cas.Aa80;
import sam.vo.cgs.Ab80;
import sam.vo.cgs.Ab801;
import sam.vo.cgs.Ab802;
import sam.vo.cgs.Ab804;
import sam.vo.cgs.Ab805;
import sam.vo.cgs.Ab806;

@Custom(projeto = "Condupar")
public class CAS0601 extends TelaCadastro {
	private TextFieldString txtAa80endereco;
	private TextFieldString txtAa80complem;
	private TextFieldString txtAa80numero;
	private TextFieldString txtAa80bairro;
	private TextFieldInteger txtAa80cp;
	private TextFieldString txtAa80site;
	private TextArea txtAa80obs;
	private TextFieldString txtAa80suframa;
	private TextFieldString txtAa80im;
	private TextFieldString txtAa80ie;
	private TextFieldString txtAa80ean;
	private TextFieldString txtAa80cnae;
	private TextFieldString txtAa80cei;
	private TextFieldString txtAa80nit;
	private TextFieldArquivo txtAa80arqext;
	private CheckBox chkAb80Cli;
	private CheckBox chkAb80For;
	private CheckBox chkAb80Trans;
	private CheckBox chkAb80Rep;
	private TextFieldString txtAa80email;
	private CheckBox chkAa80spc;
	private TextFieldString txtAa80ddd;
	private TextFieldString txtAa80fone;
	private ComboBox cmbAa80sexo;
	private ComboBox cmbAa80ecivil;
	private TextFieldData txtAa80nasc;
	private TextFieldString txtAa80nat;
	private TextFieldData txtAa80rgexped;
	private TextFieldString txtAa80rgee;
	private TextFieldString txtAa80rgoe;
	private TextFieldString txtAa80rg;
	private TextFieldString txtAa80pai;
	private TextFieldString txtAa80mae;
	private CheckBox chkAa80contribicms;
	private CheckBox chkAa80cprb;
	private TextFieldString txtAb80codigo;
	private TextFieldString txtAb80codigo1;
	private TextFieldString txtAb80codigo2;
	private Label lblNomeAbreviado;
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
	private RadioButton rdoceCPF;

	/**
	 * Preenche os campos da tela com os dados da entidade (Aa80) e, quando
	 * existir, com os dados de Ab80 associados, incluindo as grades.
	 * 
	 * @param multitec
	 *            entidade <code>Aa80</code> a ser exibida.
	 */
	@Override
	@Custom(projeto = "Condupar")
	protected void exibirObjeto(EntidadeMultitec multitec) {

		limparCampos();

		lblCodigo.setText("");
		lblNomeAbreviado.setText("");

		Aa80 aa = (Aa80) multitec;

		txtAa80na.setValor(aa.getAa80na());
		lblNomeAbreviado.setText(aa.getAa80na());
		txtAa80nome.setValor(aa.getAa80nome());
		txtAa80nasc.setValor(aa.getAa80nasc());
		txtAa80nat.setValor(aa.getAa80nat());
		cmbAa80sexo.setSelectedByStartText(aa.getAa80sexo(), 1);
		cmbAa80ecivil.setSelectedByStartText(aa.getAa80ecivil(), 1);
		controleAa80pais.setObjetoIdTextFieldNavegacao(aa.getAa66() == null ? null : aa.getAa66().getAa66id());
		controleAa80regiao.setObjetoIdTextFieldNavegacao(aa.getAa64() == null ? null : aa.getAa64().getAa64id());
		controleAa80cep.setObjetoIdTextFieldNavegacao(
				aa.getAa62ByAa80cep() == null ? null : aa.getAa62ByAa80cep().getAa62id());
		txtAa80endereco.setValor(aa.getAa80endereco());
		txtAa80complem.setValor(aa.getAa80complem());
		txtAa80numero.setValor(aa.getAa80numero());
		txtAa80bairro.setValor(aa.getAa80bairro());
		controleAa60uf.setObjetoIdTextFieldNavegacao(aa.getAa601() == null ? null : aa.getAa601().getAa60().getAa60id());
		controleAa80municipio
				.setObjetoIdTextFieldNavegacao(aa.getAa601() == null ? null : aa.getAa601().getAa601id());
		txtAa80ddd.setValor(aa.getAa80ddd());
		txtAa80fone.setValor(aa.getAa80fone());
		txtAa80email.setValor(aa.getAa80email());
		txtAa80cp.setValor(aa.getAa80cp());
		controleAa80cepcp.setObjetoIdTextFieldNavegacao(
				aa.getAa62ByAa80cepcp() == null ? null : aa.getAa62ByAa80cepcp().getAa62id());
		txtAa80site.setValor(aa.getAa80site());
		txtAa80rg.setValor(aa.getAa80rg());
		rdoCNPJ.setSelected(aa.getAa80ti().equals(0));
		rdoCPF.setSelected(aa.getAa80ti().equals(1));
		rdoOutros.setSelected(aa.getAa80ti().equals(2));

		txtAa80ni.setValor(aa.getAa80ni());
		txtAa80cei.setValor(aa.getAa80cei());
		txtAa80ie.setValor(aa.getAa80ie());
		chkAa80contribicms.setSelected(aa.getAa80contribicms().equals(1));
		chkAa80cprb.setSelected(aa.getAa80cprb().equals(1));
		txtAa80im.setValor(aa.getAa80im());
		txtAa80suframa.setValor(aa.getAa80suframa());
		txtAa80cnae.setValor(aa.getAa80cnae());
		txtAa80ean.setValor(aa.getAa80ean());
		txtAa80nit.setValor(aa.getAa80nit());
		chkAa80spc.setSelected(aa.getAa80spc() == 1);
		txtAa80pai.setValor(aa.getAa80pai());
		txtAa80mae.setValor(aa.getAa80mae());
		txtAa80rgexped.setValor(aa.getAa80rgexped());
		txtAa80rgee.setValor(aa.getAa80rgee());
		txtAa80rgoe.setValor(aa.getAa80rgoe());
		txtAa80obs.setValor(aa.getAa80obs());
		txtAa80arqext.setValor(aa.getAa80arqext());
		txtNivel.setValor(aa.getAa80nv());

		sprEntEntrega.apagarSpread();

		Ab80 ab = ab80dao.findByUniqueKey(aa.getAa80id());
		if (ab != null) {
			try {
				txtAb80codigo.setValor(ab.getAb80codigo().length() > 0 ? ab.getAb80codigo().substring(0, 2) : null);
				txtAb80codigo1.setValor(ab.getAb80codigo().length() > 2 ? ab.getAb80codigo().substring(2, 7) : null);
				txtAb80codigo2.setValor(ab.getAb80codigo().length() > 7 ? ab.getAb80codigo().substring(7, 10) : null);
			} catch (Exception e) {
				throw new MultitecRuntimeException("Código da entidade inválido, número de dígitos incorreto.");
			}
			lblCodigo.setText(txtAb80codigo.getText() + " " + txtAb80codigo1.getText() + " " + txtAb80codigo2.getText());

			txtAb80codaux.setValor(ab.getAb80codaux());
			cmbAb80codrel.setSelectedByStartText(ab.getAb80codrel() == null ? "00" : ab.getAb80codrel(), 2);
			txtAb80dtirel.setValor(ab.getAb80dtirel());
			txtAb80dtfrel.setValor(ab.getAb80dtfrel());
			controleAb80tipo
					.setObjetoIdTextFieldNavegacao(ab.getAb19ByAb80tipo() == null ? null : ab.getAb19ByAb80tipo().getAb19id());

			controleAb80regTrib.setObjetoIdTextFieldNavegacao(
					ab.getAb19ByAb80regtrib() == null ? null : ab.getAb19ByAb80regtrib().getAb19id());
			chkAb80b2b.setSelected(ab.getAb80b2b() == 1);
			chkAb80nfexml.setSelected(ab.getAb80nfexml() == 1);
			chkAb80nfedanfe.setSelected(ab.getAb80nfedanfe() == 1);
			txtAb80OpCartaoNfce.setValor(ab.getAb80opcartaonfce());
			txtAb80OpCartaoSat.setValor(ab.getAb80opcartaosat());
			chkAb80Cli.setSelected(ab.getAb80cli() == 1);
			chkAb80For.setSelected(ab.getAb80for() == 1);
			chkAb80Trans.setSelected(ab.getAb80trans() == 1);
			chkAb80Rep.setSelected(ab.getAb80rep() == 1);

			if (ab.getAb80di() != null) {
				chkAb80di.setText("Inativado em: " + new SimpleDateFormat("dd/MM/yyyy").format(ab.getAb80di()));
				chkAb80di.setSelected(true);
			} else {
				chkAb80di.setSelected(false);
				chkAb80di.setText("Inativar");
			}

			pnlCriterio.exibirRegistrosEntidades(ab.getAb803s());

			txtAb80cpvda.setValor(ab.getAb80cpvda());
			txtAb80cuvda.setValor(ab.getAb80cuvda());
			txtAb80cmvda.setValor(ab.getAb80cmvda());
			txtAb80cnfvda.setValor(ab.getAb80cnfvda());
			txtAb80cdtvda.setValor(ab.getAb80cdtvda());

			controleAb80cport
					.setObjetoIdTextFieldNavegacao(ab.getAb02ByAb80cport() == null ? null : ab.getAb02ByAb80cport().getAb02id());
			controleAb80coper
					.setObjetoIdTextFieldNavegacao(ab.getAb19ByAb80coper() == null ? null : ab.getAb19ByAb80coper().getAb19id());

			controleAb80cpcd
					.setObjetoIdTextFieldNavegacao(ab.getAb18ByAb80cpcd() == null ? null : ab.getAb18ByAb80cpcd().getAb18id());
			controleAb80cbanco
					.setObjetoIdTextFieldNavegacao(ab.getAb45() == null ? null : ab.getAb45().getAb45id());
			controleAb80ccondpagto
					.setObjetoIdTextFieldNavegacao(ab.getAb31ByAb80ccondpagto() == null ? null
							: ab.getAb31ByAb80ccondpagto().getAb31id());
			controleAb80cviapgto
					.setObjetoIdTextFieldNavegacao(ab.getAb15ByAb80cviapgto() == null ? null
							: ab.getAb15ByAb80cviapgto().getAb15id());
			controleAb80ctabPreco
					.setObjetoIdTextFieldNavegacao(ab.getAb60ByAb80ctabpreco() == null ? null
							: ab.getAb60ByAb80ctabpreco().getAb60id());
			controleAb80cramo
					.setObjetoIdTextFieldNavegacao(
							ab.getAb19ByAb80cramo() == null ? null : ab.getAb19ByAb80cramo().getAb19id());
			controleAb80cdespacho
					.setObjetoIdTextFieldNavegacao(
							ab.getAb80ByAb80cdespacho() == null ? null : ab.getAb80ByAb80cdespacho().getAb80id());
			controleAb80credespacho
					.setObjetoIdTextFieldNavegacao(
							ab.getAb80ByAb80credespacho() == null ? null : ab.getAb80ByAb80credespacho().getAb80id());
			cmbAb80cdespFrete.setSelectedByStartText(ab.getAb80cdespfrete(), 1);
			cmbAb80cdespFreteRed.setSelectedByStartText(ab.getAb80cdespfretered(), 1);
			cmbAb80cmodFrete.setSelectedByStartText(ab.getAb80cmodfrete(), 1);
			txtAb80cabc.setValor(ab.getAb80cabc());
			cmbAb80ctitVenc.setSelectedByStartText(ab.getAb80ctitvenc(), 1);
			txtAb80cdesctxcond.setValor(ab.getAb80cdesctxcond());
			txtAb80cdescdias.setValor(ab.getAb80cdescdias());
			rdoAb80cdescDtBaseEmiss.setSelected(ab.getAb80cdescdtbase().equals(1));
			txtAb80cdesctxIncond.setValor(ab.getAb80cdesctxincond());

			controleAb80cdesctxcondvar.setObjetoIdTextFieldNavegacao(ab.getAb33()==null?null:ab.getAb33().getAb33id());


			txtAb80cmsg0.setValor(ab.getAb80cmsg0());
			cmbAb80ccod0.setSelectedByStartText(ab.getAb80ccod0(), 1);
			controleAb80cmsg1.setObjetoIdTextFieldNavegacao(ab.getAb19ByAb80cmsg1() == null ? null : ab.getAb19ByAb80cmsg1().getAb19id());
			cmbAb80ccod1.setSelectedByStartText(ab.getAb80ccod1(), 1);
			controleAb80cmsg2.setObjetoIdTextFieldNavegacao(ab.getAb19ByAb80cmsg2() == null ? null : ab.getAb19ByAb80cmsg2().getAb19id());
			cmbAb80ccod2.setSelectedByStartText(ab.getAb80ccod2(), 1);
			controleAb80cmsg3.setObjetoIdTextFieldNavegacao(ab.getAb19ByAb80cmsg3() == null ? null : ab.getAb19ByAb80cmsg3().getAb19id());
			cmbAb80ccod3.setSelectedByStartText(ab.getAb80ccod3(), 1);
			controleAb80cmsg4.setObjetoIdTextFieldNavegacao(ab.getAb19ByAb80cmsg4() == null ? null : ab.getAb19ByAb80cmsg4().getAb19id());
			cmbAb80ccod4.setSelectedByStartText(ab.getAb80ccod4(), 1);

			txtAb80cstr0.setValor(ab.getAb80cstr0());
			txtAb80cstr1.setValor(ab.getAb80cstr1());
			txtAb80cstr2.setValor(ab.getAb80cstr2());
			txtAb80cstr3.setValor(ab.getAb80cstr3());
			txtAb80cstr4.setValor(ab.getAb80cstr4());

			txtAb80cvlr0.setValor(ab.getAb80cvlr0());
			txtAb80cvlr1.setValor(ab.getAb80cvlr1());
			txtAb80cvlr2.setValor(ab.getAb80cvlr2());
			txtAb80cvlr3.setValor(ab.getAb80cvlr3());
			txtAb80cvlr4.setValor(ab.getAb80cvlr4());

			chkAb80cChk0.setSelected(ab.getAb80cchk0().equals(1));
			chkAb80cChk1.setSelected(ab.getAb80cchk1().equals(1));
			chkAb80cChk2.setSelected(ab.getAb80cchk2().equals(1));
			chkAb80cChk3.setSelected(ab.getAb80cchk3().equals(1));
			chkAb80cChk4.setSelected(ab.getAb80cchk4().equals(1));

			controleAb80crep0.setObjetoIdTextFieldNavegacao(ab.getAb80ByAb80crep0() == null ? null
					: ab.getAb80ByAb80crep0().getAb80id());
			controleAb80crep1.setObjetoIdTextFieldNavegacao(ab.getAb80ByAb80crep1() == null ? null
					: ab.getAb80ByAb80crep1().getAb80id());
			controleAb80crep2.setObjetoIdTextFieldNavegacao(ab.getAb80ByAb80crep2() == null ? null
					: ab.getAb80ByAb80crep2().getAb80id());
			controleAb80crep3.setObjetoIdTextFieldNavegacao(ab.getAb80ByAb80crep3() == null ? null
					: ab.getAb80ByAb80crep3().getAb80id());
			controleAb80crep4.setObjetoIdTextFieldNavegacao(ab.getAb80ByAb80crep4() == null ? null
					: ab.getAb80ByAb80crep4().getAb80id());

			txtAb80ctxcom0.setValor(ab.getAb80ctxcom0());
			txtAb80ctxcom1.setValor(ab.getAb80ctxcom1());
			txtAb80ctxcom2.setValor(ab.getAb80ctxcom2());
			txtAb80ctxcom3.setValor(ab.getAb80ctxcom3());
			txtAb80ctxcom4.setValor(ab.getAb80ctxcom4());

			txtAb80clcvalor.setValor(ab.getAb80clcvalor());
			txtAb80clcdata.setValor(ab.getAb80clcdata());
			txtAb80clcvcto.setValor(ab.getAb80clcvcto());
			txtAb80clcobs.setValor(ab.getAb80clcobs());

			controleAb80cccep.setObjetoIdTextFieldNavegacao(
					ab.getAa62ByAb80cccep() == null ? null : ab.getAa62ByAb80cccep().getAa62id());
			txtAb80ccendereco.setValor(ab.getAb80ccendereco());
			txtAb80cccomplem.setValor(ab.getAb80cccomplem());
			txtAb80ccnumero.setValor(ab.getAb80ccnumero());
			txtAb80ccbairro.setValor(ab.getAb80ccbairro());
			txtAb80cniautnfe0.setValor(ab.getAb80cniautnfe0());
			txtAb80cniautnfe1.setValor(ab.getAb80cniautnfe1());
			txtAb80cniautnfe2.setValor(ab.getAb80cniautnfe2());

			controleAb80ccmunicipio
					.setObjetoIdTextFieldNavegacao(ab.getAa601ByAb80ccmunicipio() == null ? null : ab
							.getAa601ByAb80ccmunicipio().getAa601id());
			controleAa60ccuf
					.setObjetoIdTextFieldNavegacao(ab.getAa601ByAb80ccmunicipio() == null ? null : ab
							.getAa601ByAb80ccmunicipio().getAa60().getAa60id());
			txtAb80cccp.setValor(ab.getAb80cccp());
			controleAb80cccepcp.setObjetoIdTextFieldNavegacao(ab.getAa62ByAb80cccepcp() == null ? null : ab
					.getAa62ByAb80cccepcp().getAa62id());
			txtAb80ccean.setValor(ab.getAb80ccean());
			txtAb80ccobs.setValor(ab.getAb80ccobs());
			txtAb80ccemail.setValor(ab.getAb80ccemail());

			controleAb80cecep.setObjetoIdTextFieldNavegacao(
					ab.getAa62ByAb80cecep() == null ? null : ab.getAa62ByAb80cecep().getAa62id());

			txtAb80ceendereco.setValor(ab.getAb80ceendereco());

			txtAb80cecomplem.setValor(ab.getAb80cecomplem());
			txtAb80cenumero.setValor(ab.getAb80cenumero());
			txtAb80cebairro.setValor(ab.getAb80cebairro());

			controleAa60ceuf
					.setObjetoIdTextFieldNavegacao(ab.getAa601ByAb80cemunicipio() == null ? null : ab
							.getAa601ByAb80cemunicipio().getAa60().getAa60id());

			controleAb80cemunicipio.setObjetoIdTextFieldNavegacao(ab.getAa601ByAb80cemunicipio() == null ? null : ab
					.getAa601ByAb80cemunicipio().getAa601id());

			txtAb80cecp.setValor(ab.getAb80cecp());

			controleAb80cecepcp.setObjetoIdTextFieldNavegacao(ab.getAa62ByAb80cecepcp() == null ? null : ab
					.getAa62ByAb80cecepcp().getAa62id());

			txtAb80ceean.setValor(ab.getAb80ceean());
			txtAb80ceobs.setValor(ab.getAb80ceobs());

			rdoceCNPJ.setSelected(ab.getAb80ceti().equals(0));
			rdoceCPF.setSelected(ab.getAb80ceti().equals(1));
			txtAb80ceni.setValor(ab.getAb80ceni());
			txtAb80ceie.setValor(ab.getAb80ceie());

			controleAb80ententrega.setObjetoIdTextFieldNavegacao(ab.getAb80ByAb80ententrega() == null ? null : ab
					.getAb80ByAb80ententrega().getAb80id());

			controleAb80eregiao.setObjetoIdTextFieldNavegacao(
					ab.getAa64() == null ? null : ab.getAa64().getAa64id());

			ListResultSet set = ab80dao.findEntidadesByIdEntEntrega(ab.getAb80id());
			if (set != null && set.size() > 0) {
				for (int i = 0; i < set.size(); i++) {
					sprEntEntrega.addRow();
					sprEntEntrega.setValueAt(set.getString(i, "ab80codigo"), i, "Entidade");
					sprEntEntrega.setValueAt(set.getString(i, "aa80na"), i, "Nome");
					sprEntEntrega.setValueAt(set.getLong(i, "ab80id"), i, "ab80id");
				}
			}

			sprAb805sC.apagarSpread();
			List list = ab805dao.findContasByTipo(ab.getAb80id(), 0);
			int i = 0;
			for (Ab805 ab1 : (List<Ab805>) list) {
				sprAb805sC.addRow();
				sprAb805sC.setValueAt(ab1.getAb805seq(), i, "Seq");
				controleAb805ctaC.setObjetoIdSpread(ab1.getAb21() == null ? null : ab1.getAb21().getAb21id(), i);
				sprAb805sC.setValueAt(ab1, i, "instancia");
				i++;
			}

			txtAb80fpcpra.setValor(ab.getAb80fpcpra());
			txtAb80fucpra.setValor(ab.getAb80fucpra());
			txtAb80fmcpra.setValor(ab.getAb80fmcpra());
			txtAb80fnfcpra.setValor(ab.getAb80fnfcpra());
			txtAb80fdtcpra.setValor(ab.getAb80fdtcpra());

			controleAb80fport
					.setObjetoIdTextFieldNavegacao(ab.getAb02ByAb80fport() == null ? null : ab.getAb02ByAb80fport().getAb02id());
			controleAb80foper
					.setObjetoIdTextFieldNavegacao(ab.getAb19ByAb80foper() == null ? null : ab.getAb19ByAb80foper().getAb19id());
			controleAb80fpcd
					.setObjetoIdTextFieldNavegacao(ab.getAb18ByAb80fpcd() == null ? null : ab.getAb18ByAb80fpcd().getAb18id());
			controleAb80fcondpagto
					.setObjetoIdTextFieldNavegacao(ab.getAb31ByAb80fcondpagto() == null ? null
							: ab.getAb31ByAb80fcondpagto().getAb31id());
			controleAb80ftabPreco
					.setObjetoIdTextFieldNavegacao(ab.getAb60ByAb80ftabpreco() == null ? null
							: ab.getAb60ByAb80ftabpreco().getAb60id());
			controleAb80fviapgto
					.setObjetoIdTextFieldNavegacao(ab.getAb15ByAb80fviapgto() == null ? null
							: ab.getAb15ByAb80fviapgto().getAb15id());
			controleAb80framo
					.setObjetoIdTextFieldNavegacao(
							ab.getAb19ByAb80framo() == null ? null : ab.getAb19ByAb80framo().getAb19id());
			controleAb80fdespacho
					.setObjetoIdTextFieldNavegacao(
							ab.getAb80ByAb80fdespacho() == null ? null : ab.getAb80ByAb80fdespacho().getAb80id());
			controleAb80fredespacho
					.setObjetoIdTextFieldNavegacao(
							ab.getAb80ByAb80fredespacho() == null ? null : ab.getAb80ByAb80fredespacho().getAb80id());
			cmbAb80fdespFrete.setSelectedByStartText(ab.getAb80fdespfrete(), 1);
			cmbAb80fmodFrete.setSelectedByStartText(ab.getAb80fmodfrete(), 1);
			cmbAb80frural.setSelectedByStartText(ab.getAb80frural(), 1);
			txtAb80fabc.setValor(ab.getAb80fabc());
			chkAb80fusersam.setSelected(ab.getAb80fusersam().equals(1));
			cmbAb80fempreita.setSelectedByStartText(ab.getAb80fempreita(), 1);
			txtAb80fcno.setValor(ab.getAb80fcno());

			txtAb80fdescTxCond.setValor(ab.getAb80fdesctxcond());
			txtAb80fdescdias.setValor(ab.getAb80fdescdias());
			rdoAb80fdescDtBaseEmiss.setSelectDefault(ab.getAb80fdescdtbase().equals(1));

			txtAb80fmsg0.setValor(ab.getAb80fmsg0());
			cmbAb80fcod0.setSelectedByStartText(ab.getAb80fcod0(), 1);
			controleAb80fmsg1.setObjetoIdTextFieldNavegacao(ab.getAb19ByAb80fmsg1() == null ? null : ab.getAb19ByAb80fmsg1().getAb19id());
			cmbAb80fcod1.setSelectedByStartText(ab.getAb80fcod1(), 1);
			controleAb80fmsg2.setObjetoIdTextFieldNavegacao(ab.getAb19ByAb80fmsg2() == null ? null : ab.getAb19ByAb80fmsg2().getAb19id());
			cmbAb80fcod2.setSelectedByStartText(ab.getAb80fcod2(), 1);
			controleAb80fmsg3.setObjetoIdTextFieldNavegacao(ab.getAb19ByAb80fmsg3() == null ? null : ab.getAb19ByAb80fmsg3().getAb19id());
			cmbAb80fcod3.setSelectedByStartText(ab.getAb80fcod3(), 1);
			controleAb80fmsg4.setObjetoIdTextFieldNavegacao(ab.getAb19ByAb80fmsg4() == null ? null : ab.getAb19ByAb80fmsg4().getAb19id());
			cmbAb80fcod4.setSelectedByStartText(ab.getAb80fcod4(), 1);

			txtAb80fstr0.setValor(ab.getAb80fstr0());
			txtAb80fstr1.setValor(ab.getAb80fstr1());
			txtAb80fstr2.setValor(ab.getAb80fstr2());
			txtAb80fstr3.setValor(ab.getAb80fstr3());
			txtAb80fstr4.setValor(ab.getAb80fstr4());

			txtAb80fvlr0.setValor(ab.getAb80fvlr0());
			txtAb80fvlr1.setValor(ab.getAb80fvlr1());
			txtAb80fvlr2.setValor(ab.getAb80fvlr2());
			txtAb80fvlr3.setValor(ab.getAb80fvlr3());
			txtAb80fvlr4.setValor(ab.getAb80fvlr4());

			chkAb80fChk0.setSelected(ab.getAb80fchk0().equals(1));
			chkAb80fChk1.setSelected(ab.getAb80fchk1().equals(1));
			chkAb80fChk2.setSelected(ab.getAb80fchk2().equals(1));
			chkAb80fChk3.setSelected(ab.getAb80fchk3().equals(1));
			chkAb80fChk4.setSelected(ab.getAb80fchk4().equals(1));

			txtAb80fccbanco.setValor(ab.getAb80fccbanco());
			txtAb80fccag.setValor(ab.getAb80fccag());
			txtAb80fccdigag.setValor(ab.getAb80fccdigag());
			txtAb80fcccta.setValor(ab.getAb80fcccta());
			txtAb80fccdigcta.setValor(ab.getAb80fccdigcta());

			sprAb805sF.apagarSpread();
			List list1 = ab805dao.findContasByTipo(ab.getAb80id(), 1);
			int i1 = 0;
			for (Ab805 ab1 : (List<Ab805>) list1) {
				sprAb805sF.addRow();
				sprAb805sF.setValueAt(ab1.getAb805seq(), i1, "Seq");
				controleAb805ctaF.setObjetoIdSpread(ab1.getAb21() == null ? null : ab1.getAb21().getAb21id(), i1);
				sprAb805sF.setValueAt(ab1, i1, "instancia");
				i1++;
			}

			txtAb80tstr0.setValor(ab.getAb80tstr0());
			txtAb80tstr1.setValor(ab.getAb80tstr1());
			txtAb80tvlr0.setValor(ab.getAb80tvlr0());
			txtAb80tvlr1.setValor(ab.getAb80tvlr1());
			controleAb80tfcf
					.setObjetoIdTextFieldNavegacao(ab.getAb041ByAb80tfcf() == null ? null : ab.getAb041ByAb80tfcf().getAb041id());

			sprAb805sT.apagarSpread();
			List list2 = ab805dao.findContasByTipo(ab.getAb80id(), 2);
			int i2 = 0;
			for (Ab805 ab1 : (List<Ab805>) list2) {
				sprAb805sT.addRow();
				sprAb805sT.setValueAt(ab1.getAb805seq(), i2, "Seq");
				controleAb805ctaT.setObjetoIdSpread(ab1.getAb21() == null ? null : ab1.getAb21().getAb21id(), i2);
				sprAb805sT.setValueAt(ab1, i2, "instancia");
				i2++;
			}

			txtAb80rstr0.setValor(ab.getAb80rstr0());
			txtAb80rstr1.setValor(ab.getAb80rstr1());
			txtAb80rvlr0.setValor(ab.getAb80rvlr0());
			txtAb80rvlr1.setValor(ab.getAb80rvlr1());
			controleAb80rsup
					.setObjetoIdTextFieldNavegacao(ab.getAb80ByAb80rsup() == null ? null : ab.getAb80ByAb80rsup()
							.getAb80id());
			controleAb80ruser
					.setObjetoIdTextFieldNavegacao(ab.getAa30ByAb80ruser() == null ? null : ab.getAa30ByAb80ruser()
							.getAa30id());
			txtAb80rdepir.setValor(ab.getAb80rdepir());
			txtAb80rscctxcom.setValor(ab.getAb80rscctxcom());
			controleAb80rsccfbc
					.setObjetoIdTextFieldNavegacao(ab.getAb041ByAb80rsccfbc() == null ? null : ab.getAb041ByAb80rsccfbc()
							.getAb041id());
			controleAb80rsccfdoc
					.setObjetoIdTextFieldNavegacao(ab.getAb041ByAb80rsccfdoc() == null ? null : ab
							.getAb041ByAb80rsccfdoc().getAb041id());
			chkAb80rsccscf.setSelected(ab.getAb80rsccscf() == 1);
			chkAb80rsccsgc.setSelected(ab.getAb80rsccsgc() == 1);
			txtAb80rsccmsg.setText(ab.getAb80rsccmsg());
			rdoAb80rsccpv0.setSelected(ab.getAb80rsccpv() == 0);
			rdoAb80rsccpv1.setSelected(ab.getAb80rsccpv() == 1);
			cmbAb80rscclcto.setSelectedByStartText(ab.getAb80rscclcto(), 1);
			cmbAb80rsccdtcred.setSelectedByStartText(ab.getAb80rsccdtcred(), 1);

			sprAb805sR.apagarSpread();
			List list3 = ab805dao.findContasByTipo(ab.getAb80id(), 3);
			int i3 = 0;
			for (Ab805 ab1 : (List<Ab805>) list3) {
				sprAb805sR.addRow();
				sprAb805sR.setValueAt(ab1.getAb805seq(), i3, "Seq");
				controleAb805ctaR.setObjetoIdSpread(ab1.getAb21() == null ? null : ab1.getAb21().getAb21id(), i3);
				sprAb805sR.setValueAt(ab1, i3, "instancia");
				i3++;
			}

			sprAb801s.apagarSpread();
			TreeSet set1 = new TreeSet<Ab801>(new Comparator<Ab801>() {
				@Override
				public int compare(Ab801 ab, Ab801 ab1) {
					return ab.getAb801id().compareTo(ab1.getAb801id());
				}

			});
			set1.addAll(ab.getAb801s());
			int i4 = 0;
			for (Ab801 ab1 : (TreeSet<Ab801>) set1) {
				if (ab1 == null)
					continue;
				sprAb801s.addRow();
				controleAb801cr.setObjetoIdSpread(ab1.getAb19ByAb801cr() == null ? null : ab1.getAb19ByAb801cr()
						.getAb19id(), i4);
				controleAb801cl.setObjetoIdSpread(ab1.getAb19ByAb801cl() == null ? null : ab1.getAb19ByAb801cl()
						.getAb19id(), i4);
				sprAb801s.setValueAt(mapNomeByCpo.get(ab1.getAb801campovlr()), i4, "Campo Valor");

				sprAb801s.setValueAt(ab1, i4, "instancia");
				i4++;
			}

			sprAb802s.apagarSpread();
			int i5 = 0;
			for (Ab802 ab1 : (Set<Ab802>) (Set) ab.getAb802s()) {
				if (ab1 == null)
					continue;
				sprAb802s.addRow();
				sprAb802s.setValueAt(ab1.getAb802ddi(), i5, "DDI");
				sprAb802s.setValueAt(ab1.getAb802ddd(), i5, "DDD");
				sprAb802s.setValueAt(ab1.getAb802fone(), i5, "Telefone");
				sprAb802s.setValueAt(ab1.getAb802ramal(), i5, "Ramal");
				sprAb802s.setValueAt(ab1.getAb802nome(), i5, "Nome");
				sprAb802s.setValueAt(ab1.getAb802data(), i5, "Data");
				sprAb802s.setValueAt(ab1.getAb802email(), i5, "E-mail");
				sprAb802s.setValueAt(ab1.getAb802obs(), i5, "Observação");
				controleAb802clas
						.setObjetoIdSpread(ab1.getAb19() == null ? null : ab1.getAb19().getAb19id(), i5);
				sprAb802s.setValueAt(ab1, i5, "Instancia");

				i5++;
			}

			sprAb804s.apagarSpread();
			int i6 = 0;
			for (Ab804 ab1 : (Set<Ab804>) (Set) ab.getAb804s()) {
				if (ab1 == null)
					continue;
				sprAb804s.addRow();

				controleAb804veiculo
						.setObjetoIdSpread(ab1.getAa85() == null ? null : ab1.getAa85().getAa85id(), i6);

				sprAb804s.setValueAt(ab1, i6, "Instancia");

				i6++;
			}

			sprAb806s.apagarSpread();
			TreeSet set2 = new TreeSet<Ab806>(new Comparator<Ab806>() {
				@Override
				public int compare(Ab806 ab, Ab806 ab1) {
					return ab.getAb806local().compareTo(ab1.getAb806local());
				}
			});
			set2.addAll(ab.getAb806s());
			int i7 = 0;
			for (Ab806 ab1 : (TreeSet<Ab806>) set2) {
				if (ab1 == null)
					continue;
				sprAb806s.addRow();
				sprAb806s.setValueAt(ab1.getAb806local(), i7, "Nome do Local");
				sprAb806s.setValueAt(ab1.getAb806endereco(), i7, "Endereço");
				sprAb806s.setValueAt(ab1.getAb806complem(), i7, "Complemento");
				sprAb806s.setValueAt(ab1.getAb806numero(), i7, "Número");
				sprAb806s.setValueAt(ab1.getAb806bairro(), i7, "Bairro");
				Aa601 aa601 = ab1.getAa601();
				if (aa601 != null) {
					controleAb806uf.setObjetoIdSpread(aa601.getAa60().getAa60id(), i7);
					controleAb806municipio.setObjetoIdSpread(aa601.getAa601id(), i7);
				} else {
					controleAb806uf.setObjetoIdSpread(null, i7);
					controleAb806municipio.setObjetoIdSpread(null, i7);
				}

				controleAb806cep.setObjetoIdSpread(ab1.getAa62() == null ? null : ab1.getAa62().getAa62id(), i7);

				sprAb806s.setValueAt(ab1, i7, "Instancia");

				i7++;
			}

		}
	}

}
