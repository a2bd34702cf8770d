package sam.cliente.swing.tarefas.scv;

import java.sql.Time;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.util.Custom;
import sam.vo.cas.Aa30;
import sam.vo.cas.Aa601;
import sam.vo.cas.Aa62;
import sam.vo.cas.Aa64;
import sam.vo.cas.Aa66;
import sam.vo.cas.Aa70;
import sam.vo.cas.Aa85;
import sam.vo.cgs.Ab13;
import sam.vo.cgs.Ab14;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab31;
import sam.vo.cgs.Ab45;
import sam.vo.cgs.Ab60;
import sam.vo.cgs.Ab80;
import sam.vo.scf.Da40;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea011;
import sam.vo.srf.Ea0114;
import sam.vo.srf.Ea012;
import sam.vo.srf.Ea013;
import sam.vo.srf.Ea015;
import sam.vo.srf.Ea0151;
import sam.vo.srf.Ea016;
import sam.vo.srf.Ea017;

@Custom(projeto = "Condupar")
public class SCV3001 extends TelaCadastro {
    private TextFieldString txtAb15serie;
    private TextFieldData txtEa01dtemis;
    private Spread sprValores;
    private TextFieldString txtEa012obsdespacho;
    private TextFieldData txtEa012dtdespacho;
    private ComboBox cmbEa012despfrete;
    private ComboBox cmbEa012despfretered;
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
    private TextFieldString txtEa012snumero;
    private TextFieldData txtEa01cancdata;
    private TextFieldString txtEa01cancobs;
    private TextFieldString txtEa01ieST;
    private TextFieldString txtEa01marca;
    private TextFieldString txtEa01numero;
    private TextFieldString txtEa01especie;
    private RadioButton rdoEa01emisDocSim;
    private RadioButton rdoEa01emisDocNao;
    private RadioButton rdoEa01emisORSim;
    private RadioButton rdoEa01emisORNao;
    private RadioButton rdoEa01emisOESim;
    private RadioButton rdoEa01emisOENao;
    private RadioButton rdoEa01siSim;
    private RadioButton rdoEa01siNao;
    private TextFieldDecimal txtEa01txcomis0;
    private TextFieldDecimal txtEa01txcomis1;
    private TextFieldDecimal txtEa01txcomis2;
    private TextFieldDecimal txtEa01txcomis3;
    private TextFieldDecimal txtEa01txcomis4;
    private TextFieldString txtEa01descrdesc;
    private TextFieldData txtEa01dtvctoped;
    private TextArea txtEa01obs2;
    private TextArea txtEa01obs1;
    private TextArea txtEa01obs4;
    private TextArea txtEa01obs3;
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
    private TextFieldString txtEa012numero;
    private TextArea txtEa01obs6;
    private TextFieldString txtEa012obscontnfe0;
    private TextFieldString txtEa012obscontnfe1;
    private TextFieldString txtEa012obscontnfe2;
    private TextFieldString txtEa012niautnfe0;
    private TextFieldString txtEa012niautnfe1;
    private TextFieldString txtEa012niautnfe2;
    private ControleDeNavegacao controleEa01pcd;
    private ControleDeNavegacao controleEa01tipo;
    private ControleDeNavegacao controleEa01ent;
    private ControleDeNavegacao controleEa012pais;
    private ControleDeNavegacao controleEa012regiao;
    private ControleDeNavegacao controleEa012cep;
    private ControleDeNavegacao controleEa012municipio;
    private ControleDeNavegacao controleEa01rep0;
    private ControleDeNavegacao controleEa01rep1;
    private ControleDeNavegacao controleEa01rep2;
    private ControleDeNavegacao controleEa01rep3;
    private ControleDeNavegacao controleEa01rep4;
    private ControleDeNavegacao controleEa01tabpreco;

