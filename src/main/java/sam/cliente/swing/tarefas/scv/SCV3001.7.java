package sam.cliente.swing.tarefas.scv;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.types.EntidadeMultitec;
import sam.types.ListResultSet;
import sam.util.Custom;
import sam.vo.cgs.Ab80;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea011;
import sam.vo.srf.Ea0114;
import sam.vo.srf.Ea012;
import sam.vo.srf.Ea013;
import sam.vo.srf.Ea015;
import sam.vo.srf.Ea0151;
import sam.vo.srf.Ea016;
import sam.vo.srf.Ea017;
import sam.vo.srf.Ea07;

@Custom(projeto = "Condupar")
public class SCV3001 extends TelaCadastro {
	private TextFieldInteger txtEa01num;
	private TextFieldString txtAb15serie;
	private TextFieldData txtEa01dtemis;
	private RadioButton rdoNaoAtend;
	private RadioButton rdoParcial;
	private RadioButton rdoTotal;
	private TextFieldString txtEa012obsdespacho;
	private TextFieldData txtEa012dtdespacho;
	private ComboBox cmbEa012despfrete;
	private ComboBox cmbEa012despfretered;
	private RadioButton rdoOperVenda;
	private RadioButton rdoOperCompra;
	private TextFieldData txtDtEnt;
	private TextFieldData txtEa012database;
	private TextFieldData txtEa012datacambio;
	private Spread sprEa011s;
	private TextFieldString txtEa012eendereco;
	private TextFieldString txtEa012ecomplem;
	private TextFieldString txtEa012ebairro;
	private TextFieldInteger txtEa012ecp;
	private TextFieldString txtEa012eni;
	private TextFieldString txtEa012eie;
	private RadioButton rdoEa012etiCNPJ;
	private RadioButton rdoEa012etiCPF;
	private TextFieldString txtEa012enumero;
	private Spread sprEa013s;
	private TextFieldString txtEa012cendereco;
	private TextFieldString txtEa012ccomplem;
	private TextFieldString txtEa012cbairro;
	private TextFieldInteger txtEa012ccp;
	private TextFieldString txtEa012cnumero;
	private Spread sprEa017s;
	private TextFieldInteger txtEa01atrelnum;
	private TextFieldData txtEa01atreldata;
	private Spread sprEa015s;
	private Spread sprEa016s;
	private TextFieldString txtEa012sendereco;
	private TextFieldString txtEa012scomplem;
	private TextFieldString txtEa012sbairro;
	private TextFieldString txtEa012sni;
	private TextFieldString txtEa012sie;
	private RadioButton rdoEa012stiCNPJ;
	private RadioButton rdoEa012stiCPF;
	private TextFieldString txtEa012snumero;
	private TextFieldData txtEa01cancdata;
	private TextFieldString txtEa01cancobs;
	private TextFieldString txtEa01ieST;
	private TextFieldDecimal txtValorAmortizarAdiantamento;
	private TextFieldString txtEa01marca;
	private TextFieldString txtEa01numero;
	private TextFieldString txtEa01especie;
	private RadioButton rdoEa01emisDocSim;
	private RadioButton rdoEa01emisDocNao;
	private RadioButton rdoEa01emisDocJa;
	private RadioButton rdoEa01emisORSim;
	private RadioButton rdoEa01emisORNao;
	private RadioButton rdoEa01emisORJa;
	private RadioButton rdoEa01emisOESim;
	private RadioButton rdoEa01emisOENao;
	private RadioButton rdoEa01emisOEJa;
	private RadioButton rdoEa01siSim;
	private RadioButton rdoEa01siNao;
	private RadioButton rdoEa01siJa;
	private TextFieldDecimal txtEa01txcomis0;
	private TextFieldDecimal txtEa01txcomis1;
	private TextFieldDecimal txtEa01txcomis2;
	private TextFieldDecimal txtEa01txcomis3;
	private TextFieldDecimal txtEa01txcomis4;
	private TextFieldString txtEa01descrdesc;
	private Spread sprRomaneios;
	private Spread sprLotes;
	private Spread sprDocumentos;
	private TextFieldData txtEa01dtvctoped;
	private Spread sprOrdensCompra;
	private TextArea txtEa01obs1;
	private TextArea txtEa01obs3;
	private TextArea txtEa01obs2;
	private TextArea txtEa01obs4;
	private ComboBox cmbEa012consfinal;
	private ComboBox cmbEa012presenca;
	private TextFieldString txtEa012motorista;
	private TextFieldString txtEa012cpfMotorista;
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
	private TextFieldString txtEa012cei;
	private TextFieldString txtEa012ean;
	private TextFieldString txtea012suframa;
	private RadioButton rdoEa01tiCNPJ;
	private RadioButton rdoEa01tiCPF;
	private TextFieldString txtEa012numero;
	private CheckBox chkMostrarMovEstDuranteNavegacao;
	private CheckBox chkMostrarItensAtendDuranteNavegacao;
	private Spread sprMovEstoque;
	private TextArea txtEa01obs6;
	private TextFieldData txtEa01dtinc;
	private TextFieldHora txtEa01horainc;

