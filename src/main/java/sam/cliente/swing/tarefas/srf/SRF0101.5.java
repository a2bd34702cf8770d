package sam.cliente.swing.tarefas.srf;
import java.util.Comparator;
import java.util.Set;
import java.util.TreeSet;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab21;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab40;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab54;
import sam.vo.cgs.Ab80;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea011;
import sam.vo.srf.Ea0111;
import sam.vo.srf.Ea0112;
import sam.vo.srf.Ea0113;
import sam.vo.srf.Ea0114;
import sam.vo.srf.Ea0115;
import sam.vo.srf.Ea012;
import sam.vo.srf.Ea0121;
import sam.vo.srf.Ea0122;
import sam.vo.srf.Ea0123;
import sam.vo.srf.Ea0124;
import sam.vo.srf.Ea01241;
import sam.vo.srf.Ea0125;
import sam.vo.srf.Ea0127;
import sam.vo.srf.Ea0128;
import sam.vo.srf.Ea0129;
import sam.vo.srf.Ea013;
import sam.vo.srf.Ea014;
import sam.vo.srf.Ea015;
import sam.vo.srf.Ea0151;
import sam.vo.srf.Ea016;
import sam.vo.srf.Ea017;
import sam.vo.srf.Ea018;
import sam.vo.srf.Ea019;
import sam.vo.srf.Ea03;
import sam.vo.srf.Ea031;
import sam.vo.srf.Ea04;
import sam.vo.srf.Ea041;
import sam.vo.srf.Ea042;
import sam.vo.srf.Ea05;
import sam.vo.srf.Ea07;

public class SRF0101 extends TelaCadastro {

	private TextFieldData txtEa01cancdata;
	private TextFieldString txtEa01cancobs;
	private TextFieldHora txtEa01canchora;
	private TextFieldDecimal txtEa01txcomis1;
	private TextFieldDecimal txtEa01txcomis2;
	private TextFieldDecimal txtEa01txcomis3;
	private TextFieldDecimal txtEa01txcomis4;
	private TextFieldDecimal txtEa01txcomis0;
	private TextFieldString txtEa01ieST;
	private RadioButton rdoEa01tipoEnt1;
	private TextFieldString txtEa01cfop;
	private TextFieldString txtEa01natOper;
	private TextFieldData txtEa01atreldata;
	private TextFieldInteger txtEa01atrelnum;
	private ComboBox cmbEa01sce;
	private CheckBox chkea01idmEmis;
	private TextFieldData txtEa01aprovData;
	private TextFieldString txtEa01marca;
	private TextFieldString txtEa01numero;
	private TextFieldString txtEa01especie;
	private TextFieldInteger txtEa01num;
	private TextFieldData txtEa01dtemis;
	private TextFieldString txtEa01serie;
	private TextFieldString txtEa01subserie;
	private TextFieldHora txtEa01hremis;
	private ComboBox cmbEa01oper;
	private ComboBox cmbEa01tipooper;
	private Spread sprValores;
	private ComboBox cmbEa01nfp;
	private TextFieldString txtEa012obsdespacho;
	private TextFieldData txtEa012dtdespacho;
	private ComboBox cmbEa012modFrete;
	private ComboBox cmbEa012despfrete;
	private ComboBox cmbEa012despfretered;
	private TextFieldHora txtEa01hrES;
	private TextFieldData txtEa01dtES;
	private RadioButton rdoEa01emissao1;
	private RadioButton rdoEa01emissao0;
	private RadioButton rdoEa01pedAtend0;
	private RadioButton rdoEa01pedAtend1;
	private RadioButton rdoEa01pedAtend2;
	private TextFieldString txtEa012gia28;
	private CheckBox chkEa01imprDtES;
	private TextFieldData txtEa01dtentrega;
	private TextFieldData txtEa01dtvctoped;
	private TextFieldData txtEa01dtdesbloq;
	private ComboBox cmbEa01alc;
	private TextFieldData txtEa012database;
	private TextFieldData txtEa012datacambio;
	private TextFieldString txtEa012sendereco;
	private TextFieldString txtEa012scomplem;
	private TextFieldString txtEa012sbairro;
	private TextFieldString txtEa012scnpj;
	private TextFieldString txtEa012sie;
	private RadioButton rdoEa012stiCNPJ;
	private RadioButton rdoEa012stiCPF;
	private TextFieldString txtEa012snumero;	
	private TextFieldString txtEa012cendereco;
	private TextFieldString txtEa012ccomplem;
	private TextFieldString txtEa012cbairro;
	private TextFieldInteger txtEa012ccp;
	private TextFieldString txtEa012cnumero;
	private TextFieldString txtEa012eendereco;
	private TextFieldString txtEa012ecomplem;
	private TextFieldString txtEa012ebairro;
	private TextFieldInteger txtEa012ecp;
	private TextFieldString txtEa012ecnpj;
	private TextFieldString txtEa012eie;
	private RadioButton rdoEa012etiCNPJ;
	private RadioButton rdoEa012etiCPF;
	private TextFieldString txtEa012enumero;
	private TextFieldString txtEa012codigo;
	private TextFieldString txtEa012nome;
	private TextFieldInteger txtEa012cp;
	private TextFieldString txtEa012endereco;
	private TextFieldString txtEa012complem;
	private TextFieldString txtEa012bairro;
	private TextFieldString txtEa012ddd;
	private TextFieldString txtEa012fone;
	private TextFieldString txtEa012ni;
	private TextFieldString txtEa012email;
	private TextFieldString txtEa012rg;
	private TextFieldString txtEa012ie;
	private TextFieldString txtEa012im;
	private TextFieldString txtEa012ean;
	private TextFieldString txtEa012suframa;
	private RadioButton rdoEa012ti0;
	private RadioButton rdoEa012ti1;
	private CheckBox chkEa012contribIcms;
	private TextFieldString txtEa012codGia;
	private TextFieldString txtEa012numero;
	private Spread sprEa017s;
	private TextFieldString txtEa012cei;
	private TextFieldString txtEa01ecfserie;
	private TextFieldString txtEa01chavenfe;
	private ComboBox cmbEa01validNfe;
	private TextFieldInteger txtEa01codValidNfe;
	private TextArea txtEa01descrValidNfe;
	private TextFieldString txtEa01protNfe;
	private TextFieldInteger txtEa01ecfcaixa;
	private TextFieldString txtEa01ecfmod;
	private TextArea txtEa01obs2;
	private TextArea txtEa01obs3;
	private TextArea txtEa01obs1;
	private RadioButton rdoEa01slfS;
	private TextArea txtEa01obs4;