    @Override
    protected void comporObjeto(EntidadeMultitec multitec) throws ThreadCanceladaException {
        Ea01 ea = (Ea01) multitec;
        if (super.isCancelado()) {
            throw new ThreadCanceladaException();
        }
        super.setMensagem("Gravando Dados Gerais I");
        Ab18 ab18 = (Ab18) controleEa01pcd.getObjeto();
        ea.setAb18(ab18);
        Ab80 ab80Ent = (Ab80) controleEa01ent.getObjeto();
        if (rdoOperCompra.isSelected()) {
            ea.setEa01oper(2);
            ea.setEa01tipoent(1);
        } else {
            ea.setEa01oper(3);
            ea.setEa01tipoent(0);
        }
        ea.setEa01tipooper(ab18.getAb18tipooper());
        ea.setAb80ByEa01ent(ab80Ent);
        ea.setAb15ByEa01tipo((Ab15) controleEa01tipo.getObjeto());
        ea.setEa01serie(txtAb15serie.getValorString());
        ea.setEa01dtemis(txtEa01dtemis.getValorDate());
        if (ea.getEa01hremis() == null) {
            ea.setEa01hremis(new Time(new Date().getTime()));
        }
        ea.setEa01dtes(txtEa01dtemis.getValorDate());
        ea.setEa01dtentrega(txtDtEnt.getValorDate());
        ea.setEa01emissao(0);
        ea.setEa01subserie(null);
        Integer alc = (Integer) controleEa012municipio.getValorOculto("aa601alc");
        ea.setEa01alc(alc != null ? alc.intValue() : 0);
        ea.setEa01iest(txtEa01ieST.getValorString());
        ea.setAb80ByEa01rep0((Ab80) controleEa01rep0.getObjeto());
        ea.setAb80ByEa01rep1((Ab80) controleEa01rep1.getObjeto());
        ea.setAb80ByEa01rep2((Ab80) controleEa01rep2.getObjeto());
        ea.setAb80ByEa01rep3((Ab80) controleEa01rep3.getObjeto());
        ea.setAb80ByEa01rep4((Ab80) controleEa01rep4.getObjeto());
        ea.setEa01txcomis0(txtEa01txcomis0.getValorDecimal());
        ea.setEa01txcomis1(txtEa01txcomis1.getValorDecimal());
        ea.setEa01txcomis2(txtEa01txcomis2.getValorDecimal());
        ea.setEa01txcomis3(txtEa01txcomis3.getValorDecimal());
        ea.setEa01txcomis4(txtEa01txcomis4.getValorDecimal());
        ea.setAb60((Ab60) controleEa01tabpreco.getObjeto());
        ea.setAa70((Aa70) controleEa01moeda.getObjeto());
        ea.setAb31((Ab31) controleEa01condpgto.getObjeto());
        ea.setAb15ByEa01viapgto((Ab15) controleEa01viapgto.getObjeto());
        ea.setAb14((Ab14) controleEa01pSintegra.getObjeto());
        ea.setEa01cancdata(txtEa01cancdata.getValorDate());
        ea.setAb19ByEa01cancmotivo((Ab19) controleEa01cancmotivo.getObjeto());
        ea.setEa01cancobs(txtEa01cancobs.getValorString());
        ea.setEa01atreldata(txtEa01atreldata.getValorDate());
        ea.setAb15ByEa01atreltipo((Ab15) controleEa01atreltipo.getObjeto());
        ea.setEa01atrelnum(txtEa01atrelnum.getValorInteger());
        ea.setEa01idmemis(0);
        ea.setEa01sce(ab18.getAb18sce());
        ea.setEa01ecfserie("0");
        ea.setEa01ecfcaixa(0);
        ea.setEa01codconsumo(0);
        ea.setEa01marca(txtEa01marca.getValorString());
        ea.setEa01numero(txtEa01numero.getValorString());
        ea.setEa01especie(txtEa01especie.getValorString());
        ea.setEa01obs1(txtEa01obs1.getValorString());
        ea.setEa01obs2(txtEa01obs2.getValorString());
        ea.setEa01obs3(txtEa01obs3.getValorString());
        ea.setEa01obs4(txtEa01obs4.getValorString());
        ea.setEa01obs6(txtEa01obs6.getValorString());
        ea.setEa01descrdesc(txtEa01descrdesc.getValorString());
        ea.setEa01imprdtes(0);
        ea.setEa01emisdoc(rdoEa01emisDocNao.isSelected() ? 0 : rdoEa01emisDocSim.isSelected() ? 1 : 2);
        ea.setEa01emisfat(0);
        ea.setEa01emisoe(rdoEa01emisOENao.isSelected() ? 0 : rdoEa01emisOESim.isSelected() ? 1 : 2);
        ea.setEa01emisrot(rdoEa01emisORNao.isSelected() ? 0 : rdoEa01emisORSim.isSelected() ? 1 : 2);
        ea.setEa01ls(0);
        ea.setEa01slf(0);
        ea.setEa01fci(0);
        ea.setEa01scf(ab18.getAb18scf());
        ea.setEa01scc(0);
        ea.setEa01sgc(0);
        ea.setEa01si(rdoEa01siNao.isSelected() ? 0 : rdoEa01siSim.isSelected() ? 1 : 2);
        ea.setEa01dtvctoped(txtEa01dtvctoped.getValorDate());
        ea.setDa40((Da40) controleEa01adiant.getObjeto());
        ea.setAb45((Ab45) controleEa01banco.getObjeto());
        if (super.getOperacao().equals("i")) {
            ea.setEa01pedatend(0);
        }
        ea.setEa01nfp(ab18.getAb18nfp());
        ea.setEa01sgtir(0);
        ea.setEa01validnfe(0);
        ea.setEa01totalret(new Decimal(0));
        ea.setEa01tpcte(0);
        ea.setEa01cancpedido(0);
        for (int i = 0; i < 130; i++) {
            ea.setValor(i, new Decimal(0));
        }
        for (int i = 0; i < sprValores.getRowCount(); i++) {
            ea.setValor(sprValores.getValorInteger(i, "linha"), sprValores.getValorDecimal(i, "Valor"));
        }
        // 1 once cb02ids has been recreated for this save
        int cb02idsCriado = 0;
        Set ab13s = new HashSet<>();
        if (ea.getEa011s() != null) {
            ea.getEa011s().clear();
        }
        for (int linha = 0; linha < sprEa011s.getRowCount(); linha++) {
            if (super.isCancelado()) {
                throw new ThreadCanceladaException();
            }
            Ea011 ea011 = (Ea011) sprEa011s.getValueAt(linha, "Instancia");
            if (super.getOperacao().equals("a")) {
                ea011 = ea011Dao.findByUniqueKey(ea.getEa01id(), sprEa011s.getValorInteger(linha, "Item"));
            }
            if (ea011 == null) {
                ea011 = new Ea011();
            }
            super.setMensagem("Gravando Item " + (linha + 1));
            preencherLinhaItem(ea011, linha, true);
            if (ea011.getEa0114s() != null) {
                ea011.getEa0114s().clear();
            }
            Set ea0114s = (Set) sprEa011s.getValueAt(linha, "ea0114s");
            if (ea0114s != null && ea0114s.size() > 0) {
                Iterator it = ea0114s.iterator();
                while (it.hasNext()) {
                    Ea0114 ea0114 = (Ea0114) it.next();
                    super.setMensagem("Gravando Itens Detalhamento");
                    ea011.addToEa0114s(ea0114);
                }
            }
            if (ea011.getAb13() != null) {
                ab13s.add(ea011.getAb13());
            }
            Long cb02id = sprEa011s.getValorLong(linha, "cb02id");
            if (cb02id != null) {
                if (cb02idsCriado == 0) {
                    cb02ids = new HashSet<>();
                }
                cb02ids.add(cb02id);
                cb02idsCriado = 1;
            }
            ea.addToEa011s(ea011);
        }
        // CFOP codes of the items joined with "/"
        String cfop = null;
        if (ab13s != null && ab13s.size() > 0) {
            Iterator it2 = ab13s.iterator();
            while (it2.hasNext()) {
                Ab13 ab13 = (Ab13) it2.next();
                if (cfop == null) {
                    cfop = ab13.getAb13codigo();
                } else {
                    cfop = cfop + "/" + ab13.getAb13codigo();
                }
            }
        }
        ea.setEa01cfop(cfop);
        super.setMensagem("Gravando Dados Gerais II");
        if (ea.getEa012s() != null) {
            ea.getEa012s().clear();
        }
        Ea012 ea012 = ea012Dao.get(ea012id);
        ea012.setEa012cendereco(txtEa012cendereco.getValorString());
        ea012.setEa012ccomplem(txtEa012ccomplem.getValorString());
        ea012.setEa012cnumero(txtEa012cnumero.getValorString());
        ea012.setEa012cbairro(txtEa012cbairro.getValorString());
        ea012.setEa012ccp(txtEa012ccp.getValorInteger());
        ea012.setAa62ByEa012ccep((Aa62) controleEa012ccep.getObjeto());
        ea012.setEa012dtdespacho(txtEa012dtdespacho.getValorDate());
        ea012.setEa012obsdespacho(txtEa012obsdespacho.getValorString());
        ea012.setEa012despfrete(cmbEa012despfrete.getStartNumber(1));
        ea012.setEa012despfretered(cmbEa012despfretered.getStartNumber(1));
        ea012.setEa012motorista(txtEa012motorista.getValorString());
        ea012.setEa012cpfmotorista(txtEa012cpfMotorista.getValorString());
        ea012.setAa85ByEa012veiculo1((Aa85) controleEa012veiculo1.getObjeto());
        ea012.setAa85ByEa012veiculo2((Aa85) controleEa012veiculo2.getObjeto());
        ea012.setAa85ByEa012veiculo3((Aa85) controleEa012veiculo3.getObjeto());
        ea012.setEa012consfinal(cmbEa012consfinal.getStartNumber(1));
        ea012.setEa012presenca(cmbEa012presenca.getStartNumber(1));
        ea012.setEa012temp(new Decimal(0));
        if (rdoOperCompra.isSelected()) {
            ea012.setEa012modfrete(ab80Ent.getAb80fmodfrete());
            ea012.setEa012contribicms(ab80Ent.getAa80().getAa80contribicms());
        } else {
            ea012.setEa012modfrete(ab80Ent.getAb80cmodfrete());
            ea012.setEa012contribicms(ab80Ent.getAa80().getAa80contribicms());
        }
        ea012.setEa012eendereco(txtEa012eendereco.getValorString());
        ea012.setEa012ecomplem(txtEa012ecomplem.getValorString());
        ea012.setEa012enumero(txtEa012enumero.getValorString());
        ea012.setEa012ebairro(txtEa012ebairro.getValorString());
        ea012.setEa012ecp(txtEa012ecp.getValorInteger());
        ea012.setAa62ByEa012ecep((Aa62) controleEa012ecep.getObjeto());
        ea012.setEa012eni(txtEa012eni.getValorString());
        ea012.setEa012eti(rdoEa012etiCNPJ.isSelected() ? 0 : 1);
        ea012.setEa012eie(txtEa012eie.getValorString());
        ea012.setEa012sendereco(txtEa012sendereco.getValorString());
        ea012.setEa012scomplem(txtEa012scomplem.getValorString());
        ea012.setEa012snumero(txtEa012snumero.getValorString());
        ea012.setEa012sbairro(txtEa012sbairro.getValorString());
        ea012.setAa62ByEa012scep((Aa62) controleEa012scep.getObjeto());
        ea012.setEa012sni(txtEa012sni.getValorString());
        ea012.setEa012sti(rdoEa012stiCNPJ.isSelected() ? 0 : 1);
        ea012.setEa012sie(txtEa012sie.getValorString());
        ea012.setEa012codigo(txtEa012codigo.getValorString());
        ea012.setEa012nome(txtEa012nome.getValorString());
        ea012.setAa66((Aa66) controleEa012pais.getObjeto());
        ea012.setAa64ByEa012regiao((Aa64) controleEa012regiao.getObjeto());
        ea012.setAa62ByEa012cep((Aa62) controleEa012cep.getObjeto());
        ea012.setEa012endereco(txtEa012endereco.getValorString());
        ea012.setEa012complem(txtEa012complem.getValorString());
        ea012.setEa012numero(txtEa012numero.getValorString());
        ea012.setEa012bairro(txtEa012bairro.getValorString());
        ea012.setAa601ByEa012municipio((Aa601) (Object) controleEa012municipio.getObjeto());
        ea012.setEa012codgia((String) controleEa012municipio.getValorOculto("aa601codgia"));
        ea012.setEa012ddd(txtEa012ddd.getValorString());
        ea012.setEa012fone(txtEa012fone.getValorString());
        ea012.setEa012email(txtEa012email.getValorString());
        ea012.setEa012cp(txtEa012cp.getValorInteger());
        ea012.setEa012rg(txtEa012rg.getValorString());
        ea012.setEa012ti(rdoEa01tiCNPJ.isSelected() ? 0 : 1);
        ea012.setEa012ni(txtEa012ni.getValorString());
        ea012.setEa012cei(txtEa012cei.getValorString());
        ea012.setEa012ie(txtEa012ie.getValorString());
        ea012.setEa012im(txtEa012im.getValorString());
        ea012.setEa012suframa(txtea012suframa.getValorString());
        ea012.setEa012ean(txtEa012ean.getValorString());
        ea012.setAa601ByEa012cmunicipio((Aa601) (Object) controleEa012cmunicipio.getObjeto());
        ea012.setAb80ByEa012despacho((Ab80) controleEa012despacho.getObjeto());
        ea012.setAb80ByEa012redespacho((Ab80) controleEa012redespacho.getObjeto());
        ea012.setAb80ByEa012eent((Ab80) controleEa012eent.getObjeto());
        ea012.setAa601ByEa012emunicipio((Aa601) (Object) controleEa012emunicipio.getObjeto());
        ea012.setAa64ByEa012eregiao((Aa64) controleEa012eregiao.getObjeto());
        ea012.setAb80ByEa012sent((Ab80) controleEa012sent.getObjeto());
        ea012.setAa601ByEa012smunicipio((Aa601) (Object) controleEa012smunicipio.getObjeto());
        ea012.setEa012aquatipo(0);
        ea012.setEa012aquanav(0);
        ea012.setEa012aquaviagem(0);
        ea012.setEa012aereovoo(0);
        ea012.setEa012aereotar(0);
        ea012.setEa012tpassinante(1);
        ea012.setEa012reinf(0);
        ea012.setEa012database(txtEa012database.getValorDate());
        ea012.setEa012datacambio(txtEa012datacambio.getValorDate());
        ea012.setEa012niautnfe0(txtEa012niautnfe0.getValorString());
        ea012.setEa012niautnfe1(txtEa012niautnfe1.getValorString());
        ea012.setEa012niautnfe2(txtEa012niautnfe2.getValorString());
        ea012.setEa012obscontnfe0(txtEa012obscontnfe0.getValorString());
        ea012.setEa012obscontnfe1(txtEa012obscontnfe1.getValorString());
        ea012.setEa012obscontnfe2(txtEa012obscontnfe2.getValorString());
        ea.addToEa012s(ea012);
        if (ea.getEa013s() != null) {
            ea.getEa013s().clear();
        }
        for (int linha = 0; linha < sprEa013s.getRowCount(); linha++) {
            if (super.isCancelado()) {
                throw new ThreadCanceladaException();
            }
            Ea013 ea013 = (Ea013) sprEa013s.getValueAt(linha, "Instancia");
            if (ea013 == null) {
                ea013 = new Ea013();
            }
            super.setMensagem("Gravando Parcelamentos");
            ea013.setEa013parcela(sprEa013s.getValorInteger(linha, "Parc"));
            ea013.setEa013dtvcton(sprEa013s.getValorDate(linha, "Vct. Nominal"));
            ea013.setEa013dtvctor(sprEa013s.getValorDate(linha, "Vct. Real"));
            ea013.setEa013valor(sprEa013s.getValorDecimal(linha, "Valor"));
            ea013.setEa013multa(sprEa013s.getValorDecimal(linha, "Multa"));
            ea013.setEa013juros(sprEa013s.getValorDecimal(linha, "Juros"));
            ea013.setEa013encargos(sprEa013s.getValorDecimal(linha, "Encargos"));
            ea013.setEa013desconto(sprEa013s.getValorDecimal(linha, "Desconto"));
            ea013.setEa013dtlimdesc(sprEa013s.getValorDate(linha, "Dt. Limite"));
            ea013.setEa013nomevcton(sprEa013s.getValorString(linha, "Nome do Vcto"));
            ea013.setEa013docfinanc(sprEa013s.getValorInteger(linha, "Doc Fin"));
            ea013.setEa013obs(sprEa013s.getValorString(linha, "Observações"));
            ea013.setAb15((Ab15) controleEa013tipo.getObjetoInSpread(linha));
            ea013.setAb80((Ab80) controleEa013ent.getObjetoInSpread(linha));
            ea013.setDa02(null);
            ea.addToEa013s(ea013);
        }
        this.ea01Bo.definirNomeParcela(ea);
        if (ea.getEa015s() != null) {
            ea.getEa015s().clear();
        }
        for (int linha = 0; linha < sprEa015s.getRowCount(); linha++) {
            if (super.isCancelado()) {
                throw new ThreadCanceladaException();
            }
            Ea015 ea015 = (Ea015) sprEa015s.getValueAt(linha, "Instancia");
            if (ea015 == null) {
                ea015 = new Ea015();
            }
            super.setMensagem("Gravando Centros de Custo");
            ea015.setEa015valor(sprEa015s.getValorDecimal(linha, "Valor"));
            ea015.setAb20((Ab20) controleEa015cc.getObjetoInSpread(linha));
            if (ea015.getEa0151s() != null) {
                ea015.getEa0151s().clear();
            }
            Set ea0151s = (Set) sprEa015s.getValueAt(linha, "ea0151s");
            if (ea0151s != null && ea0151s.size() > 0) {
                Iterator it3 = ea0151s.iterator();
                while (it3.hasNext()) {
                    Ea0151 ea0151 = (Ea0151) it3.next();
                    super.setMensagem("Gravando Naturezas");
                    ea015.addToEa0151s(ea0151);
                }
            }
            ea.addToEa015s(ea015);
        }
        if (ea.getEa016s() != null) {
            ea.getEa016s().clear();
        }
        for (int linha = 0; linha < sprEa016s.getRowCount(); linha++) {
            if (super.isCancelado()) {
                throw new ThreadCanceladaException();
            }
            Ea016 ea016 = (Ea016) sprEa016s.getValueAt(linha, "Instancia");
            if (ea016 == null) {
                ea016 = new Ea016();
            }
            super.setMensagem("Gravando Documentos Referenciados");
            ea016.setAb15((Ab15) controleEa016TipoDocRef.getObjetoInSpread(linha));
            ea016.setEa016num(sprEa016s.getValorInteger(linha, "Número"));
            ea016.setEa016data(sprEa016s.getValorDate(linha, "Data"));
            ea016.setAb80((Ab80) controleEa016ent.getObjetoInSpread(linha));
            ea016.setEa016ecfserie(sprEa016s.getValorString(linha, "ECF Série"));
            ea.addToEa016s(ea016);
        }
        Ab15 ab15ByEa01viapgto = ea.getAb15ByEa01viapgto();
        if (ab15ByEa01viapgto != null && ab15ByEa01viapgto.getAb15liquidez().equals(1) || ab18.getAb18aprov().equals(0)) {
            ea.setEa01aprovdata(new Date());
        } else {
            if (ea.getEa017s() != null) {
                ea.getEa017s().clear();
            }
            for (int linha = 0; linha < sprEa017s.getRowCount(); linha++) {
                if (super.isCancelado()) {
                    throw new ThreadCanceladaException();
                }
                Ea017 ea017 = (Ea017) sprEa017s.getValueAt(linha, "Instancia");
                if (ea017 == null) {
                    ea017 = new Ea017();
                }
                super.setMensagem("Gravando usuários (aprovação)");
                ea017.setAa30((Aa30) controleEa017user.getObjetoInSpread(linha));
                ea017.setEa017data(sprEa017s.getValorDate(linha, "Data"));
                ea017.setEa017hora(sprEa017s.getValorTime(linha, "Hora"));
                ea.addToEa017s(ea017);
            }
            // on insert, the logged user's approval is stamped right away
            if (super.getOperacao().equals("i") && ea.getEa017s() != null && ea.getEa017s().size() > 0) {
                int usuarioAprovou = 0;
                Iterator<Ea017> it4 = ((Set) ea.getEa017s()).iterator();
                while (it4.hasNext()) {
                    Ea017 ea017 = (Ea017) it4.next();
                    if (ea017.getAa30() != null && ea017.getAa30().getValorId().equals(getVariaveisDoSistema().getUsuarioLogado().getValorId())) {
                        ea017.setEa017data(new Date());
                        ea017.setEa017hora(new Time(new Date().getTime()));
                        usuarioAprovou = 1;
                    }
                }
                if (usuarioAprovou != 0 && ea.getEa017s().size() == 1) {
                    ea.setEa01aprovdata(new Date());
                }
            }
        }
        ea.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(ea.getNomeEmpCentralizadora()));
        ea.setEa01du(super.getDataUsrUltimaAlteracao());
        if (super.getOperacao().equals("i")) {
            ea.setAa30ByEa01dn(getVariaveisDoSistema().getUsuarioLogado());
        }
        ea.setEa01nv(this.txtNivel.getValorInteger());
    }
}