	@Override
	protected void exibirObjeto(final EntidadeMultitec multitec) {
		Ea01 ea = (Ea01) multitec;
		Ab80 ab80ByEa01ent = ea.getAb80ByEa01ent();
		if (ea.getEa01oper().equals(2)) { // compra
			rdoOperCompra.setSelected(true);
			rdoOperCompraItemStateChanged(null);
		} else if (ea.getEa01oper().equals(3)) { // venda
			rdoOperVenda.setSelected(true);
			rdoOperVendaItemStateChanged(null);
		}
		this.controleEa01ent.setObjetoIdTextFieldNavegacao(ab80ByEa01ent.getAb80id());
		this.controleEa01pcd.setObjetoIdTextFieldNavegacao(ea.getAb18() == null ? null : ea.getAb18().getAb18id());
		// Ab31ByEa01condpgto
		this.controleEa01condpgto
				.setObjetoIdTextFieldNavegacao(ea.getAb31() == null ? null : ea.getAb31().getAb31id());
		// Ab60ByEa01tabpreco
		this.controleEa01tabpreco.setObjetoIdTextFieldNavegacao(ea.getAb60() == null ? null : ea.getAb60().getAb60id());
		// Aa70ByEa01moeda
		this.controleEa01moeda.setObjetoIdTextFieldNavegacao(ea.getAa70() == null ? null : ea.getAa70().getAa70id());
		// Ab15ByEa01viapgto
		this.controleEa01viapgto
				.setObjetoIdTextFieldNavegacao(ea.getAb15ByEa01viapgto() == null ? null : ea.getAb15ByEa01viapgto().getAb15id());
		// Ab15ByEa01tipo
		this.controleEa01tipo.setObjetoIdTextFieldNavegacao(ea.getAb15ByEa01tipo() == null ? null : ea.getAb15ByEa01tipo().getAb15id());
		// Ab14ByEa01pSintegra
		this.controleEa01pSintegra.setObjetoIdTextFieldNavegacao(ea.getAb14() == null ? null : ea.getAb14().getAb14id());
		txtEa01num.setValor(ea.getEa01num());
		txtAb15serie.setValor(ea.getEa01serie());
		txtEa01dtemis.setValor(ea.getEa01dtemis());
		txtDtEnt.setValor(ea.getEa01dtentrega());
		txtEa01numLabel.setValor(ea.getEa01num());
		lblAa80naLabel.setText(ab80ByEa01ent.getAa80().getAa80na());
		// Ab80ByEa01ent - já exibido em controleEa01ent
		if (ea.getEa01pedatend().equals(0)) {
			rdoNaoAtend.setSelected(true);
		} else if (ea.getEa01pedatend().equals(1)) {
			rdoParcial.setSelected(true);
		} else if (ea.getEa01pedatend().equals(2)) {
			rdoTotal.setSelected(true);
		}
		// Ab80ByEa01rep0
		controleEa01rep0.setObjetoIdTextFieldNavegacao(ea.getAb80ByEa01rep0() == null ? null : ea.getAb80ByEa01rep0().getAb80id());
		// Ab80ByEa01rep1
		controleEa01rep1.setObjetoIdTextFieldNavegacao(ea.getAb80ByEa01rep1() == null ? null : ea.getAb80ByEa01rep1().getAb80id());
		// Ab80ByEa01rep2
		controleEa01rep2.setObjetoIdTextFieldNavegacao(ea.getAb80ByEa01rep2() == null ? null : ea.getAb80ByEa01rep2().getAb80id());
		// Ab80ByEa01rep3
		controleEa01rep3.setObjetoIdTextFieldNavegacao(ea.getAb80ByEa01rep3() == null ? null : ea.getAb80ByEa01rep3().getAb80id());
		// Ab80ByEa01rep4
		controleEa01rep4.setObjetoIdTextFieldNavegacao(ea.getAb80ByEa01rep4() == null ? null : ea.getAb80ByEa01rep4().getAb80id());

		txtEa01txcomis0.setValor(ea.getEa01txcomis0());
		txtEa01txcomis1.setValor(ea.getEa01txcomis1());
		txtEa01txcomis2.setValor(ea.getEa01txcomis2());
		txtEa01txcomis3.setValor(ea.getEa01txcomis3());
		txtEa01txcomis4.setValor(ea.getEa01txcomis4());
		txtEa01cancdata.setValor(ea.getEa01cancdata());
		// Ab19ByEa01cancmotivo
		controleEa01cancmotivo.setObjetoIdTextFieldNavegacao(
				ea.getAb19ByEa01cancmotivo() == null ? null : ea.getAb19ByEa01cancmotivo().getAb19id());
		txtEa01cancobs.setValor(ea.getEa01cancobs());
		txtEa01atreldata.setValor(ea.getEa01atreldata());
		// Ab15ByEa01atreltipo
		controleEa01atreltipo.setObjetoIdTextFieldNavegacao(
				ea.getAb15ByEa01atreltipo() == null ? null : ea.getAb15ByEa01atreltipo().getAb15id());
		txtEa01atrelnum.setValor(ea.getEa01atrelnum());
		txtEa01marca.setValor(ea.getEa01marca());
		txtEa01numero.setValor(ea.getEa01numero());
		txtEa01especie.setValor(ea.getEa01especie());

		txtEa01obs1.setValor(ea.getEa01obs1());
		txtEa01obs2.setValor(ea.getEa01obs2());
		txtEa01obs3.setValor(ea.getEa01obs3());
		txtEa01obs4.setValor(ea.getEa01obs4());
		txtEa01obs6.setValor(ea.getEa01obs6());
		txtEa01descrdesc.setValor(ea.getEa01descrdesc());
		txtEa01dtvctoped.setValor(ea.getEa01dtvctoped());
		controleEa01adiant.setObjetoIdTextFieldNavegacao(ea.getDa40() != null ? ea.getDa40().getDa40id() : null);
		controleEa01banco.setObjetoIdTextFieldNavegacao(ea.getAb45() != null ? ea.getAb45().getAb45id() : null);
		txtEa01ieST.setValor(ea.getEa01iest());
		Integer ea01emisdoc = ea.getEa01emisdoc();
		if (ea01emisdoc.equals(0)) {
			rdoEa01emisDocNao.setSelected(true);
		} else if (ea01emisdoc.equals(1)) {
			rdoEa01emisDocSim.setSelected(true);
		} else {
			rdoEa01emisDocJa.setSelected(true);
		}

		Integer ea01emisrot = ea.getEa01emisrot();
		if (ea01emisrot.equals(0)) {
			rdoEa01emisORNao.setSelected(true);
		} else if (ea01emisrot.equals(1)) {
			rdoEa01emisORSim.setSelected(true);
		} else {
			rdoEa01emisORJa.setSelected(true);
		}

		Integer ea01emisoe = ea.getEa01emisoe();
		if (ea01emisoe.equals(0)) {
			rdoEa01emisOENao.setSelected(true);
		} else if (ea01emisoe.equals(1)) {
			rdoEa01emisOESim.setSelected(true);
		} else {
			rdoEa01emisOEJa.setSelected(true);
		}

		Integer ea01si = ea.getEa01si();
		if (ea01si.equals(0)) {
			rdoEa01siNao.setSelected(true);
		} else if (ea01si.equals(1)) {
			rdoEa01siSim.setSelected(true);
		} else {
			rdoEa01siJa.setSelected(true);
		}

		montarSpreadValores(ea);
		if (campoAmortAdiant != null && posCampoAmortAdiant != null) {
			txtValorAmortizarAdiantamento.setValor(getValorSpreadValores(campoAmortAdiant));
		} else {
			txtValorAmortizarAdiantamento.setValor(0);
		}

		sprEa011s.apagarSpread();
		TreeSet<Ea011> set = new TreeSet<Ea011>(new Comparator<Ea011>() {
			@Override
			public int compare(Ea011 o1, Ea011 o2) {
				return o1.getEa011seq().compareTo(o2.getEa011seq());
			}
		});
		set.addAll(ea.getEa011s());
		int i = 0;
		ab50ids = new HashSet<>();
		for (Ea011 ea011 : set) {
			if (ea011 == null) {
				continue;
			}
			sprEa011s.addRow();
			preencherLinhaSpreadItem(ea011, i);
			ab50ids.add(ea011.getAb50().getAb50id());

			Set<Ea0114> listEa0114 = new HashSet<Ea0114>();
			if (ea011.getEa0114s() != null && ea011.getEa0114s().size() > 0) {
				for (Ea0114 ea0114 : (Set<Ea0114>) (Set) ea011.getEa0114s()) {
					listEa0114.add(ea0114);
				}
			}
			sprEa011s.setValueAt(listEa0114, i, "ea0114s");
			sprEa011s.setValueAt(ea011, i, "instancia");
			i++;
		}
		if (sprEa011s.getRowCount() > 0) {
			try {
				sprEa011s.setRowSelectionInterval(0, 0);
				mostrarItensDetalhamento();
			} catch (Exception e) {
				TelaErro.trataErro(e, "Erro ao exibir Itens Detalhamento.");
			}
		}

		ea012id = null;
		for (Ea012 ea012 : (Set<Ea012>) (Set) ea.getEa012s()) {
			if (ea012 == null) {
				continue;
			}
			ea012id = ea012.getEa012id();
			// Ab80ByEa012despacho
			controleEa012despacho
					.setObjetoIdTextFieldNavegacao(ea012.getAb80ByEa012despacho() == null ? null : ea012.getAb80ByEa012despacho().getAb80id());
			txtEa012dtdespacho.setValor(ea012.getEa012dtdespacho());
			// Ab80ByEa012redespacho
			controleEa012redespacho.setObjetoIdTextFieldNavegacao(
					ea012.getAb80ByEa012redespacho() == null ? null : ea012.getAb80ByEa012redespacho().getAb80id());
			txtEa012obsdespacho.setValor(ea012.getEa012obsdespacho());
			cmbEa012despfrete.setSelectedByStartText(ea012.getEa012despfrete(), 1);
			cmbEa012despfretered.setSelectedByStartText(ea012.getEa012despfretered(), 1);
			// Aa85ByEa012veiculo1
			controleEa012veiculo1.setObjetoIdTextFieldNavegacao(
					ea012.getAa85ByEa012veiculo1() == null ? null : ea012.getAa85ByEa012veiculo1().getAa85id());
			// Aa85ByEa012veiculo2
			controleEa012veiculo2.setObjetoIdTextFieldNavegacao(
					ea012.getAa85ByEa012veiculo2() == null ? null : ea012.getAa85ByEa012veiculo2().getAa85id());
			// Aa85ByEa012veiculo3
			controleEa012veiculo3.setObjetoIdTextFieldNavegacao(
					ea012.getAa85ByEa012veiculo3() == null ? null : ea012.getAa85ByEa012veiculo3().getAa85id());

			txtEa012motorista.setValor(ea012.getEa012motorista());
			txtEa012cpfMotorista.setValor(ea012.getEa012cpfmotorista());
			cmbEa012consfinal.setSelectedByStartText(ea012.getEa012consfinal(), 1);
			cmbEa012presenca.setSelectedByStartText(ea012.getEa012presenca(), 1);
			// Ab80ByEa012eent
			controleEa012eent
					.setObjetoIdTextFieldNavegacao(ea012.getAb80ByEa012eent() == null ? null : ea012.getAb80ByEa012eent().getAb80id());
			// Aa62ByEa012ecep
			controleEa012ecep.setObjetoIdTextFieldNavegacao(
					ea012.getAa62ByEa012ecep() == null ? null : ea012.getAa62ByEa012ecep().getAa62id());

			txtEa012eendereco.setValor(ea012.getEa012eendereco());
			txtEa012ecomplem.setValor(ea012.getEa012ecomplem());
			txtEa012enumero.setValor(ea012.getEa012enumero());
			txtEa012ebairro.setValor(ea012.getEa012ebairro());
			txtEa012ecp.setValor(ea012.getEa012ecp());
			// Aa601ByEa012emunicipio
			controleEa012emunicipio.setObjetoIdTextFieldNavegacao(
					ea012.getAa601ByEa012emunicipio() == null ? null : ea012.getAa601ByEa012emunicipio().getAa601id());
			// Aa64ByEa012eregiao
			controleEa012eregiao.setObjetoIdTextFieldNavegacao(
					ea012.getAa64ByEa012eregiao() != null ? ea012.getAa64ByEa012eregiao().getAa64id() : null);
			txtEa012eie.setValor(ea012.getEa012eie());
			txtEa012eni.setValor(ea012.getEa012eni());
			if (ea012.getEa012eti().equals(0)) {
				rdoEa012etiCNPJ.setSelected(true);
			} else {
				rdoEa012etiCPF.setSelected(true);
			}
			// Aa62ByEa012ccep
			controleEa012ccep.setObjetoIdTextFieldNavegacao(
					ea012.getAa62ByEa012ccep() == null ? null : ea012.getAa62ByEa012ccep().getAa62id());

			txtEa012cendereco.setValor(ea012.getEa012cendereco());
			txtEa012ccomplem.setValor(ea012.getEa012ccomplem());
			txtEa012cnumero.setValor(ea012.getEa012cnumero());
			txtEa012cbairro.setValor(ea012.getEa012cbairro());
			txtEa012ccp.setValor(ea012.getEa012ccp());
			// Aa601ByEa012cmunicipio
			controleEa012cmunicipio.setObjetoIdTextFieldNavegacao(
					ea012.getAa601ByEa012cmunicipio() == null ? null : ea012.getAa601ByEa012cmunicipio().getAa601id());
			// Ab80ByEa012sent
			controleEa012sent
					.setObjetoIdTextFieldNavegacao(ea012.getAb80ByEa012sent() == null ? null : ea012.getAb80ByEa012sent().getAb80id());
			// Aa62ByEa012scep
			controleEa012scep
					.setObjetoIdTextFieldNavegacao(ea012.getAa62ByEa012scep() == null ? null : ea012.getAa62ByEa012scep().getAa62id());

			txtEa012sendereco.setValor(ea012.getEa012sendereco());
			txtEa012scomplem.setValor(ea012.getEa012scomplem());
			txtEa012snumero.setValor(ea012.getEa012snumero());
			txtEa012sbairro.setValor(ea012.getEa012sbairro());
			// Aa601ByEa012smunicipio
			controleEa012smunicipio.setObjetoIdTextFieldNavegacao(
					ea012.getAa601ByEa012smunicipio() == null ? null : ea012.getAa601ByEa012smunicipio().getAa601id());
			txtEa012sie.setValor(ea012.getEa012sie());
			txtEa012sni.setValor(ea012.getEa012sni());
			if (ea012.getEa012sti().equals(0)) {
				rdoEa012stiCNPJ.setSelected(true);
			} else {
				rdoEa012stiCPF.setSelected(true);
			}

			txtEa012codigo.setValor(ea012.getEa012codigo());
			txtEa012nome.setValor(ea012.getEa012nome());
			// Aa62ByEa012cep
			controleEa012cep
					.setObjetoIdTextFieldNavegacao(ea012.getAa62ByEa012cep() != null ? ea012.getAa62ByEa012cep().getAa62id() : null);

			txtEa012cp.setValor(ea012.getEa012cp());
			txtEa012endereco.setValor(ea012.getEa012endereco());
			txtEa012numero.setValor(ea012.getEa012numero());
			txtEa012complem.setValor(ea012.getEa012complem());
			txtEa012bairro.setValor(ea012.getEa012bairro());
			// Aa601ByEa012municipio
			controleEa012municipio.setObjetoIdTextFieldNavegacao(
					ea012.getAa601ByEa012municipio() != null ? ea012.getAa601ByEa012municipio().getAa601id() : null);
			// Aa64ByEa012regiao
			controleEa012regiao
					.setObjetoIdTextFieldNavegacao(ea012.getAa64ByEa012regiao() != null ? ea012.getAa64ByEa012regiao().getAa64id() : null);
			txtEa012ddd.setValor(ea012.getEa012ddd());
			txtEa012fone.setValor(ea012.getEa012fone());
			if (ea012.getEa012ti().equals(0)) {
				rdoEa01tiCNPJ.setSelected(true);
			} else {
				rdoEa01tiCPF.setSelected(true);
			}
			txtEa012ni.setValor(ea012.getEa012ni());
			txtEa012email.setValor(ea012.getEa012email());
			txtEa012ie.setValor(ea012.getEa012ie());
			// Aa66ByEa012pais
			controleEa012pais.setObjetoIdTextFieldNavegacao(ea012.getAa66() != null ? ea012.getAa66().getAa66id() : null);
			txtEa012cei.setValor(ea012.getEa012cei());
			txtEa012rg.setValor(ea012.getEa012rg());
			txtea012suframa.setValor(ea012.getEa012suframa());
			txtEa012ean.setValor(ea012.getEa012ean());
			txtEa012im.setValor(ea012.getEa012im());
			txtEa012database.setValor(ea012.getEa012database());
			txtEa012datacambio.setValor(ea012.getEa012datacambio());
			txtEa012niautnfe0.setValor(ea012.getEa012niautnfe0());
			txtEa012niautnfe1.setValor(ea012.getEa012niautnfe1());
			txtEa012niautnfe2.setValor(ea012.getEa012niautnfe2());
			txtEa012obscontnfe0.setValor(ea012.getEa012obscontnfe0());
			txtEa012obscontnfe1.setValor(ea012.getEa012obscontnfe1());
			txtEa012obscontnfe2.setValor(ea012.getEa012obscontnfe2());
		}

		// Parcelas (Ea013s)
		sprEa013s.apagarSpread();
		TreeSet<Ea013> set2 = new TreeSet<Ea013>(new Comparator<Ea013>() {
			@Override
			public int compare(Ea013 o1, Ea013 o2) {
				return o1.getEa013parcela().compareTo(o2.getEa013parcela());
			}
		});
		set2.addAll(ea.getEa013s());
		i = 0; // reinicia i para posicionar nas linhas do spread
		for (Ea013 ea013 : set2) {
			if (ea013 == null) {
				continue;
			}
			sprEa013s.addRow();
			sprEa013s.setValueAt(ea013.getEa013parcela(), i, "Parc");
			sprEa013s.setValueAt(ea013.getEa013dtvcton(), i, "Vct. Nominal");
			sprEa013s.setValueAt(ea013.getEa013dtvctor(), i, "Vct. Real");
			sprEa013s.setValueAt(ea013.getEa013valor(), i, "Valor");
			sprEa013s.setValueAt(ea013.getEa013multa(), i, "Multa");
			sprEa013s.setValueAt(ea013.getEa013juros(), i, "Juros");
			sprEa013s.setValueAt(ea013.getEa013encargos(), i, "Encargos");
			sprEa013s.setValueAt(ea013.getEa013desconto(), i, "Desconto");
			sprEa013s.setValueAt(ea013.getEa013dtlimdesc(), i, "Dt. Limite");
			sprEa013s.setValueAt(ea013.getEa013nomevcton(), i, "Nome do Vcto");
			sprEa013s.setValueAt(ea013.getEa013docfinanc(), i, "Doc Fin");
			sprEa013s.setValueAt(ea013.getEa013obs(), i, "Observações");
			// Ab15ByEa013tipo
			controleEa013tipo.setObjetoIdSpread(ea013.getAb15() == null ? null : ea013.getAb15().getAb15id(), i);
			// Ab80ByEa013ent
			controleEa013ent.setObjetoIdSpread(ea013.getAb80() == null ? null : ea013.getAb80().getAb80id(), i);

			sprEa013s.setValueAt(ea013, i, "instancia");
			i++;
		}

		sprEa015s.apagarSpread();
		TreeSet<Ea015> set3 = new TreeSet<Ea015>(new Comparator<Ea015>() {
			@Override
			public int compare(Ea015 o1, Ea015 o2) {
				return o1.getAb20().getAb20codigo().compareTo(o2.getAb20().getAb20codigo());
			}
		});
		set3.addAll(ea.getEa015s());
		i = 0; // reinicia i para posicionar nas linhas do spread
		for (Ea015 ea015 : set3) {
			if (ea015 == null) {
				continue;
			}
			sprEa015s.addRow();
			sprEa015s.setValueAt(ea015.getEa015valor(), i, "Valor");
			// Ab20ByEa015cc
			controleEa015cc.setObjetoIdSpread(ea015.getAb20() == null ? null : ea015.getAb20().getAb20id(), i);
			sprEa015s.setValueAt(ea015, i, "instancia");
			Set<Ea0151> listaEa0151 = new HashSet<Ea0151>();
			if (ea015.getEa0151s() != null && ea015.getEa0151s().size() > 0) {
				for (Ea0151 ea0151 : (Set<Ea0151>) (Set) ea015.getEa0151s()) {
					listaEa0151.add(ea0151);
				}
			}
			sprEa015s.setValueAt(listaEa0151, i, "ea0151s");
			i++;
		}
		sprEa016s.apagarSpread();
		i = 0; // reinicia i para posicionar nas linhas do spread
		for (Ea016 ea016 : (Set<Ea016>) (Set) ea.getEa016s()) {
			if (ea016 == null) {
				continue;
			}
			sprEa016s.addRow();
			// Ab15ByEa016TipoDocRef
			controleEa016TipoDocRef.setObjetoIdSpread(ea016.getAb15() == null ? null : ea016.getAb15().getAb15id(), i);
			sprEa016s.setValueAt(ea016.getEa016num(), i, "Número");
			sprEa016s.setValueAt(ea016.getEa016data(), i, "Data");
			// Ab80ByEa016ent
			controleEa016ent.setObjetoIdSpread(ea016.getAb80() == null ? null : ea016.getAb80().getAb80id(), i);
			sprEa016s.setValueAt(ea016.getEa016ecfserie(), i, "ECF Série");

			sprEa016s.setValueAt(ea016, i, "instancia");
			i++;
		}
		sprEa017s.apagarSpread();
		i = 0;
		// Ea017
		for (Ea017 ea017 : (Set<Ea017>) (Set) ea.getEa017s()) {
			if (ea017 == null) {
				continue;
			}
			sprEa017s.addRow();
			// Aa30ByEa017user
			sprEa017s.setValueAt(ea017.getAa30().getAa30user(), i, "Usuário");
			sprEa017s.setValueAt(ea017.getEa017data(), i, "Data");
			sprEa017s.setValueAt(ea017.getEa017hora(), i, "Hora");
			sprEa017s.setValueAt(ea017, i, "Instancia");
			i++;
		}

		if (sprEa015s.getRowCount() > 0) { // seleciona a primeira natureza e exibe seus dados
			try {
				sprEa015s.setRowSelectionInterval(0, 0);
				mostrarNaturezas();
			} catch (Exception e) {
				TelaErro.trataErro(e, "Erro ao exibir Naturezas.");
			}
		}

		// movimentação de estoque só é carregada se a opção estiver marcada
		if (chkMostrarMovEstDuranteNavegacao.isSelected()) {
			mostrarMovimentacaoEstoque();
		} else {
			sprMovEstoque.apagarSpread();
		}

		// Itens atendidos:
		if (chkMostrarItensAtendDuranteNavegacao.isSelected()) {
			mostrarItensAtendidos();
		} else {
			sprEa018s.apagarSpread();
		}

		// Exibe aba Romaneios:
		sprRomaneios.apagarSpread();
		ListResultSet listRomaneios = cb06Dao.findRomaneiosByIdPedido(ea.getEa01id());
		if (listRomaneios != null && listRomaneios.size() > 0) {
			for (int j = 0; j < listRomaneios.size(); j++) {
				sprRomaneios.addRow();
				sprRomaneios.setValueAt(listRomaneios.getInteger(j, "cb06num"), j, "Número");
				sprRomaneios.setValueAt(listRomaneios.getDate(j, "cb06data"), j, "Data");
			}
		}

		// Exibe aba Lotes:
		sprLotes.apagarSpread();
		ListResultSet listLotes = ea101Dao.findLotesByIdPedido(ea.getEa01id());
		if (listLotes != null && listLotes.size() > 0) {
			for (int k = 0; k < listLotes.size(); k++) {
				sprLotes.addRow();
				sprLotes.setValueAt(listLotes.getString(k, "ea10lote"), k, "Lote");
				sprLotes.setValueAt(listLotes.getDate(k, "ea10data"), k, "Data");
			}
		}

		// Exibe aba Documentos:
		sprDocumentos.apagarSpread();
		ListResultSet listDocumentos = ea018Dao.findDocumentosAtendimentoByIdPedido(ea.getEa01id());
		if (listDocumentos != null && listDocumentos.size() > 0) {
			for (int l = 0; l < listDocumentos.size(); l++) {
				sprDocumentos.addRow();
				sprDocumentos.setValueAt(listDocumentos.getString(l, "ab15codigo"), l, "Tipo");
				sprDocumentos.setValueAt(listDocumentos.getString(l, "ab15nome"), l, "Nome");
				sprDocumentos.setValueAt(listDocumentos.getInteger(l, "ea01num"), l, "Número");
				sprDocumentos.setValueAt(listDocumentos.getDate(l, "ea01dtemis"), l, "Emissão");
			}
		}

		// Exibe aba Ordens de Compra:
		sprOrdensCompra.apagarSpread();
		ListResultSet listOCs = cb041Dao.findOCsByIdPedido(ea.getEa01id());
		if (listOCs != null && listOCs.size() > 0) {
			for (int m = 0; m < listOCs.size(); m++) {
				sprOrdensCompra.addRow();
				sprOrdensCompra.setValueAt(listOCs.getInteger(m, "cb04num"), m, "Número");
				sprOrdensCompra.setValueAt(listOCs.getDate(m, "cb04data"), m, "Data");
				sprOrdensCompra.setValueAt(listOCs.getLong(m, "cb04id"), m, "cb04id");
			}
		}

		TreeSet<Ea07> set5 = new TreeSet<Ea07>(new Comparator<Ea07>() {
			@Override
			public int compare(Ea07 o1, Ea07 o2) {
				return o1.getEa07id().compareTo(o2.getEa07id());
			}
		});
		set5.addAll(ea.getEa07s());
		// Aqui exibem as mensagens de consistência ea07

		i = 0; // reinicia i para posicionar nas linhas do spread
		sprEa07s.apagarSpread();
		for (Ea07 ea07 : set5) {
			if (ea07 == null) {
				continue;
			}
			sprEa07s.addRow();
			// Ab05ByEa07consistencia
			controleEa07consistencia.setObjetoIdSpread(ea07.getAb05() == null ? null : ea07.getAb05().getAb05id(), i);
			sprEa07s.setValueAt(ea07.getEa07msgcons(), i, "Mensagem do Script");
			sprEa07s.setValueAt(ea07.getEa07data(), i, "Data Desbloq");
			sprEa07s.setValueAt(ea07.getEa07hora(), i, "Hora Desbloq");
			sprEa07s.setValueAt(ea07.getEa07justificativa(), i, "Justificativa");
			// Aa30ByEa07user
			controleEa07user.setObjetoIdSpread(ea07.getAa30() == null ? null : ea07.getAa30().getAa30id(), i);
			sprEa07s.setValueAt(ea07, i, "Instancia");

			i++;
		}

		controleEa01uinc.setObjetoIdTextFieldNavegacao(ea.getAa30ByEa01uinc() != null ? ea.getAa30ByEa01uinc().getAa30id() : null);
		txtEa01dtinc.setValor(ea.getEa01dtinc());
		txtEa01horainc.setValor(ea.getEa01horainc());
		txtNivel.setValor(ea.getEa01nv());

	}
}