	@Override
	protected void exibirObjeto(EntidadeMultitec multitec) {
		
		Ea01 ea = (Ea01) multitec;
		
		controleEa01pcd.setObjetoIdTextFieldNavegacao(ea.getAb18() == null ? null : ea.getAb18().getAb18id() );
		
		cmbEa01oper.setSelectedByStartText(ea.getEa01oper(), 1);
		
		cmbEa01tipooper.setSelectedByStartText(ea.getEa01tipooper(), 1);
		
		controleEa01tipo.setObjetoIdTextFieldNavegacao( ea.getAb15ByEa01tipo() == null ? null : ea.getAb15ByEa01tipo().getAb15id());
		
		txtEa01num.setValor(ea.getEa01num());
		txtEa01serie.setValor(ea.getEa01serie());
		txtEa01subserie.setValor(ea.getEa01subserie());
		txtEa01dtemis.setValor(ea.getEa01dtemis());
		txtEa01hremis.setValor(ea.getEa01hremis());

		rdoEa01emissao0.setSelected(ea.getEa01emissao().equals(0));
		rdoEa01emissao1.setSelected(ea.getEa01emissao().equals(1));

		txtEa01dtES.setValor(ea.getEa01dtes());
		txtEa01hrES.setValor(ea.getEa01hres());

		txtEa01dtentrega.setValor(ea.getEa01dtentrega());
		txtEa01dtvctoped.setValor(ea.getEa01dtvctoped());

		txtEa01cfop.setValor(ea.getEa01cfop());
		txtEa01natOper.setValor(ea.getEa01natoper());

		Ab80 ab = ea.getAb80ByEa01ent() == null ? null : ea.getAb80ByEa01ent();
		controleEa01ent.setObjetoIdTextFieldNavegacao( ab == null ? null : ab.getAb80id());
		txtEa01numLabel.setValor(ea.getEa01num());
		lblAa80naLabel.setText( ab == null ? null : ab.getAa80().getAa80na() );
		rdoEa01tipoEnt1.setSelected(ea.getEa01tipoent().equals(1));
		
		cmbEa01alc.setSelectedByStartText(ea.getEa01alc(), 1);
		txtEa01ieST.setValor(ea.getEa01iest());

		controleEa01rep0.setObjetoIdTextFieldNavegacao(ea.getAb80ByEa01rep0() == null ? null : ea.getAb80ByEa01rep0().getAb80id());
		controleEa01rep1.setObjetoIdTextFieldNavegacao(ea.getAb80ByEa01rep1() == null ? null : ea.getAb80ByEa01rep1().getAb80id());
		controleEa01rep2.setObjetoIdTextFieldNavegacao(ea.getAb80ByEa01rep2() == null ? null : ea.getAb80ByEa01rep2().getAb80id());
		controleEa01rep3.setObjetoIdTextFieldNavegacao(ea.getAb80ByEa01rep3() == null ? null : ea.getAb80ByEa01rep3().getAb80id());
		controleEa01rep4.setObjetoIdTextFieldNavegacao(ea.getAb80ByEa01rep4() == null ? null : ea.getAb80ByEa01rep4().getAb80id());

		txtEa01txcomis0.setValor(ea.getEa01txcomis0());
		txtEa01txcomis1.setValor(ea.getEa01txcomis1());
		txtEa01txcomis2.setValor(ea.getEa01txcomis2());
		txtEa01txcomis3.setValor(ea.getEa01txcomis3());
		txtEa01txcomis4.setValor(ea.getEa01txcomis4());

		controleEa01tabpreco.setObjetoIdTextFieldNavegacao(ea.getAb60() == null ? null : ea.getAb60().getAb60id());
		controleEa01condpgto.setObjetoIdTextFieldNavegacao(ea.getAb31() == null ? null : ea.getAb31().getAb31id());

		controleEa01viapgto.setObjetoIdTextFieldNavegacao(ea.getAb15ByEa01viapgto() == null ? null : ea.getAb15ByEa01viapgto().getAb15id());
		controleEa01sitdoc.setObjetoIdTextFieldNavegacao(ea.getAb19ByEa01sitdoc() == null ? null : ea.getAb19ByEa01sitdoc().getAb19id());		
		controleEa01devmotivo.setObjetoIdTextFieldNavegacao(ea.getAb19ByEa01devmotivo() == null ? null : ea.getAb19ByEa01devmotivo().getAb19id());

		txtEa01cancdata.setValor(ea.getEa01cancdata());
		txtEa01canchora.setValor(ea.getEa01canchora());
		controleEa01cancmotivo.setObjetoIdTextFieldNavegacao(ea.getAb19ByEa01cancmotivo() == null ? null : ea.getAb19ByEa01cancmotivo().getAb19id());
		txtEa01cancobs.setValor(ea.getEa01cancobs());

		txtEa01atreldata.setValor(ea.getEa01atreldata());
		controleEa01atreltipo.setObjetoIdTextFieldNavegacao(ea.getAb15ByEa01atreltipo() == null ? null : ea.getAb15ByEa01atreltipo().getAb15id());
		txtEa01atrelnum.setValor(ea.getEa01atrelnum());

		txtEa01aprovData.setValor(ea.getEa01aprovdata());
		txtEa01dtdesbloq.setValor(ea.getEa01dtdesbloq());

		chkea01idmEmis.setSelected(ea.getEa01idmemis().equals(1));
		cmbEa01sce.setSelectedByStartText(ea.getEa01sce(), 1);

		txtEa01ecfserie.setValor(ea.getEa01ecfserie());
		txtEa01ecfcaixa.setValor(ea.getEa01ecfcaixa());
		txtEa01ecfmod.setValor(ea.getEa01ecfmod());

		cmbEa01codconsumo.setSelectedByStartText(ea.getEa01codconsumo(), 2);
		txtEa01marca.setValor(ea.getEa01marca());
		txtEa01numero.setValor(ea.getEa01numero());
		txtEa01especie.setValor(ea.getEa01especie());

		controleEa01cgps.setObjetoIdTextFieldNavegacao(ea.getAb19ByEa01cgps() == null ? null : ea.getAb19ByEa01cgps().getAb19id());

		txtEa01obs1.setValor(ea.getEa01obs1());
		txtEa01obs2.setValor(ea.getEa01obs2());
		txtEa01obs3.setValor(ea.getEa01obs3());
		txtEa01obs4.setValor(ea.getEa01obs4());
		txtEa01obs5.setValor(ea.getEa01obs5());
		txtEa01obs6.setValor(ea.getEa01obs6());

		txtEa01descrdesc.setValor(ea.getEa01descrdesc());
		controleEa01moeda.setObjetoIdTextFieldNavegacao(ea.getAa70() == null ? null : ea.getAa70().getAa70id());
		chkEa01imprDtES.setSelected(ea.getEa01imprdtes().equals(1));
		
		rdoEa01emisDocN.setSelected(ea.getEa01emisdoc().equals(0));
		rdoEa01emisDocS.setSelected(ea.getEa01emisdoc().equals(1));
		rdoEa01emisDocJ.setSelected(ea.getEa01emisdoc().equals(2));
		
		rdoEa01emisFatN.setSelected(ea.getEa01emisfat().equals(0));
		rdoEa01emisFatS.setSelected(ea.getEa01emisfat().equals(1));
		rdoEa01emisFatJ.setSelected(ea.getEa01emisfat().equals(2));
		
		rdoEa01emisOEN.setSelected(ea.getEa01emisoe().equals(0));
		rdoEa01emisOES.setSelected(ea.getEa01emisoe().equals(1));
		rdoEa01emisOEJ.setSelected(ea.getEa01emisoe().equals(2));
		
		rdoEa01emisRotN.setSelected(ea.getEa01emisrot().equals(0));
		rdoEa01emisRotS.setSelected(ea.getEa01emisrot().equals(1));
		rdoEa01emisRotJ.setSelected(ea.getEa01emisrot().equals(2));
		
		rdoEa01fciN.setSelected(ea.getEa01fci().equals(0));
		rdoEa01fciS.setSelected(ea.getEa01fci().equals(1));
		
		rdoEa01lsN.setSelected(ea.getEa01ls().equals(0));
		rdoEa01lsS.setSelected(ea.getEa01ls().equals(1));
		
		rdoEa01slfN.setSelected(ea.getEa01slf().equals(0));
		rdoEa01slfS.setSelected(ea.getEa01slf().equals(1));
		
		cmbEa01scf.setSelectedByStartText(ea.getEa01scf(), 1);
		cmbEa01scc.setSelectedByStartText(ea.getEa01scc(), 1);
		cmbEa01sgc.setSelectedByStartText(ea.getEa01sgc(), 1);
		cmbEa01sgtir.setSelectedByStartText(ea.getEa01sgtir(), 1);
		
		rdoEa01scvN.setSelected(ea.getEa01si().equals(0));
		rdoEa01scvS.setSelected(ea.getEa01si().equals(1));
		rdoEa01scvJ.setSelected(ea.getEa01si().equals(2));
		
		rdoEa01pedAtend0.setSelected(ea.getEa01pedatend().equals(0));
		rdoEa01pedAtend1.setSelected(ea.getEa01pedatend().equals(1));
		rdoEa01pedAtend2.setSelected(ea.getEa01pedatend().equals(2));
		
		cmbEa01nfp.setSelectedByStartText(ea.getEa01nfp(), 1);

		txtEa01chavenfe.setValor(ea.getEa01chavenfe());
		cmbEa01validNfe.setSelectedByStartText(ea.getEa01validnfe(), 1);
		txtEa01codValidNfe.setValor(ea.getEa01codvalidnfe());
		txtEa01descrValidNfe.setValor(ea.getEa01descrvalidnfe());
		txtEa01protNfe.setValor(ea.getEa01protnfe());

		controleEa01pSintegra.setObjetoIdTextFieldNavegacao(ea.getAb14() == null ? null : ea.getAb14().getAb14id());

		controleEa01adiant.setObjetoIdTextFieldNavegacao(ea.getDa40() != null ? ea.getDa40().getDa40id() : null);

		controleEa01banco.setObjetoIdTextFieldNavegacao(ea.getAb45() != null ? ea.getAb45().getAb45id() : null);
		controleEa01formapgto.setObjetoIdTextFieldNavegacao(ea.getAb38() != null ? ea.getAb38().getAb38id() : null);
		txtEa01parcelas.setValor(ea.getEa01parcelas());

		cmbEa01tpcte.setSelectedByStartText(ea.getEa01tpcte(), 1);
		chkEa01cancpedido.setSelected(ea.getEa01cancpedido() != null ? ea.getEa01cancpedido().equals(1) : false);
		txtEa01totalRet.setValor(ea.getEa01totalret());

		txtNivel.setValor(ea.getEa01nv());

		sprValores.apagarSpread();
		int i = 0;
		for ( Integer integer : mapNomeByCpo.keySet() ) {

			String s = mapNomeByCpo.get(integer);
			if ( s.length() == 0 ) continue;

			sprValores.addRow();
			sprValores.setValueAt(s, i, "Nome");
			sprValores.setValueAt(ea == null ? new Decimal(0) : ea.getValor(integer), i, "Valor");
			sprValores.setValueAt(integer, i, "linha");
			i++;
		}

		sprEa011s.apagarSpread();
		sprEa0111s.apagarSpread();
		sprEa0112s.apagarSpread();
		sprEa0113s.apagarSpread();
		sprEa0114s.apagarSpread();
		sprEa0115s.apagarSpread();

		TreeSet<Ea011> set = new TreeSet<Ea011>(new Comparator<Ea011>() {
			@Override
			public int compare(Ea011 e1, Ea011 e2) {
				return e1.getEa011seq().compareTo(e2.getEa011seq());
			}
		});
		set.addAll(ea.getEa011s());

		int i1 = 0;
		for ( Ea011 ea1 : set) {

			if (ea1 == null) continue;

			sprEa011s.addRow();
			
			sprEa011s.setValueAt(ea1.getEa011seq(), i1, "Seq.");
			sprEa011s.setValueAt(ea1.getAb50().getAb50mps() == 0 ? "M" : ea1.getAb50().getAb50mps() == 1 ? "P":"S", i1, "MPS");
			controleEa011item.setObjetoIdSpread(ea1.getAb50() == null ? null : ea1.getAb50().getAb50id(), i1);
			
			sprEa011s.setValueAt(ea1.getEa011descr(), i1, "Descrição");
			sprEa011s.setValueAt(ea1.getEa011espec(), i1, "Especificações Técnicas");
			sprEa011s.setValueAt(ea1.getEa011complem(), i1, "Descr Complem");
			
			sprEa011s.setValueAt(ea1.getEa011umf(), i1, "UMF");
			sprEa011s.setValueAt(ea1.getEa011umv(), i1, "UMV");
			sprEa011s.setValueAt(ea1.getEa011umu(), i1, "UMU");
			sprEa011s.setValueAt(ea1.getEa011umc(), i1, "UMC");
			sprEa011s.setValueAt(ea1.getEa011umt(), i1, "UMT");
			
			for (String s : mapCpoByNome.keySet()) {
				
				if (s.length() == 0) continue;
				if (!sprEa011s.getColuna(s).isVisivel()) continue;
				sprEa011s.setValueAt(ea1.getValor(mapCpoByNome.get(s)), i1, s);
			}

			controleEa011stat.setObjetoIdSpread(ea1.getAb54() == null ? null : ea1.getAb54().getAb54id(), i1);
			controleEa011local.setObjetoIdSpread(ea1.getAb19ByEa011local() == null ? null : ea1.getAb19ByEa011local().getAb19id(), i1);
			sprEa011s.setValueAt(ea1.getEa011lote(), i1, "Lote");
			sprEa011s.setValueAt(ea1.getEa011serie(), i1, "Série");
			controleEa011tipo.setObjetoIdSpread(ea1.getAb15() == null ? null : ea1.getAb15().getAb15id(), i1);
			sprEa011s.setValueAt(ea1.getEa011num(), i1, "Número");
			controleEa011ent.setObjetoIdSpread(ea1.getAb80() == null ? null : ea1.getAb80().getAb80id(), i1);
			
			sprEa011s.setValueAt(ea1.getEa011ti(), i1, "Tipo do Item");
			sprEa011s.setValueAt(ea1.getEa011dtentrega(), i1, "Dt. Entrega");
			sprEa011s.setValueAt(ea1.getEa011dtfabric(), i1, "Fabricação");
			sprEa011s.setValueAt(ea1.getEa011dtvalid(), i1, "Validade");
			sprEa011s.setValueAt(ea1.getEa011dtlivre0(), i1,nomeDataLivre0);
			sprEa011s.setValueAt(ea1.getEa011ci(), i1, "CI");

			controleEa011ncm.setObjetoIdSpread(ea1.getAb10() == null ? null : ea1.getAb10().getAb10id(), i1);
			sprEa011s.setValueAt(ea1.getEa011codenqlegal(), i1, "Enq Legal IPI");
			controleEa011contrprev.setObjetoIdSpread(ea1.getAb55() == null ? null : ea1.getAb55().getAb55id(), i1);

			controleEa011csticms.setObjetoIdSpread(ea1.getAb19ByEa011csticms() == null ? null : ea1.getAb19ByEa011csticms().getAb19id(), i1);
			controleEa011cstipi.setObjetoIdSpread(ea1.getAb19ByEa011cstipi() == null ? null : ea1.getAb19ByEa011cstipi().getAb19id(), i1);
			controleEa011cstpis.setObjetoIdSpread(ea1.getAb19ByEa011cstpis() == null ? null : ea1.getAb19ByEa011cstpis().getAb19id(), i1);
			controleEa011cstcofins.setObjetoIdSpread(ea1.getAb19ByEa011cstcofins() == null ? null : ea1.getAb19ByEa011cstcofins().getAb19id(), i1);
			controleEa011csosn.setObjetoIdSpread(ea1.getAb19ByEa011csosn() == null ? null : ea1.getAb19ByEa011csosn().getAb19id(), i1);
			controleEa011codbccred.setObjetoIdSpread(ea1.getAb19ByEa011codbccred()  == null ? null : ea1.getAb19ByEa011codbccred().getAb19id(), i1);
			sprEa011s.setValueAt(ea1.getEa011origemcred(), i1, "Origem Créd. Pis/Cofins");
			sprEa011s.setValueAt(ea1.getEa011clasreceita(), i1, "Clas Receita Pis/Cofins");			
			
			sprEa011s.setValueAt(ea1.getEa011soma(), i1, "Soma Total");			
			sprEa011s.setValueAt(ea1.getEa011codtribiss(), i1, "Cód. Trib. ISSQN");
			sprEa011s.setValueAt(ea1.getEa011incentivo(), i1, "Item incentivado");
			sprEa011s.setValueAt(ea1.getEa011indiciss(), i1, "Indicador ISS");
			
			controleEa011cfop.setObjetoIdSpread(ea1.getAb13() == null ? null : ea1.getAb13().getAb13id(), i1);
			controleEa011natOper.setObjetoIdSpread(ea1.getAb19ByEa011natoper() == null ? null : ea1.getAb19ByEa011natoper().getAb19id(), i1);
			sprEa011s.setValueAt(ea1.getEa011txcomis0(), i1, "Tx Com0");
			sprEa011s.setValueAt(ea1.getEa011txcomis1(), i1, "Tx Com1");
			sprEa011s.setValueAt(ea1.getEa011txcomis2(), i1, "Tx Com2");
			sprEa011s.setValueAt(ea1.getEa011txcomis3(), i1, "Tx Com3");
			sprEa011s.setValueAt(ea1.getEa011txcomis4(), i1, "Tx Com4");
			sprEa011s.setValueAt(ea1.getEa011formula(), i1, "Fórmula");
			
			if ( ea1.getBa011() != null) sprEa011s.setValueAt(ea1.getBa011().getBa01().getBa01num(), i1, "Plano Prod.");
			else sprEa011s.setValueAt(null, i1, "Plano Prod.");

			sprEa011s.setValueAt(ea1.getEa011pedcli(), i1, "Ped. Cliente");
			sprEa011s.setValueAt(ea1.getEa011seqpedcli(), i1, "Seq Ped Cli");
			sprEa011s.setValueAt(ea1.getEa011totecf(), i1, "Totalizador ECF");
			
			controleEa011cc.setObjetoIdSpread(ea1.getAb20() == null ? null : ea1.getAb20().getAb20id(), i1);
			controleEa011nat.setObjetoIdSpread(ea1.getAb40() == null ? null : ea1.getAb40().getAb40id(), i1);
			controleEa011un.setObjetoIdSpread(ea1.getAb36() == null ? null : ea1.getAb36().getAb36id(), i1);
			controleEa011pfcd.setObjetoIdSpread(ea1.getAb17() == null ? null : ea1.getAb17().getAb17id(), i1);
			controleEa011pccd.setObjetoIdSpread(ea1.getAb16() == null ? null : ea1.getAb16().getAb16id(), i1);
			controleEa011fci.setObjetoIdSpread(ea1.getEa601() == null ? null : ea1.getEa601().getEa601id(), i1);

			sprEa011s.setValueAt(ea1.getEa011codif(), i1, "CODIF");
			sprEa011s.setValueAt(ea1.getEa011tanque(), i1, "Tanque Combustível");
			controleEa011docult.setObjetoIdSpread(ea1.getEa01ByEa011docult() == null ? null : ea1.getEa01ByEa011docult().getEa01id(), i1);
			sprEa011s.setValueAt(ea1.getEa011msg(), i1, "Mensagem");

			sprEa011s.setValueAt(ea1.getEa011strlivre0(), i1, nomeStrLivre0);
			sprEa011s.setValueAt(ea1.getEa011aliqecf(), i1, "Alíq.ECF");
			
			sprEa011s.setValueAt(ea1.getEa011itematend(), i1, "Atendimento");
			sprEa011s.setValueAt(ea1.getEa011strnaosoma(), i1, "strNaoSoma");
			sprEa011s.setValueAt(ea1.getEa011motdeso(), i1, "Motivo desoneração ICMS");
			sprEa011s.setValueAt(ea1.getEa011indescala(), i1, "Prod Escala Relevante");
			sprEa011s.setValueAt(ea1.getEa011cnpjfab(), i1, "CNPJ Fabricante");
			sprEa011s.setValueAt(ea1.getEa011codagreg(), i1, "Código Agregação");
			sprEa011s.setValueAt(ea1, i1, "Instancia");
			sprEa011s.setValueAt(ea1.getEa0111s(), i1, "ea0111s");
			sprEa011s.setValueAt(ea1.getEa0112s(), i1, "ea0112s");
			sprEa011s.setValueAt(ea1.getEa0113s(), i1, "ea0113s");

			if ( i1 == 0 ) {

				int i3 = 0;
				for (Ea0111 ea2 : (Set<Ea0111>) (Set) ea1.getEa0111s()) {
					
					if (ea2 == null) continue;
					
					sprEa0111s.addRow();
					sprEa0111s.setValueAt(ea2.getEa0111lote(), i3, "Lote");
					sprEa0111s.setValueAt(ea2.getEa0111qt(), i3, "Quantidade");
					sprEa0111s.setValueAt(ea2.getEa0111dtfabric(), i3, "Fabricação");
					sprEa0111s.setValueAt(ea2.getEa0111dtvalid(), i3, "Validade");
					sprEa0111s.setValueAt(ea2.getEa0111codanvisa(), i3, "Código Anvisa");
					sprEa0111s.setValueAt(ea2.getEa0111tipobc(), i3, "Tipo BC ICMS ST");
					sprEa0111s.setValueAt(ea2.getEa0111tipoprod(), i3, "Tipo Produto");
					sprEa0111s.setValueAt(ea2.getEa0111valor(), i3, "Valor");
					sprEa0111s.setValueAt(ea2, i3, "Instancia");
					i3++;
				}

				i3 = 0;
				for (Ea0112 ea2 : (Set<Ea0112>) (Set) ea1.getEa0112s()) {

					if (ea2 == null) continue;

					sprEa0112s.addRow();
					sprEa0112s.setValueAt(ea2.getEa0112num(), i3, "Série");
					sprEa0112s.setValueAt(ea2.getEa0112cano(), i3, "Série do Cano");
					sprEa0112s.setValueAt(ea2.getEa0112uso(), i3, "Tipo de Uso");
					sprEa0112s.setValueAt(ea2.getEa0112descr(), i3, "Descrição");
					sprEa0112s.setValueAt(ea2, i3, "Instancia");
					i3++;
				}

				i3 = 0;
				for (Ea0113 ea2 : (Set<Ea0113>) (Set) ea1.getEa0113s()) {

					if (ea2 == null) continue;

					sprEa0113s.addRow();
					sprEa0113s.setValueAt(ea2.getEa0113chassi(), i3, "Chassi");
					sprEa0113s.setValueAt(ea2.getEa0113oper(), i3, "Operação");
					sprEa0113s.setValueAt(ea2.getEa0113cnpj(), i3, "CNPJ Concessionária");
					sprEa0113s.setValueAt(ea2.getEa0113uf(), i3, "UF");
					sprEa0113s.setValueAt(ea2.getEa0113cor(), i3, "Cor");
					sprEa0113s.setValueAt(ea2.getEa0113cor(), i3, "Cód. Cor DENATRAN");
					sprEa0113s.setValueAt(ea2.getEa0113descrcor(), i3, "Descrição");
					sprEa0113s.setValueAt(ea2.getEa0113potencia(), i3, "Potência");
					sprEa0113s.setValueAt(ea2.getEa0113cm3(), i3, "CM3");
					sprEa0113s.setValueAt(ea2.getEa0113pesoliq(), i3, "Peso Líquido");
					sprEa0113s.setValueAt(ea2.getEa0113pesobruto(), i3, "Peso Bruto");
					sprEa0113s.setValueAt(ea2.getEa0113serie(), i3, "Série");
					sprEa0113s.setValueAt(ea2.getEa0113tipocomb(), i3, "Tipo Comb");
					sprEa0113s.setValueAt(ea2.getEa0113nummotor(), i3, "Número do motor");
					sprEa0113s.setValueAt(ea2.getEa0113cmt(), i3, "CMT");
					sprEa0113s.setValueAt(ea2.getEa0113dist(), i3, "Dist Eixos");
					sprEa0113s.setValueAt(ea2.getEa0113renavam(), i3, "Renavam");
					sprEa0113s.setValueAt(ea2.getEa0113anomod(), i3, "Ano Mod");
					sprEa0113s.setValueAt(ea2.getEa0113anofab(), i3, "Ano Fab");
					sprEa0113s.setValueAt(ea2.getEa0113tipopintura(), i3, "Tipo Pintura");
					sprEa0113s.setValueAt(ea2.getEa0113tipoveic(), i3, "Tipo Veic");
					sprEa0113s.setValueAt(ea2.getEa0113especveic(), i3, "Espécie");
					sprEa0113s.setValueAt(ea2.getEa0113vin(), i3, "VIN");
					sprEa0113s.setValueAt(ea2.getEa0113condveic(), i3, "Condições");
					sprEa0113s.setValueAt(ea2.getEa0113modelo(), i3, "Modelo");
					sprEa0113s.setValueAt(ea2.getEa0113lota(), i3, "Lotação Máx");
					sprEa0113s.setValueAt(ea2.getEa0113restricao(), i3, "Restrição");
					sprEa0113s.setValueAt(ea2, i3, "Instancia");
					i3++;
				}

				TreeSet<Ea0114> set1 = new TreeSet<Ea0114>(new Comparator<Ea0114>() {
					@Override
					public int compare(Ea0114 e1, Ea0114 e2) {
						return e1.getEa0114seq().compareTo(e2.getEa0114seq());
					}
				});
				set1.addAll(ea1.getEa0114s());

				i3 = 0;
				for (Ea0114 ea2 : set1) {

					if (ea2 == null) continue;

					sprEa0114s.addRow();
					sprEa0114s.setValueAt(ea2.getEa0114seq(), i3, "Seq");

					Ab20 ab20 = ea2.getAb20();
					controleEa0114cc.setObjetoIdSpread( ab20 != null ? ab20.getAb20id() : null, i3);

					Ab40 ab40 = ea2.getAb40();
					controleEa0114nat.setObjetoIdSpread( ab40 != null ? ab40.getAb40id() : null, i3);

					Ab54 ab54 = ea2.getAb54();
					controleEa0114stat.setObjetoIdSpread(ab54 != null ? ab54.getAb54id() : null, i3);

					Ab19 ab19 = ea2.getAb19();
					controleEa0114local.setObjetoIdSpread(ab19 != null ? ab19.getAb19id() : null, i3);

					sprEa0114s.setValueAt(ea2.getEa0114lote(), i3, "Lote");
					sprEa0114s.setValueAt(ea2.getEa0114serie(), i3, "Série");
					sprEa0114s.setValueAt(ea2.getEa0114qt(), i3, "Quantidade");

					Ab36 ab36 = ea2.getAb36();

					sprEa0114s.setValueAt(ea2.getEa0114dtfabric(), i3, "Fabricação");
					sprEa0114s.setValueAt(ea2.getEa0114dtvalid(), i3, "Validade");
					sprEa0114s.setValueAt(ea2.getEa0114codagreg(), i3, "Código Agregação");
					controleEa0114un.setObjetoIdSpread(ab36 != null ? ab36.getAb36id() : null, i3);

					Ab15 ab15 = ea2.getAb15();
					controleEa0114tipo.setObjetoIdSpread(ab15 != null ? ab15.getAb15id() : null, i3);
					sprEa0114s.setValueAt(ea2.getEa0114num(), i3,"Número");

					Ab80 ab80 = ea2.getAb80();
					controleEa0114ent.setObjetoIdSpread(ab80 != null ? ab80.getAb80id() : null, i3);
					sprEa0114s.setValueAt(ea2, i3, "Instancia");
					i3++;
				}

				i3 = 0;
				for (Ea0115 ea2 : (Set<Ea0115>) (Set) ea1.getEa0115s()) {

					if (ea2 == null) continue;
					sprEa0115s.addRow();

					controleEa0115tipo.setObjetoIdSpread(ea2.getAb15().getAb15id(), i3);
					controleEa0115ent.setObjetoIdSpread(ea2.getAb80().getAb80id(), i3);

					sprEa0115s.setValueAt(ea2.getEa0115num(), i3, "Número");
					sprEa0115s.setValueAt(ea2.getEa0115qtde(), i3, "Quantidade");
					sprEa0115s.setValueAt(ea2.getEa0115memo(), i3, "Número Memorando");
					sprEa0115s.setValueAt(ea2.getEa0115unid(), i3, "Unid");
					sprEa0115s.setValueAt(ea2, i3, "Instancia");
					i3++;
				}
			}

			i1++;
		}

		if (i1 > 0) sprEa011s.setRowSelectionInterval(0, 0);

		ea012 = null;
		
		for (Ea012 ea1 : (Set<Ea012>) (Set) ea.getEa012s() ) {
			
			if ( ea1 == null ) continue;
			
			ea012 = ea1;			

			txtEa012cendereco.setValor(ea1.getEa012cendereco());
			txtEa012ccomplem.setValor(ea1.getEa012ccomplem());
			txtEa012cnumero.setValor(ea1.getEa012cnumero());				
			txtEa012cbairro.setValor(ea1.getEa012cbairro());
			
			controleEa012cmunicipio.setObjetoIdTextFieldNavegacao(ea1.getAa601ByEa012cmunicipio() == null ? null : ea1.getAa601ByEa012cmunicipio().getAa601id());
			
			txtEa012ccp.setValor(ea1.getEa012ccp());
			controleEa012ccep.setObjetoIdTextFieldNavegacao(ea1.getAa62ByEa012ccep() == null ? null : ea1.getAa62ByEa012ccep().getAa62id());
			controleEa012despacho.setObjetoIdTextFieldNavegacao(ea1.getAb80ByEa012despacho() == null ? null : ea1.getAb80ByEa012despacho().getAb80id());
			controleEa012redespacho.setObjetoIdTextFieldNavegacao(ea1.getAb80ByEa012redespacho() == null ? null : ea1.getAb80ByEa012redespacho().getAb80id());
			txtEa012dtdespacho.setValor(ea1.getEa012dtdespacho());
			txtEa012obsdespacho.setValor(ea1.getEa012obsdespacho());
			cmbEa012despfrete.setSelectedByStartText(ea1.getEa012despfrete(), 1);
			cmbEa012despfretered.setSelectedByStartText(ea1.getEa012despfretered(), 1);
			controleEa012veiculo1.setObjetoIdTextFieldNavegacao(ea1.getAa85ByEa012veiculo1() == null ? null : ea1.getAa85ByEa012veiculo1().getAa85id());
			controleEa012veiculo2.setObjetoIdTextFieldNavegacao(ea1.getAa85ByEa012veiculo2() == null ? null : ea1.getAa85ByEa012veiculo2().getAa85id());
			controleEa012veiculo3.setObjetoIdTextFieldNavegacao(ea1.getAa85ByEa012veiculo3() == null ? null : ea1.getAa85ByEa012veiculo3().getAa85id());
			txtEa012motorista.setValor(ea1.getEa012motorista());
			txtEa012cpfMotorista.setValor(ea1.getEa012cpfmotorista());
			txtEa012codAut.setValor(ea1.getEa012codaut());
			txtEa012passe.setValor(ea1.getEa012passe());
			txtEa012temp.setValor(ea1.getEa012temp());
			
			cmbEa012modFrete.setSelectedByStartText(ea1.getEa012modfrete(), 1);
			cmbEa012consfinal.setSelectedByStartText(ea1.getEa012consfinal(), 1);
			cmbEa012presenca.setSelectedByStartText(ea1.getEa012presenca(), 1);

			controleEa012eent.setObjetoIdTextFieldNavegacao(ea1.getAb80ByEa012eent() == null ? null : ea1.getAb80ByEa012eent().getAb80id());
			txtEa012eendereco.setValor(ea1.getEa012eendereco());
			txtEa012ecomplem.setValor(ea1.getEa012ecomplem());
			txtEa012enumero.setValor(ea1.getEa012enumero());
			txtEa012ebairro.setValor(ea1.getEa012ebairro());
			controleEa012emunicipio.setObjetoIdTextFieldNavegacao(ea1.getAa601ByEa012emunicipio() == null ? null : ea1.getAa601ByEa012emunicipio().getAa601id());
			controleEa012eregiao.setObjetoIdTextFieldNavegacao(ea1.getAa64ByEa012eregiao() == null ? null : ea1.getAa64ByEa012eregiao().getAa64id());
			txtEa012ecp.setValor(ea1.getEa012ecp());
			controleEa012ecep.setObjetoIdTextFieldNavegacao(ea1.getAa62ByEa012ecep() == null ? null : ea1.getAa62ByEa012ecep().getAa62id());
			txtEa012ecnpj.setValor(ea1.getEa012eni());
			if (ea1.getEa012eti().equals(0) )rdoEa012etiCNPJ.setSelected(true);
			else rdoEa012etiCPF.setSelected(true);
			txtEa012eie.setValor(ea1.getEa012eie());

			controleEa012sent.setObjetoIdTextFieldNavegacao(ea1.getAb80ByEa012sent() == null ? null : ea1.getAb80ByEa012sent().getAb80id());
			txtEa012sendereco.setValor(ea1.getEa012sendereco());
			txtEa012scomplem.setValor(ea1.getEa012scomplem());
			txtEa012snumero.setValor(ea1.getEa012snumero());
			txtEa012sbairro.setValor(ea1.getEa012sbairro());
			controleEa012smunicipio.setObjetoIdTextFieldNavegacao(ea1.getAa601ByEa012smunicipio() == null ? null : ea1.getAa601ByEa012smunicipio().getAa601id());
			controleEa012scep.setObjetoIdTextFieldNavegacao(ea1.getAa62ByEa012scep() == null ? null : ea1.getAa62ByEa012scep().getAa62id());
			txtEa012scnpj.setValor(ea1.getEa012sni());
			if (ea1.getEa012sti().equals(0) )rdoEa012stiCNPJ.setSelected(true);
			else rdoEa012stiCPF.setSelected(true);
			txtEa012sie.setValor(ea1.getEa012sie());

			txtEa012codigo.setValor(ea1.getEa012codigo());
			txtEa012nome.setValor(ea1.getEa012nome());
			controleEa012pais.setObjetoIdTextFieldNavegacao(ea1.getAa66() == null ? null : ea1.getAa66().getAa66id());
			
			controleEa012regiao.setObjetoIdTextFieldNavegacao(ea1.getAa64ByEa012regiao() == null ? null : ea1.getAa64ByEa012regiao().getAa64id());
			
			controleEa012cep.setObjetoIdTextFieldNavegacao(ea1.getAa62ByEa012cep() == null ? null : ea1.getAa62ByEa012cep().getAa62id());
			txtEa012endereco.setValor(ea1.getEa012endereco());
			txtEa012complem.setValor(ea1.getEa012complem());
			txtEa012numero.setValor(ea1.getEa012numero());
			txtEa012bairro.setValor(ea1.getEa012bairro());				
			controleEa012municipio.setObjetoIdTextFieldNavegacao(ea1.getAa601ByEa012municipio() == null ? null : ea1.getAa601ByEa012municipio().getAa601id());
			txtEa012codGia.setValor(ea1.getEa012codgia());
			chkEa012contribIcms.setSelected(ea1.getEa012contribicms().equals(1));
			txtEa012ddd.setValor(ea1.getEa012ddd());
			txtEa012fone.setValor(ea1.getEa012fone());
			txtEa012email.setValor(ea1.getEa012email());
			txtEa012cp.setValor(ea1.getEa012cp());
			txtEa012rg.setValor(ea1.getEa012rg());
			rdoEa012ti1.setSelected(ea1.getEa012ti().equals(1));
			rdoEa012ti0.setSelected(ea1.getEa012ti().equals(0));
			txtEa012ni.setValor(ea1.getEa012ni());
			txtEa012cei.setValor(ea1.getEa012cei());
			txtEa012ie.setValor(ea1.getEa012ie());
			txtEa012im.setValor(ea1.getEa012im());
			txtEa012suframa.setValor(ea1.getEa012suframa());
			txtEa012ean.setValor(ea1.getEa012ean());
			
			txtEa012gia28.setValor(ea1.getEa012gia28());
			controleEa012ufEmb.setObjetoIdTextFieldNavegacao(ea1.getAa60() == null ? null : ea1.getAa60().getAa60id());
			txtEa012localemb.setValor(ea1.getEa012localemb());

			rdoEa012aquaTipo1.setSelected(ea1.getEa012aquatipo().equals(1));
			txtEa012aquaIdent.setValor(ea1.getEa012aquaident());
			rdoEa012aquaNav1.setSelected(ea1.getEa012aquanav().equals(1));
			txtEa012aquaViagem.setValor(ea1.getEa012aquaviagem());

			txtEa012aereoIdent.setValor(ea1.getEa012aereoident());
			txtEa012aereoVoo.setValor(ea1.getEa012aereovoo());
			cmbEa012aereoTar.setSelectedByStartText(ea1.getEa012aereotar(), 1);

			chkEa012reinf.setSelected(ea1.getEa012reinf().equals(1));
			cmbEa012tpassinante.setSelectedByStartText(ea1.getEa012tpassinante(), 1);
						
			txtEa012database.setValor(ea1.getEa012database());
			txtEa012datacambio.setValor(ea1.getEa012datacambio());

			txtEa012niautnfe0.setValor(ea1.getEa012niautnfe0());
			txtEa012niautnfe1.setValor(ea1.getEa012niautnfe1());
			txtEa012niautnfe2.setValor(ea1.getEa012niautnfe2());

			txtEa012obscontnfe0.setValor(ea1.getEa012obscontnfe0());
			txtEa012obscontnfe1.setValor(ea1.getEa012obscontnfe1());
			txtEa012obscontnfe2.setValor(ea1.getEa012obscontnfe2());

			sprEa0121s.apagarSpread();
			int i3 = 0;
			for (Ea0121 ea2 : (Set<Ea0121>) (Set) ea1.getEa0121s()) {

				if (ea2 == null) continue;
				sprEa0121s.addRow();
				controleEa40.setObjetoIdSpread(ea2.getEa40() != null ? ea2.getEa40().getEa40id() : null , i3);
				sprEa0121s.setValueAt(ea2, i3, "Instancia");
				i3++;
			}

			sprEa0122s.apagarSpread();
			i3 = 0;
			for (Ea0122 ea2 : (Set<Ea0122>) (Set) ea1.getEa0122s() ) {

				if(ea2 == null) continue;
				sprEa0122s.addRow();
				sprEa0122s.setValueAt(ea2.getEa0122tipo(), i3,"Tipo");
				sprEa0122s.setValueAt(ea2.getEa0122uf(), i3,"UF benef");
				sprEa0122s.setValueAt(ea2.getEa0122num(), i3,"Número");
				sprEa0122s.setValueAt(ea2.getEa0122autbanc(), i3,"Autenticação Bancária");
				sprEa0122s.setValueAt(ea2.getEa0122valor(), i3,"Valor");
				sprEa0122s.setValueAt(ea2.getEa0122dtvcto(), i3,"Vencimento");
				sprEa0122s.setValueAt(ea2.getEa0122dtpgto(), i3,"Pagamento");
				sprEa0122s.setValueAt(ea2, i3, "Instancia");
				i3++;
			}

			sprEa0123s.apagarSpread();
			i3 = 0;
			for (Ea0123 ea2 : (Set<Ea0123>) (Set) ea1.getEa0123s()) {

				if (ea2 == null) continue;

				sprEa0123s.addRow();
				
				controleEa0123codajuste.setObjetoIdSpread(ea2.getAb19() == null ? null : ea2.getAb19().getAb19id(), i3);
				
				sprEa0123s.setValueAt(ea2.getEa0123descr(), i3, "Descrição");

				Ab50 ab50 = ea2.getAb50();
				if ( ab50 != null ) {

					sprEa0123s.setValueAt(ab50.getAb50mps().equals(0)?"M":ab50.getAb50mps().equals(1)?"P":"S", i3, "MPS");
					controleEa0123item.setObjetoIdSpread(ab50.getAb50id(), i3);
					sprEa0123s.setValueAt(ab50.getAa50().getAa50descr(), i3, "Descrição Item");
				}
				sprEa0123s.setValueAt(ea2.getEa0123bc(), i3, "BC ICMS");
				sprEa0123s.setValueAt(ea2.getEa0123txicms(), i3, "Alíq");
				sprEa0123s.setValueAt(ea2.getEa0123icms(), i3, "ICMS");
				sprEa0123s.setValueAt(ea2.getEa0123outros(), i3, "Outros");
				sprEa0123s.setValueAt(ea2.getEa0123obs(), i3, "Observação");
				sprEa0123s.setValueAt(ea2.getEa0123obscomplem(), i3, "Observação Complementar");
				sprEa0123s.setValueAt(ea2, i3, "Instancia");
				i3++;
			}

			sprEa0124s.apagarSpread();
			sprEa01241s.apagarSpread();
			i3 = 0;
			for (Ea0124 ea2 : (Set<Ea0124>) (Set) ea1.getEa0124s()) {

				if (ea2 == null) continue;

				sprEa0124s.addRow();

				sprEa0124s.setValueAt(ea2.getEa0124num(), i3, "Número");
				sprEa0124s.setValueAt(ea2.getEa0124dtreg(), i3, "Data");
				sprEa0124s.setValueAt(ea2.getEa0124tipo(), i3, "Tipo");
				sprEa0124s.setValueAt(ea2.getEa0124total(), i3, "Total Operação");
				sprEa0124s.setValueAt(ea2.getEa0124bcpis(), i3, "BC PIS");
				sprEa0124s.setValueAt(ea2.getEa0124pis(), i3, "PIS");
				sprEa0124s.setValueAt(ea2.getEa0124pgtopis(), i3, "Dt Pgto PIS");
				sprEa0124s.setValueAt(ea2.getEa0124bccofins(), i3, "BC COFINS");
				sprEa0124s.setValueAt(ea2.getEa0124cofins(), i3, "COFINS");
				sprEa0124s.setValueAt(ea2.getEa0124pgtocofins(), i3, "Dt Pgto COFINS");
				sprEa0124s.setValueAt(ea2.getEa0124execserv(), i3, "Serv Exec Exterior");
				sprEa0124s.setValueAt(ea2.getEa0124local(), i3, "Local Desembaraço");
				
				controleEa0124uf.setObjetoIdSpread(ea2.getAa60ByEa0124uflocal() == null ? null : ea2.getAa60ByEa0124uflocal().getAa60id(), i3);
				
				sprEa0124s.setValueAt(ea2.getEa0124dtdesemb(), i3, "Data Desembaraço");
				sprEa0124s.setValueAt(ea2.getEa0124codexp(), i3, "Código do Exportador");
				sprEa0124s.setValueAt(ea2.getEa0124drawback(), i3, "N. Drawback");

				sprEa0124s.setValueAt(ea2.getEa0124viatransp(), i3, "Via transporte internacional");
				sprEa0124s.setValueAt(ea2.getEa0124afrmm(), i3, "Valor AFRMM");
				sprEa0124s.setValueAt(ea2.getEa0124formaimp(), i3, "Forma importação");
				sprEa0124s.setValueAt(ea2.getEa0124cnpjadq(), i3, "CNPJ Adquirente");

				controleEa0124ufadq.setObjetoIdSpread(ea2.getAa60ByEa0124ufadq() == null ? null : ea2.getAa60ByEa0124ufadq().getAa60id(), i3);

				sprEa0124s.setValueAt(ea2, i3, "Instancia");

				if ( i3 == 0 ){

					int i4 = 0;

					TreeSet<Ea01241> set1 = new TreeSet<Ea01241>(new Comparator<Ea01241>() {
						@Override
						public int compare(Ea01241 e1, Ea01241 e2) {
							if (e1.getEa01241seq().compareTo(e2.getEa01241seq()) == 0) return e1.getEa01241num().compareTo(e2.getEa01241num());
							return e1.getEa01241seq().compareTo(e2.getEa01241seq());
						}
					});
					set1.addAll(ea2.getEa01241s());

					for (Ea01241 ea3 : set1) {

						if ( ea3 == null ) continue;

						sprEa01241s.addRow();

						sprEa01241s.setValueAt(ea3.getEa01241num(), i4, "Número");
						sprEa01241s.setValueAt(ea3.getEa01241seq(), i4, "Seq");
						sprEa01241s.setValueAt(ea3.getEa01241codfabr(), i4, "Código do Fabricante");
						sprEa01241s.setValueAt(ea3.getEa01241desc(), i4, "Desconto do Item");
						sprEa01241s.setValueAt(ea3.getEa01241drawback(), i4, "N. Drawback");
						sprEa01241s.setValueAt(ea3, i4, "Instancia");
						i4++;
					}
				}
				i3++;
			}

			sprEa0125s.apagarSpread();
			i3 = 0;
			for (Ea0125 ea2 : (Set<Ea0125>) (Set) ea1.getEa0125s()) {

				if (ea2 == null) continue;

				sprEa0125s.addRow();

				sprEa0125s.setValueAt(ea2.getEa0125numdec(), i3, "Número");
				sprEa0125s.setValueAt(ea2.getEa0125tipodec(), i3, "Tipo");
				sprEa0125s.setValueAt(ea2.getEa0125dtdec(), i3, "Declaração");
				sprEa0125s.setValueAt(ea2.getEa0125dtaverbdec(), i3, "Averbação");
				sprEa0125s.setValueAt(ea2.getEa0125nat(), i3, "Natureza");
				sprEa0125s.setValueAt(ea2.getEa0125numreg(), i3, "Registro (Indireta)");
				sprEa0125s.setValueAt(ea2.getEa0125dtreg(), i3, "Data");
				sprEa0125s.setValueAt(ea2.getEa0125numemb(), i3, "Número Conhec Embarque");
				sprEa0125s.setValueAt(ea2.getEa0125dtemb(), i3, "Data Conhec Embarque");
				sprEa0125s.setValueAt(ea2.getEa0125tipoemb(), i3, "Tipo Conhec Embarque");
								
				controleEa0125pais.setObjetoIdSpread(ea2.getAa66() == null ? null : ea2.getAa66().getAa66id(), i3);
				
				sprEa0125s.setValueAt(ea2.getEa0125drawback(), i3, "N. Drawback");
				
				sprEa0125s.setValueAt(ea2.getEa0125nferecebida(), i3, "Chave NFe recebida");
				sprEa0125s.setValueAt(ea2.getEa0125qtexp(), i3, "Qtde item exportado");
				sprEa0125s.setValueAt(ea2, i3, "Instancia");
				i3++;
			}

			sprEa0127s.apagarSpread();
			i3 = 0;
			for (Ea0127 ea2 : (Set<Ea0127>) (Set) ea1.getEa0127s()) {
				
				if (ea2 == null) continue;
				
				sprEa0127s.addRow();
				
				controleEa0127cr.setObjetoIdSpread(ea2.getAb19ByEa0127cr() == null ? null : ea2.getAb19ByEa0127cr().getAb19id(), i3);
				controleEa0127cl.setObjetoIdSpread(ea2.getAb19ByEa0127cl() == null ? null : ea2.getAb19ByEa0127cl().getAb19id(), i3);

				sprEa0127s.setValueAt(ea2.getEa0127valor(), i3,"Valor");
				sprEa0127s.setValueAt(ea2, i3, "Instancia");
				i3++;
			}

			sprEa0128s.apagarSpread();
			TreeSet<Ea0128> set2 = new TreeSet<Ea0128>(new Comparator<Ea0128>() {
				@Override
				public int compare(Ea0128 e1, Ea0128 e2) {
					return e1.getEa0128id().compareTo(e2.getEa0128id());
				}
			});
			set2.addAll(ea1.getEa0128s());

			i3 = 0;
			for (Ea0128 ea2 : set2) {

				if (ea2 == null) continue;
				
				sprEa0128s.addRow();
				
				controleEa0128irreg.setObjetoIdSpread(ea2.getAb19() == null ? null : ea2.getAb19().getAb19id(), i3);
				
				sprEa0128s.setValueAt(ea2.getEa0128impresso(), i3, "Impresso");
				sprEa0128s.setValueAt(ea2.getEa0128correcao(), i3, "Correção");
				sprEa0128s.setValueAt(ea2.getEa0128status(), i3, "Status");
				sprEa0128s.setValueAt(ea2.getEa0128seq(), i3, "Seq");
				sprEa0128s.setValueAt(ea2.getEa0128codvalid(), i3, "Retorno");
				sprEa0128s.setValueAt(ea2.getEa0128descrvalid(), i3, "Descrição");
				sprEa0128s.setValueAt(ea2.getEa0128dtret(), i3, "Data");
				sprEa0128s.setValueAt(ea2.getEa0128horaret(), i3, "Hora");
				sprEa0128s.setValueAt(ea2.getEa0128protocolo(), i3, "Protocolo");
				sprEa0128s.setValueAt(ea2, i3, "Instancia");
				i3++;
			}

			sprEa0129s.apagarSpread();
			i3 = 0;
			for (Ea0129 ea2 : (Set<Ea0129>) (Set) ea1.getEa0129s()) {
				
				if (ea2 == null) continue;
				
				sprEa0129s.addRow();

				sprEa0129s.setValueAt(ea2.getEa0129tipo(), i3, "Tipo");

				controleEa0129codajuste.setObjetoIdSpread(ea2.getAb19() == null ? null : ea2.getAb19().getAb19id(), i3);
				sprEa0129s.setValueAt(ea2.getEa0129descr(), i3, "Descrição Complementar");
				sprEa0129s.setValueAt(ea2.getEa0129valor(), i3, "Valor");
				sprEa0129s.setValueAt(ea2.getEa0129numda(), i3, "Núm. Doc. Arrecadação");
				sprEa0129s.setValueAt(ea2.getEa0129numproc(), i3, "Número Processo");
				sprEa0129s.setValueAt(ea2.getEa0129proc(), i3, "Processo");
				sprEa0129s.setValueAt(ea2.getEa0129descrproc(), i3, "Descrição Resumida Processo");

				Ab50 ab50 = ea2.getAb50();
				if ( ab50 != null ) {

					sprEa0129s.setValueAt(ab50.getAb50mps().equals(0)?"M":ab50.getAb50mps().equals(1)?"P":"S", i3, "MPS");
					controleEa0129item.setObjetoIdSpread(ab50.getAb50id(), i3);
					sprEa0129s.setValueAt(ab50.getAa50().getAa50descr(), i3, "Descrição Item");
				}
				sprEa0129s.setValueAt(ea2, i3, "Instancia");
				i3++;
			}
		}

		sprEa013s.apagarSpread();

		TreeSet<Ea013> set3 = new TreeSet<Ea013>(new Comparator<Ea013>() {
			@Override
			public int compare(Ea013 e1, Ea013 e2) {
				return e1.getEa013parcela().compareTo(e2.getEa013parcela());
			}
		});
		set3.addAll(ea.getEa013s());

		i = 0;
		for (Ea013 ea1 : set3) {
			
			if (ea1 == null) continue;
			
			sprEa013s.addRow();

			sprEa013s.setValueAt(ea1.getEa013parcela(), i, "Parc");
			sprEa013s.setValueAt(ea1.getEa013nomeparc(), i, "Nome Parc");
			sprEa013s.setValueAt(ea1.getEa013dtvcton(), i, "Vcto Nominal");
			sprEa013s.setValueAt(ea1.getEa013dtvctor(), i, "Vcto Real");
			sprEa013s.setValueAt(ea1.getEa013valor(), i, "Valor");
			
			sprEa013s.setValueAt(ea1.getEa013multa(), i, "Multa");
			sprEa013s.setValueAt(ea1.getEa013juros(), i, "Juros");
			sprEa013s.setValueAt(ea1.getEa013encargos(), i, "Encargos");
			sprEa013s.setValueAt(ea1.getEa013desconto(), i, "Desconto");
			sprEa013s.setValueAt(ea1.getEa013dtlimdesc(), i, "Limite Desc");
			
			sprEa013s.setValueAt(ea1.getEa013nomevcton(), i, "Nome Vencimento");
			sprEa013s.setValueAt(ea1.getEa013docfinanc(), i, "Criação");
			sprEa013s.setValueAt(ea1.getEa013obs(), i, "Obs");

			controleEa013tipo.setObjetoIdSpread(ea1.getAb15() == null ? null : ea1.getAb15().getAb15id(), i);
			controleEa013ent.setObjetoIdSpread(ea1.getAb80() == null ? null : ea1.getAb80().getAb80id(), i);
			sprEa013s.setValueAt(ea1, i, "Instancia");
			i++;
		}

		sprEa014s.apagarSpread();

		TreeSet<Ea014> set2 = new TreeSet<Ea014>(new Comparator<Ea014>() {
			@Override
			public int compare(Ea014 e1, Ea014 e2) {
				return e1.getEa014seq().compareTo(e2.getEa014seq());
			}
		});
		set2.addAll(ea.getEa014s());

		i = 0;
		for (Ea014 ea1 : set2) {
			
			if (ea1 == null) continue;

			sprEa014s.addRow();
			
			sprEa014s.setValueAt(ea1.getEa014seq(), i, "Seq");
			
			Ab50 ab50 = ea1.getAb50();
			
			sprEa014s.setValueAt(ab50.getAb50mps().equals(0)?"M":ab50.getAb50mps().equals(1)?"P":"S", i, "MPS");
			controleEa014item.setObjetoIdSpread( ab50 != null ? ab50.getAb50id() : null , i);
			
			sprEa014s.setValueAt(ea1.getEa014qt(), i, "Quantidade");
			sprEa014s.setValueAt(ea1.getEa014unit(), i, "Unitário");
			sprEa014s.setValueAt(ea1.getEa014total(), i, "Total");
			sprEa014s.setValueAt(ea1.getEa014data(), i, "Data");

			controleEa014tipo.setObjetoIdSpread( ea1.getAb15() != null ? ea1.getAb15().getAb15id() : null, i);
			sprEa014s.setValueAt(ea1.getEa014num(), i, "Número");
			sprEa014s.setValueAt(ea1.getEa014saldo(), i, "Sdo Doc Estoque");

			controleEa014cfop.setObjetoIdSpread( ea1.getAb13() != null ? ea1.getAb13().getAb13id() : null,i);
			controleEa014pfcd.setObjetoIdSpread( ea1.getAb17() != null ? ea1.getAb17().getAb17id() : null,i);
			controleEa014pccd.setObjetoIdSpread( ea1.getAb16() != null ? ea1.getAb16().getAb16id() : null,i);

			controleEa014natOper.setObjetoIdSpread( ea1.getAb19ByEa014natoper() == null ? null : ea1.getAb19ByEa014natoper().getAb19id(), i);

			controleEa014dipamb.setObjetoIdSpread( ea1.getAb19ByEa014dipamb() != null ? ea1.getAb19ByEa014dipamb().getAb19id() : null,i);

			controleEa014csticms.setObjetoIdSpread( ea1.getAb19ByEa014csticms() != null ? ea1.getAb19ByEa014csticms().getAb19id() : null,i);
			controleEa014cstipi.setObjetoIdSpread( ea1.getAb19ByEa014cstipi() == null ? null : ea1.getAb19ByEa014cstipi().getAb19id(),i);
			controleEa014cstpis.setObjetoIdSpread( ea1.getAb19ByEa014cstpis() == null ? null : ea1.getAb19ByEa014cstpis().getAb19id(),i);
			controleEa014cstcofins.setObjetoIdSpread( ea1.getAb19ByEa014cstcofins() == null ? null : ea1.getAb19ByEa014cstcofins().getAb19id(),i);
			controleEa014csosn.setObjetoIdSpread( ea1.getAb19ByEa014csosn() == null ? null : ea1.getAb19ByEa014csosn().getAb19id(),i);

			controleEa014ncm.setObjetoIdSpread( ea1.getAb10() != null ? ea1.getAb10().getAb10id() : null,i);

			sprEa014s.setValueAt(ea1.getEa014codenqlegal(), i, "Enq Legal IPI");

			sprEa014s.setValueAt(ea1.getEa014obs(), i, "Obs Fiscal");

			controleEa014ent.setObjetoIdSpread( ea1.getAb80() != null ? ea1.getAb80().getAb80id() : null,i);

			sprEa014s.setValueAt(ea1.getEa014lote(), i, "Lote");
			sprEa014s.setValueAt(ea1.getEa014serie(), i, "Série");

			sprEa014s.setValueAt(ea1, i, "Instancia");
			i++;
		}

		sprEa015s.apagarSpread();
		sprEa0151s.apagarSpread();
		i = 0;
		for (Ea015 ea1 : (Set<Ea015>) (Set) ea.getEa015s()) {
			
			if (ea1 == null) continue;

			sprEa015s.addRow();

			Ab20 ab20 = ea1.getAb20();

			sprEa015s.setValueAt(ab20 == null ? null : ab20.getAb20codigo(), i, "Código");
			sprEa015s.setValueAt(ab20 == null ? null : ab20.getAb20nome(), i, "Nome");
			sprEa015s.setValueAt(ea1.getEa015valor(), i, "Valor");
			sprEa015s.setValueAt(ea1, i, "Instancia");

			if ( i == 0 ) {

				i1 = 0;

				for (Ea0151  ea2 : (Set<Ea0151>) (Set) ea1.getEa0151s()) {

					if (ea2 == null) continue;

					sprEa0151s.addRow();

					Ab40 ab40 = ea2.getAb40();
					sprEa0151s.setValueAt(ab40 == null ? null : ab40.getAb40codigo(), i1, "Código");
					sprEa0151s.setValueAt(ab40 == null ? null : ab40.getAb40nome(), i1, "Nome");
					sprEa0151s.setValueAt(ea2.getEa0151valor(), i1, "Valor");
					i1++;
				}
			}
			i++;
		}

		sprEa016s.apagarSpread();
		i = 0;
		for (Ea016 ea1 : (Set<Ea016>) (Set) ea.getEa016s()) {
			
			if (ea1 == null) continue;
			
			sprEa016s.addRow();

			controleEa016TipoDocRef.setObjetoIdSpread(ea1.getAb15() == null ? null : ea1.getAb15().getAb15id(), i);
			sprEa016s.setValueAt(ea1.getEa016num(), i, "Número");
			sprEa016s.setValueAt(ea1.getEa016data(), i, "Data");		
			
			controleEa016ent.setObjetoIdSpread(ea1.getAb80() == null ? null : ea1.getAb80().getAb80id(), i);

			sprEa016s.setValueAt(ea1.getEa016ecfserie(), i, "ECF Série");			
			sprEa016s.setValueAt(ea1, i, "instancia");
			i++;
		}

		sprEa017s.apagarSpread();
		i = 0;
		for (Ea017 ea1 : (Set<Ea017>) (Set) ea.getEa017s()) {
			
			if (ea1 == null) continue;
			
			sprEa017s.addRow();

			controleEa017user.setObjetoIdSpread(ea1.getAa30().getAa30id(), i);

			sprEa017s.setValueAt(ea1.getEa017data(), i, "Data");
			sprEa017s.setValueAt(ea1.getEa017hora(), i, "Hora");
			sprEa017s.setValueAt(ea1, i, "Instancia");
			i++;
		}

		sprEa018s.apagarSpread();
		i = 0;
		for ( Ea018 ea1 : (Set<Ea018>) (Set) ea.getEa018s()) {

			if ( ea1 == null ) continue;

			sprEa018s.addRow();

			Ea011 ea011seq = ea1.getEa011ByEa018seq();
			Ea01 ea01doca = ea1.getEa01ByEa018doca();
			Ea011 ea011seqa = ea1.getEa011ByEa018seqa();

			sprEa018s.setValueAt(ea011seq.getEa011seq(), i, "Item");
			sprEa018s.setValueAt(ea011seqa.getEa011seq(), i, "Atend");
			Ab50 ab50 = ea011seqa.getAb50();

			String mps = ab50.getAb50mps()==0?"M":ab50.getAb50mps()==1?"P":"S";

			sprEa018s.setValueAt(mps, i, "MPS");
			sprEa018s.setValueAt(ab50.getAb50codigo(), i, "Código");
			sprEa018s.setValueAt(ab50.getAa50().getAa50na(), i, "Descrição");
			sprEa018s.setValueAt(ea011seqa.getEa011umc(), i, "UMC");
			sprEa018s.setValueAt(ea011seqa.getEa011umv(), i, "UMV");

			Integer cpo = mapCpoByNome.get(campoDocQtde);
			sprEa018s.setValueAt(ea011seq.getValor(cpo), i, "Quantidade");
			sprEa018s.setValueAt(ea011seqa.getValor(cpo), i, "Qt. Atendida");

			sprEa018s.setValueAt(ea01doca.getAb15ByEa01tipo().getAb15codigo(), i, "Tipo");
			sprEa018s.setValueAt(ea01doca.getAb15ByEa01tipo().getAb15nome(), i, "Documento");
			sprEa018s.setValueAt(ea01doca.getAb15ByEa01tipo().getAb15serie(), i, "Série");

			sprEa018s.setValueAt(ea01doca.getEa01dtemis(), i, "Data");
			sprEa018s.setValueAt(ea01doca.getEa01dtes(), i, "Data da E/S");

			cpo = mapCpoByNome.get(campoTotalGeral);
			sprEa018s.setValueAt(ea011seqa.getValor(cpo), i, "Total Geral");
			i++;
		}

		sprEa019s.apagarSpread();
		i = 0;
		for ( Ea019 ea1 : (Set<Ea019>) (Set) ea.getEa019s()) {
			
			if ( ea1 == null ) continue;
			
			sprEa019s.addRow();

			Ea011 ea011seq = ea1.getEa011ByEa019seq();
			Ea01 ea01docd = ea1.getEa01ByEa019docd();
			Ea011 ea011seqd = ea1.getEa011ByEa019seqd();

			sprEa019s.setValueAt(ea011seq.getEa011seq(), i, "Item");
			sprEa019s.setValueAt(ea011seqd.getEa011seq(), i, "Atend");

			Ab50 ab50 = ea011seqd.getAb50();

			String mps = ab50.getAb50mps().equals(0)?"M":ab50.getAb50mps().equals(1)?"P":"S";

			sprEa019s.setValueAt(mps, i, "MPS");
			sprEa019s.setValueAt(ab50.getAb50codigo(), i, "Código");
			sprEa019s.setValueAt(ab50.getAa50().getAa50na(), i, "Descrição");
			sprEa019s.setValueAt(ea011seqd.getEa011umc(), i, "UMC");
			sprEa019s.setValueAt(ea011seqd.getEa011umv(), i, "UMV");

			Integer cpo = mapCpoByNome.get(campoDocQtde);
			sprEa019s.setValueAt(ea011seq.getValor(cpo), i, "Quantidade");
			sprEa019s.setValueAt(ea011seqd.getValor(cpo), i, "Qt. Devolvida");

			sprEa019s.setValueAt(ea01docd.getAb15ByEa01tipo().getAb15codigo(), i, "Tipo");
			sprEa019s.setValueAt(ea01docd.getAb15ByEa01tipo().getAb15nome(), i, "Documento");
			sprEa019s.setValueAt(ea01docd.getEa01num(), i, "Número");
			sprEa019s.setValueAt(ea01docd.getAb15ByEa01tipo().getAb15serie(), i, "Série");

			sprEa019s.setValueAt(ea01docd.getEa01dtemis(), i, "Data");
			sprEa019s.setValueAt(ea01docd.getEa01dtes(), i, "Data da E/S");

			cpo = mapCpoByNome.get(campoTotalGeral);
			sprEa019s.setValueAt(ea011seqd.getValor(cpo), i, "Total Geral");
			i++;
		}

		sprEa03s.apagarSpread();
		sprEa031s.apagarSpread();
		i = 0;
		
		TreeSet<Ea03> set5 = new TreeSet<Ea03>(new Comparator<Ea03>() {
			@Override
			public int compare(Ea03 e1, Ea03 e2) {
				return e1.getEa03lct().compareTo(e2.getEa03lct());
			}
		});
		set5.addAll(ea.getEa03s());

		i1 = 0;
		for (Ea03 ea1 : set5) {

			if (ea1 == null) continue;

			sprEa03s.addRow();
			sprEa03s.setValueAt(ea1.getEa03lct(), i1, "Lcto");

			Ab21 ab21deb = ea1.getAb21ByEa03ctadeb();
			controleEa03deb.setObjetoIdSpread(ab21deb.getAb21id(), i1);

			Ab21 ab21cred = ea1.getAb21ByEa03ctacred();
			controleEa03cred.setObjetoIdSpread(ab21cred.getAb21id(), i1);

			sprEa03s.setValueAt(ea1.getEa03ctacc(), i1, "Integração");

			sprEa03s.setValueAt(ea1.getEa03valor(), i1, "Valor");
			sprEa03s.setValueAt(ea1.getEa03ci(), i1, "CI");
			sprEa03s.setValueAt(ea1.getEa03hist(), i1, "Histórico");
			sprEa03s.setValueAt(ea1.getEa03origem(), i1, "Origem");
			sprEa03s.setValueAt(ea1.getEa03slf().intValue() == 1, i1, "Lcto Exclusivo LF");
			
			sprEa03s.setValueAt(ea1, i1, "Instancia");

			if (i1 == 0) {

				int i2 = 0;
				sprEa03s.setRowSelectionInterval(0, 0);

				for(Ea031 ea2 : (Set<Ea031>) (Set) ea1.getEa031s()) {
					
					if (ea2 == null) continue;
					
					sprEa031s.addRow();
					
					Ab20 ab20 = ea2.getAb20();
					controleEa031cc.setObjetoIdSpread(ab20.getAb20id(), i2);
					
					sprEa031s.setValueAt(ea2.getEa031valor(), i2, "Valor");
					sprEa031s.setValueAt(ea2, i2, "Instancia");
					i2++;
				}
			}
			i1++;
		}

		sprEa04s.apagarSpread();
		sprEa041s.apagarSpread();
		sprEa042s.apagarSpread();
		i = 0;
		for (Ea04 ea1 : (Set<Ea04>) (Set) ea.getEa04s()) {
			
			if (ea1 == null) continue;
			
			sprEa04s.addRow();

			controleEa04pfcd.setObjetoIdSpread( ea1.getAb17() == null ? null : ea1.getAb17().getAb17id(), i );
			controleEa04cfop.setObjetoIdSpread( ea1.getAb13() == null ? null : ea1.getAb13().getAb13id(), i );
			sprEa04s.setValueAt(ea1.getEa04txicms(), i, "Tx ICMS");
			sprEa04s.setValueAt(ea1.getEa04data(), i, "Data");
			sprEa04s.setValueAt(ea1.getEa04vlrcontabil(), i, "Vlr Contábil");
			sprEa04s.setValueAt(ea1.getEa04qt(), i, "Quantidade");
			sprEa04s.setValueAt(ea1.getEa04valor(), i, "Valor");
			sprEa04s.setValueAt(ea1.getEa04desconto(), i, "Desconto");
			sprEa04s.setValueAt(ea1.getEa04bcicms(), i, "BC ICMS");
			sprEa04s.setValueAt(ea1.getEa04icms(), i, "ICMS");
			sprEa04s.setValueAt(ea1.getEa04isentasicms(), i, "Isentas ICMS");
			sprEa04s.setValueAt(ea1.getEa04outrasicms(), i, "Outras ICMS");
			sprEa04s.setValueAt(ea1.getEa04bcipi(), i, "BC IPI");
			sprEa04s.setValueAt(ea1.getEa04ipi(), i, "IPI");
			sprEa04s.setValueAt(ea1.getEa04isentasipi(), i, "Isentas IPI");
			sprEa04s.setValueAt(ea1.getEa04outrasipi(), i, "Outras IPI");
			sprEa04s.setValueAt(ea1.getEa04obs(), i, "Observações");
			sprEa04s.setValueAt(ea1.getEa04vlrgia(), i, "Vlr Gia");
			sprEa04s.setValueAt(ea1.getEa04bcicmsst(), i, "BC ICMS ST");
			sprEa04s.setValueAt(ea1.getEa04txicmsst(), i, "Tx ICMS ST");
			sprEa04s.setValueAt(ea1.getEa04icmsst(), i, "ICMS ST");
			
			sprEa04s.setValueAt(ea1.getEa04codantst(), i,"Antecipação Tributária");
			
			sprEa04s.setValueAt(ea1.getEa04item991(), i, "Frete");
			sprEa04s.setValueAt(ea1.getEa04item992(), i, "Seguro");
			sprEa04s.setValueAt(ea1.getEa04item993(), i, "PIS/COFINS");
			sprEa04s.setValueAt(ea1.getEa04item997(), i, "Complem Valor/ICMS");
			sprEa04s.setValueAt(ea1.getEa04item998(), i, "Serviços Não Tributados");
			sprEa04s.setValueAt(ea1.getEa04item999(), i, "Outras Despesas");

			sprEa04s.setValueAt(ea1.getEa04apuripi(), i, "Apuração Ipi");

			sprEa04s.setValueAt(ea1.getEa04icmsstcomp(), i, "ICMS ST Comp");
			sprEa04s.setValueAt(ea1.getEa04bcicmsstrem(), i, "BC ICMS ST Remessa");
			sprEa04s.setValueAt(ea1.getEa04icmsstrem(), i, "ICMS ST Remessa");
			sprEa04s.setValueAt(ea1.getEa04st(), i, "Operação com ST");

			controleEa04dipamb.setObjetoIdSpread(ea1.getAb19() == null ? null : ea1.getAb19().getAb19id(), i);
			sprEa04s.setValueAt(ea1.getEa04vlrdipamb(), i, "Valor Dipam B");

			controleEa04uf.setObjetoIdSpread( ea1.getAa60() == null ? null : ea1.getAa60().getAa60id(), i );

			sprEa04s.setValueAt(ea1, i, "Instancia");

			if ( i == 0 ) {

				i1 = 0;
				sprEa04s.setRowSelectionInterval(0, 0);
				
				TreeSet<Ea041> set6 = new TreeSet<Ea041>(new Comparator<Ea041>() {
					@Override
					public int compare(Ea041 e1, Ea041 e2) {
						return e1.getEa041seq().compareTo(e2.getEa041seq());
					}
				});
				set6.addAll(ea1.getEa041s());
				
				for (Ea041 ea2 : set6) {
					
					if (ea2 == null) continue;
					
					sprEa041s.addRow();
					sprEa041s.setValueAt(ea2.getEa041seq(), i1, "Seq.");
					sprEa041s.setValueAt(ea2.getEa041origem(), i1, "Origem");
					sprEa041s.setValueAt(ea2.getEa041txicms(), i1, "Tx ICMS");
					sprEa041s.setValueAt(ea2.getEa041vlrcontabil(), i1, "Vlr Contábil");
					sprEa041s.setValueAt(ea2.getEa041qt(), i1, "Quantidade");
					sprEa041s.setValueAt(ea2.getEa041valor(), i1, "Valor");
					sprEa041s.setValueAt(ea2.getEa041desconto(), i1, "Desconto");
					sprEa041s.setValueAt(ea2.getEa041bcicms(), i1, "BC ICMS");
					sprEa041s.setValueAt(ea2.getEa041icms(), i1, "ICMS");
					sprEa041s.setValueAt(ea2.getEa041isentasicms(), i1, "Isentas ICMS");
					sprEa041s.setValueAt(ea2.getEa041outrasicms(), i1, "Outras ICMS");
					sprEa041s.setValueAt(ea2.getEa041bcipi(), i1, "BC IPI");
					sprEa041s.setValueAt(ea2.getEa041ipi(), i1, "IPI");
					sprEa041s.setValueAt(ea2.getEa041isentasipi(), i1, "Isentas IPI");
					sprEa041s.setValueAt(ea2.getEa041outrasipi(), i1, "Outras IPI");
					sprEa041s.setValueAt(ea2.getEa041vlrgia(), i1, "Vlr Gia");
					sprEa041s.setValueAt(ea2.getEa041bcicmsst(), i1, "BC ICMS ST");
					sprEa041s.setValueAt(ea2.getEa041txicmsst(), i1, "Tx ICMS ST");
					sprEa041s.setValueAt(ea2.getEa041icmsst(), i1, "ICMS ST");
					sprEa041s.setValueAt(ea2.getEa041item991(), i1, "Frete");
					sprEa041s.setValueAt(ea2.getEa041item992(), i1, "Seguro");
					sprEa041s.setValueAt(ea2.getEa041item993(), i1, "PIS/COFINS");
					sprEa041s.setValueAt(ea2.getEa041item997(), i1, "Complem Valor/ICMS");
					sprEa041s.setValueAt(ea2.getEa041item998(), i1, "Serviços Não Tributados");
					sprEa041s.setValueAt(ea2.getEa041item999(), i1, "Outras Despesas");
					sprEa041s.setValueAt(ea2.getEa041icmsstcomp(), i1, "ICMS ST Comp");
					sprEa041s.setValueAt(ea2.getEa041bcicmsstrem(), i1, "BC ICMS ST Remessa");
					sprEa041s.setValueAt(ea2.getEa041icmsstrem(), i1, "ICMS ST Remessa");
					sprEa041s.setValueAt(ea2.getEa041vlrdipamb(), i1, "Valor Dipam B");
					sprEa041s.setValueAt(ea2, i1,"Instancia");
					i1++;
				}
				
				i1 = 0;
				
				TreeSet<Ea042> set7 = new TreeSet<Ea042>(new Comparator<Ea042>() {
					@Override
					public int compare(Ea042 e1, Ea042 e2) {
						return e1.getAb11().getAb11codigo().compareTo(e2.getAb11().getAb11codigo());
					}
				});
				set7.addAll(ea1.getEa042s());
				
				for (Ea042 ea2 : set7) {
					
					if (ea2 == null) continue;
					
					sprEa042s.addRow();
					controleEa042subitem.setObjetoIdSpread( ea2.getAb11() == null ? null : ea2.getAb11().getAb11id(),i1);
					sprEa042s.setValueAt(ea2.getEa042valor(), i1, "Valor");
					sprEa042s.setValueAt(ea2, i1, "Instancia");
					i1++;
				}
			}			
			i++;
		}

		ea05 = null;
		if (ea.getEa05s() == null || ea.getEa05s().size() == 0 ) {
			
			controleEa05tiposerv.setObjetoIdTextFieldNavegacao(null);
			controleEa05cfps.setObjetoIdTextFieldNavegacao(null);
			controleEa05recol.setObjetoIdTextFieldNavegacao(null);
			cmbEa05tipoiss.setSelectedIndex(0);
			txtEa05serv.setValor(new Decimal(0));
			txtEa05mat.setValor(new Decimal(0));
			txtEa05subemp.setValor(new Decimal(0));
			txtEa05bciss.setValor(new Decimal(0));
			txtEa05txiss.setValor(new Decimal(0));
			txtEa05iss.setValor(new Decimal(0));
			txtEa05isento.setValor(new Decimal(0));
			txtEa05remdev.setValor(new Decimal(0));
			txtEa05obs.setValor(null);
			txtEa05obsvalor.setValor(new Decimal(0));
		}
		else {
			
			
			for (Ea05 ea1 : (Set<Ea05>) (Set) ea.getEa05s() ) {
				
				ea05 = ea1;			
				
				controleEa05tiposerv.setObjetoIdTextFieldNavegacao(ea1.getAb19ByEa05tiposerv() != null ? ea1.getAb19ByEa05tiposerv().getAb19id() : null);
				controleEa05cfps.setObjetoIdTextFieldNavegacao(ea1.getAb19ByEa05cfps() != null ? ea1.getAb19ByEa05cfps().getAb19id() : null);
				controleEa05recol.setObjetoIdTextFieldNavegacao(ea1.getAb19ByEa05recol() != null ? ea1.getAb19ByEa05recol().getAb19id() : null);
				cmbEa05tipoiss.setSelectedIndex(ea1.getEa05tipoiss());
				txtEa05serv.setValor(ea1.getEa05serv());
				txtEa05mat.setValor(ea1.getEa05mat());
				txtEa05subemp.setValor(ea1.getEa05subemp());
				txtEa05bciss.setValor(ea1.getEa05bciss());
				txtEa05txiss.setValor(ea1.getEa05txiss());
				txtEa05iss.setValor(ea1.getEa05iss());
				txtEa05isento.setValor(ea1.getEa05isento());
				txtEa05remdev.setValor(ea1.getEa05remdev());
				txtEa05obs.setValor(ea1.getEa05obs());
				txtEa05obsvalor.setValor(ea1.getEa05obsvalor());
			}
		}

		controleEa01uinc.setObjetoIdTextFieldNavegacao(ea.getAa30ByEa01uinc() != null ? ea.getAa30ByEa01uinc().getAa30id() : null);
		txtEa01dtinc.setValor(ea.getEa01dtinc());
		txtEa01horainc.setValor(ea.getEa01horainc());
		
		TreeSet<Ea07> set4 = new TreeSet<Ea07>(new Comparator<Ea07>() {
			@Override
			public int compare(Ea07 e1, Ea07 e2) {
				return e1.getEa07id().compareTo(e2.getEa07id());
			}
		});
		set4.addAll(ea.getEa07s());

		i = 0;
		sprEa07s.apagarSpread();
		for (Ea07 ea1 : set4) {
			
			if (ea1 == null) continue;
			
			sprEa07s.addRow();
			controleEa07consistencia.setObjetoIdSpread( ea1.getAb05() == null ? null : ea1.getAb05().getAb05id(), i );
			sprEa07s.setValueAt(ea1.getEa07msgcons(), i,"Mensagem do Script");
			sprEa07s.setValueAt(ea1.getEa07data(), i, "Data Desbloq");
			sprEa07s.setValueAt(ea1.getEa07hora(), i, "Hora Desbloq");
			sprEa07s.setValueAt(ea1.getEa07justificativa(), i, "Justificativa");
			controleEa07user.setObjetoIdSpread( ea1.getAa30() == null ? null : ea1.getAa30().getAa30id(), i);
			sprEa07s.setValueAt(ea1, i, "Instancia");
			i++;
		}	
	}
}
