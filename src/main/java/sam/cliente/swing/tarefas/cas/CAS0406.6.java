package sam.cliente.swing.tarefas.cas;

import java.util.Date;
import java.util.Iterator;
import java.util.List;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa11;
import sam.vo.cas.Aa12;
import sam.vo.cas.Aa60;
import sam.vo.cas.Aa601;
import sam.vo.cas.Aa62;
import sam.vo.cas.Aa64;
import sam.vo.cas.Aa65;
import sam.vo.cas.Aa651;
import sam.vo.cas.Aa652;
import sam.vo.cas.Aa653;
import sam.vo.cas.Aa66;

public class CAS0406 extends TelaCadastro {

    private TextFieldString txtAa65codigo;
    private TextFieldString txtAa65na;
    private TextFieldString txtAa65rs;
    private TextFieldString txtAa65endereco;
    private TextFieldString txtAa65complem;
    private TextFieldString txtAa65numero;
    private TextFieldString txtAa65bairro;
    private TextFieldString txtAa65dddfone;
    private TextFieldString txtAa65fone;
    private TextFieldString txtAa65contato;
    private TextFieldString txtAa65dddfax;
    private TextFieldString txtAa65fax;
    private TextFieldString txtAa65email;
    private TextFieldString txtAa65site;
    private RadioButton rdoAa65tiCNPJ;
    private TextFieldString txtAa65ni;
    private TextFieldString txtAa65im;
    private TextFieldString txtAa65ie;
    private TextFieldString txtAa65cei;
    private TextFieldString txtAa65nit;
    private TextFieldString txtAa65suframa;
    private TextFieldString txtAa65caged;
    private TextFieldString txtAa65cnae;
    private TextFieldString txtAa65ean;
    private ComboBox cmbAa65pessoa;
    private TextFieldString txtAa65rjcnumero;
    private TextFieldData txtAa65rjcdata;
    private TextFieldString txtAa65nirenumero;
    private TextFieldData txtAa65niredata;
    private TextFieldInteger txtAa65pc5g;
    private TextFieldDecimal txtAa65txsimples;
    private TextFieldString txtAa65concla;
    private TextFieldInteger txtAa65cp;
    private TextFieldArquivo txtAa65planta;
    private TextFieldData txtAa65DtEncAtiv;
    private TextFieldString txtAa65fantasia;
    private TextFieldDecimal txtAa65txsimplesnac;
    private ComboBox cmbAa65coop;
    private ComboBox cmbAa65constr;
    private TextFieldString txtAa65cnome;
    private TextFieldString txtAa65ccnpj;
    private TextFieldString txtAa65ccpf;
    private TextFieldString txtAa65cendereco;
    private TextFieldString txtAa65ccomplem;
    private TextFieldString txtAa65cnumero;
    private TextFieldString txtAa65cbairro;
    private TextFieldString txtAa65cdddfone;
    private TextFieldString txtAa65cfone;
    private TextFieldString txtAa65cdddfax;
    private TextFieldString txtAa65cfax;
    private TextFieldString txtAa65cemail;
    private TextFieldInteger txtAa65ccp;
    private ComboBox cmbAa65cQualificacao;
    private TextFieldString txtAa65ccrc;
    private TextFieldData txtAa65cCrcDtValid;
    private TextFieldString txtAa65anome;
    private TextFieldString txtAa65acnpj;
    private TextFieldString txtAa65acpf;
    private TextFieldString txtAa65aendereco;
    private TextFieldString txtAa65acomplem;
    private TextFieldString txtAa65anumero;
    private TextFieldString txtAa65abairro;
    private TextFieldString txtAa65adddfone;
    private TextFieldString txtAa65afone;
    private TextFieldString txtAa65adddfax;
    private TextFieldString txtAa65afax;
    private TextFieldString txtAa65aemail;
    private TextFieldInteger txtAa65acp;
    private TextFieldString txtAa65rnome;
    private TextFieldString txtAa65rcnpj;
    private TextFieldString txtAa65rcpf;
    private TextFieldString txtAa65rendereco;
    private TextFieldString txtAa65rcomplem;
    private TextFieldString txtAa65rnumero;
    private TextFieldString txtAa65rbairro;
    private TextFieldString txtAa65rdddfone;
    private TextFieldString txtAa65rfone;
    private TextFieldString txtAa65rdddfax;
    private TextFieldString txtAa65rfax;
    private TextFieldString txtAa65remail;
    private TextFieldInteger txtAa65rcp;
    private TextFieldString txtAa65assinatura3;
    private TextFieldString txtAa65assinatura2;
    private TextFieldString txtAa65assinatura1;
    private ComboBox cmbAa65rQualificacao;
    private TextFieldData txtAa65DtAc;
    private TextFieldData txtAa65DtConv;
    private ComboBox cmbAa65instit;
    private CheckBox chkAa65ecd;
    private ComboBox cmbAa65crt;
    private ComboBox cmbAa65regimetrib;
    private ComboBox cmbAa65tipoAtiv;
    private TextFieldString txtAa65perfil;
    private ComboBox cmbAa65indNatPJ;
    private ComboBox cmbAa65metAprop;
    private ComboBox cmbAa65tipoContrib;
    private CheckBox chkAa65lucPresum;
    private ComboBox cmbAa65regTrib;
    private TextFieldDecimal txtAa65icmsfixo;
    private ComboBox cmbAa65SFPTI1;
    private TextFieldString txtAa65certnfs;
    private CheckBox chkAa65esocial;
    private TextFieldString txtAa65classtrib;
    private TextFieldString txtAa65natjurid;
    private CheckBox chkAa65desfolha;
    private Spread sprConsolidada;


    @Override
    protected void comporObjeto(EntidadeMultitec entidade) throws ThreadCanceladaException {
        // The entity passed in must be an Aa65, or this cast throws ClassCastException. The method
        // copies every screen field onto it, overwriting values loaded earlier.
        Aa65 obj = (Aa65) entidade;
        obj.setAa65codigo(txtAa65codigo.getValorString());
        obj.setAa65na(txtAa65na.getValorString());
        obj.setAa65rs(txtAa65rs.getValorString());
        obj.setAa65fantasia(txtAa65fantasia.getValorString());
        obj.setAa65pessoa(cmbAa65pessoa.getStartNumber(1));
        obj.setAa66ByAa65pais( (Aa66) controleAa65pais.getObjeto() );
        obj.setAa64( (Aa64) controleAa65regiao.getObjeto());
        obj.setAa62ByAa65cep( (Aa62) controleAa62cep.getObjeto() );
        obj.setAa65endereco(txtAa65endereco.getValorString());
        obj.setAa65complem(txtAa65complem.getValorString());
        obj.setAa65numero(txtAa65numero.getValorString());
        obj.setAa65bairro(txtAa65bairro.getValorString());
        // Casting through Object lets this compile whatever static type getObjeto() declares, so a
        // wrong object is caught only at runtime as ClassCastException.
        obj.setAa601ByAa65municipio( (Aa601) (Object) controleAa65municipio.getObjeto() );
        obj.setAa65cp(txtAa65cp.getValorInteger());
        obj.setAa62ByAa65cepcp( (Aa62) controleAa62cepCp.getObjeto() );
        obj.setAa65email(txtAa65email.getValorString());
        obj.setAa65site(txtAa65site.getValorString());
        obj.setAa65dddfone(txtAa65dddfone.getValorString());
        obj.setAa65fone(txtAa65fone.getValorString());
        obj.setAa65contato(txtAa65contato.getValorString());
        obj.setAa65dddfax(txtAa65dddfax.getValorString());
        obj.setAa65fax(txtAa65fax.getValorString());
        // Stored as 0 when the CNPJ radio is selected and 1 for any other choice.
        obj.setAa65ti( rdoAa65tiCNPJ.isSelected() ? 0 : 1 );
        obj.setAa65ni(txtAa65ni.getValorString());
        obj.setAa65cei(txtAa65cei.getValorString());
        obj.setAa65ie(txtAa65ie.getValorString());
        obj.setAa65im(txtAa65im.getValorString());
        obj.setAa65nit(txtAa65nit.getValorString());
        obj.setAa65suframa(txtAa65suframa.getValorString());
        obj.setAa65caged(txtAa65caged.getValorString());
        obj.setAa65cnae(txtAa65cnae.getValorString());
        obj.setAa65rjcnumero(txtAa65rjcnumero.getValorString());
        obj.setAa65rjcdata(txtAa65rjcdata.getValorDate());
        obj.setAa65nirenumero(txtAa65nirenumero.getValorString());
        obj.setAa65niredata(txtAa65niredata.getValorDate());
        obj.setAa65concla(txtAa65concla.getValorString());
        obj.setAa65ean(txtAa65ean.getValorString());
        obj.setAa65txsimples(txtAa65txsimples.getValorDecimal());
        obj.setAa65txsimplesnac(txtAa65txsimplesnac.getValorDecimal());
        obj.setAa65((Aa65) controleAa65matriz.getObjeto());
        obj.setAa65pc5g(txtAa65pc5g.getValorInteger());
        obj.setAa65coop(cmbAa65coop.getStartNumber(1));
        obj.setAa65constr(cmbAa65constr.getStartNumber(1));
        // Unlike the combos around it, this one reads two leading characters instead of one.
        obj.setAa65regtrib(cmbAa65regTrib.getStartNumber(2));
        obj.setAa65icmsfixo(txtAa65icmsfixo.getValorDecimal());
        obj.setAa65crt(cmbAa65crt.getStartNumber(1));
        obj.setAa65regimetrib(cmbAa65regimetrib.getStartNumber(1));
        obj.setAa65certnfs(txtAa65certnfs.getValorString());
        obj.setAa65redti(txtAa65redti.getValorDate());
        obj.setAa65dtac(txtAa65DtAc.getValorDate());
        obj.setAa65dtconv(txtAa65DtConv.getValorDate());
        obj.setAa65instit(cmbAa65instit.getStartNumber(1));
        obj.setAa65ecd(chkAa65ecd.isSelected() ? 1 : 0);
        obj.setAa65perfil(txtAa65perfil.getValorString());
        obj.setAa65lucpresum(chkAa65lucPresum.isSelected() ? 1 : 0);
        obj.setAa65tipoativ(cmbAa65tipoAtiv.getStartNumber(1));
        obj.setAa65indnatpj(cmbAa65indNatPJ.getStartNumber(1));
        obj.setAa65metaprop(cmbAa65metAprop.getStartNumber(1));
        obj.setAa65tipocontrib(cmbAa65tipoContrib.getStartNumber(1));
        obj.setAa65sfpti1(cmbAa65SFPTI1.getStartNumber(1));
        obj.setAa65rnome(txtAa65rnome.getValorString());
        obj.setAa66ByAa65rpais( (Aa66) controleAa65rpais.getObjeto() );
        obj.setAa62ByAa65rcep( (Aa62) controleAa62rcep.getObjeto() );
        obj.setAa65rendereco(txtAa65rendereco.getValorString());
        obj.setAa65rcomplem(txtAa65rcomplem.getValorString());
        obj.setAa65rnumero(txtAa65rnumero.getValorString());
        obj.setAa65rbairro(txtAa65rbairro.getValorString());
        obj.setAa601ByAa65rmunicipio( (Aa601) (Object) controleAa65rmunicipio.getObjeto() );
        obj.setAa65rcp(txtAa65rcp.getValorInteger());
        obj.setAa62ByAa65rcepcp( (Aa62) controleAa62rCepCp.getObjeto() );
        obj.setAa65remail(txtAa65remail.getValorString());
        obj.setAa65rcnpj(txtAa65rcnpj.getValorString());
        obj.setAa65rcpf(txtAa65rcpf.getValorString());
        obj.setAa65rdddfone(txtAa65rdddfone.getValorString());
        obj.setAa65rfone(txtAa65rfone.getValorString());
        obj.setAa65rdddfax(txtAa65rdddfax.getValorString());
        obj.setAa65rfax(txtAa65rfax.getValorString());
        obj.setAa65rqualifcod(cmbAa65rQualificacao.getStartNumber(3));
        // The description is the selected item's text from its fifth character on, so it assumes
        // three code characters and one separator before the text. An item text shorter than four
        // characters throws StringIndexOutOfBoundsException, and a combo with no selection throws
        // NullPointerException here.
        obj.setAa65rqualifdescr(cmbAa65rQualificacao.getSelectedItem().toString().substring(4));
        obj.setAa65assinatura1(txtAa65assinatura1.getValorString());
        obj.setAa65assinatura2(txtAa65assinatura2.getValorString());
        obj.setAa65assinatura3(txtAa65assinatura3.getValorString());
        obj.setAa65cnome(txtAa65cnome.getValorString());
        obj.setAa66ByAa65cpais( (Aa66) controleAa65cpais.getObjeto() );
        obj.setAa62ByAa65ccep( (Aa62) controleAa62ccep.getObjeto() );
        obj.setAa65cendereco(txtAa65cendereco.getValorString());
        obj.setAa65ccomplem(txtAa65ccomplem.getValorString());
        obj.setAa65cnumero(txtAa65cnumero.getValorString());
        obj.setAa65cbairro(txtAa65cbairro.getValorString());
        obj.setAa601ByAa65cmunicipio( (Aa601) (Object) controleAa65cmunicipio.getObjeto() );
        obj.setAa65ccp(txtAa65ccp.getValorInteger());
        obj.setAa62ByAa65ccepcp( (Aa62) controleAa62cCepCp.getObjeto() );
        obj.setAa65cemail(txtAa65cemail.getValorString());
        obj.setAa65ccnpj(txtAa65ccnpj.getValorString());
        obj.setAa65ccpf(txtAa65ccpf.getValorString());
        obj.setAa65ccrc(txtAa65ccrc.getValorString());
        obj.setAa65ccrcdtvalid(txtAa65cCrcDtValid.getValorDate());
        obj.setAa60( (Aa60) controleAa60cCrcUf.getObjeto() );
        obj.setAa65cdddfone(txtAa65cdddfone.getValorString());
        obj.setAa65cfone(txtAa65cfone.getValorString());
        obj.setAa65cdddfax(txtAa65cdddfax.getValorString());
        obj.setAa65cfax(txtAa65cfax.getValorString());
        obj.setAa65cqualifcod(cmbAa65cQualificacao.getStartNumber(3));
        // Same layout rule as the other qualification combo: three code characters and one
        // separator precede the description.
        obj.setAa65cqualifdescr(cmbAa65cQualificacao.getSelectedItem().toString().substring(4));
        obj.setAa65esocial(chkAa65esocial.isSelected() ? 1 : 0);
        obj.setAa65classtrib(txtAa65classtrib.getValorString());
        obj.setAa65natjurid(txtAa65natjurid.getValorString());
        obj.setAa65desfolha(chkAa65desfolha.isSelected() ? 1 : 0);
        obj.setAa65regeletron(chkAa65regeletron.isSelected() ? 1 : 0);
        obj.setAa65aprendiz(chkAa65aprendiz.isSelected() ? 1 : 0);
        obj.setAa65contrapr(cmbAa65contrapr.getStartNumber(1));
        obj.setAa65sitpj(cmbAa65sitpj.getStartNumber(1));
        obj.setAa65regponto(cmbAa65regponto.getStartNumber(1));
        obj.setAa65pcd(cmbAa65pcd.getStartNumber(1));
        obj.setAa65certesocial(txtAa65certesocial.getValorString());
        obj.setAa65dtenvinicial(txtAa65dtenvinicial.getValorDate());
        // This date is stamped only on insert, so later saves keep the value from the first save.
        if(super.getOperacao().equals("i")){
            obj.setAa65esdti(new Date());
        }
        obj.setAa65anome(txtAa65anome.getValorString());
        obj.setAa66ByAa65apais( (Aa66) controleAa65apais.getObjeto() );
        obj.setAa62ByAa65acep( (Aa62) controleAa62acep.getObjeto() );
        obj.setAa65aendereco(txtAa65aendereco.getValorString());
        obj.setAa65acomplem(txtAa65acomplem.getValorString());
        obj.setAa65anumero(txtAa65anumero.getValorString());
        obj.setAa65abairro(txtAa65abairro.getValorString());
        obj.setAa601ByAa65amunicipio( (Aa601) (Object) controleAa65amunicipio.getObjeto() );
        obj.setAa65acp(txtAa65acp.getValorInteger());
        obj.setAa62ByAa65acepcp( (Aa62) controleAa62aCepCp.getObjeto() );
        obj.setAa65aemail(txtAa65aemail.getValorString());
        obj.setAa65acnpj(txtAa65acnpj.getValorString());
        obj.setAa65acpf(txtAa65acpf.getValorString());
        obj.setAa65adddfone(txtAa65adddfone.getValorString());
        obj.setAa65afone(txtAa65afone.getValorString());
        obj.setAa65adddfax(txtAa65adddfax.getValorString());
        obj.setAa65afax(txtAa65afax.getValorString());
        obj.setAa65planta(txtAa65planta.getValorString());
        obj.setAa65dtencativ(txtAa65DtEncAtiv.getValorDate());
        obj.setAa65du(super.getDataUsrUltimaAlteracao());
        obj.setAa65nv(txtNivel.getValorInteger());
        // Largura and altura start at 0 only on insert; updates keep what is already stored.
        if(super.getOperacao().equals("i")){
            obj.setAa65largura(0);
            obj.setAa65altura(0);
        }
        // On insert the date is always cleared, even with the box checked. On update an unchecked
        // box clears it, and a checked box keeps an existing date, so the first checked save's
        // date survives later saves.
        if ( super.getOperacao().equals("i") || !chkAa65di.isSelected() ){
            obj.setAa65di(null);
        } else {
            if(obj.getAa65di() == null){
                obj.setAa65di(new Date());
            }
        }
        
     
        //inicio tratamento aba empresa consolidada
        if(obj.getAa651s()!=null){
            obj.getAa651s().clear();
        }
        for(int count=0;count<sprConsolidada.getRowCount();count++){
            // A cancel here leaves the set cleared and only partly refilled; callers must not
            // persist obj after this exception.
            if(super.isCancelado()){
                throw new ThreadCanceladaException();
            }
            // Rows loaded from the entity carry their Aa651 in the hidden column and are reused;
            // rows added on screen have none and get a new instance.
            Aa651 emp = (Aa651)sprConsolidada.getValueAt(count,"Instancia");
            if(emp==null){
                emp= new Aa651();
            }
            setMensagem("Compondo empresa consolidada "+sprConsolidada.getValorString(count, "Código"));
            emp.setAa65ByAa651consolidadora((Aa65)controleAa65cons.getObjetoInSpread(count));
            obj.addToAa651s(emp);
        }
        //fim tratamento aba empresa consolidada

        //inicio tratamento aba empresa centralizadora
        if(obj.getAa652s()!=null){
            obj.getAa652s().clear();
        }
        for(int count=0;count<sprCentralizadora.getRowCount();count++){
            if(super.isCancelado()){
                throw new ThreadCanceladaException();
            }
            Aa652 ec = (Aa652)sprCentralizadora.getValueAt(count, "Instancia");
            if(ec==null){
                ec=new Aa652();
            }
            setMensagem("Compondo empresa centralizadora para o sistema "+sprCentralizadora.getValorString(count, "Tabela"));
            // A row with no company chosen makes the company being edited its own centralizer for
            // that table.
            ec.setAa65ByAa652ec(controleAa65ec.getObjetoInSpread(count)==null ? obj : (Aa65)controleAa65ec.getObjetoInSpread(count));
            ec.setAa652tabela(sprCentralizadora.getValorString(count, "Tabela"));
            obj.addToAa652s(ec);
        }
        //fim tratamento aba empresa centralizadora

        //inicio tratamento aba substituição tributária
        if(obj.getAa653s()!=null){
            obj.getAa653s().clear();
        }
        for(int count=0;count<sprSubTrib.getRowCount();count++){
            if(super.isCancelado()){
                throw new ThreadCanceladaException();
            }
            // Only states with a state registration typed in are kept; a state whose registration
            // was erased is dropped from the set.
            if(sprSubTrib.getValorString(count,"Inscrição Estadual")!=null){
                Aa653 subs = (Aa653)sprSubTrib.getValueAt(count, "instancia");
                if(subs==null){
                    subs= new Aa653();
                }
                setMensagem("Compondo substituição tributária do estado "+sprSubTrib.getValueAt(count, "UF"));
                subs.setAa65(obj);
                subs.setAa653ie(sprSubTrib.getValorString(count,"Inscrição Estadual"));
                // The state comes from the hidden column filled when the spread was built, not
                // from the visible UF text.
                subs.setAa60((Aa60)sprSubTrib.getValueAt(count, "InstEstado"));
                obj.addToAa653s(subs);
            }
        }
        //fim tratamento substituição tributária

    }


    /**
     * Fills one row per table: first the list from aa11Dao.findComExcecao(), then the "AB" list
     * from aa12Dao. count runs across both lists, so each index stored in mapTabelasSistemas
     * matches the row's position. For example, 5 rows from the first list put the first "AB" table
     * at row 5.
     */
    private void preencheSpreadEmpresaCentralizadora(){
        int count=0;
        // Clearing first makes row numbers start at 0, which the indices kept in count and in the
        // map rely on.
        sprCentralizadora.apagarSpread();

        List lstAa11 = aa11Dao.findComExcecao();
        // A null or empty list adds no rows, and the next list then starts at the current count.
        if(lstAa11!=null && lstAa11.size()>0){
            for(Iterator it = lstAa11.iterator();it.hasNext();){
                Aa11 tabela = (Aa11)it.next();
                sprCentralizadora.addRow();
                sprCentralizadora.setValueAt(tabela.getAa11codigo(), count, "Tabela");
                sprCentralizadora.setValueAt(tabela.getAa11descr(), count, "Descrição da Tabela");
                // Keyed by the table code shown in the "Tabela" column, so a code is looked up to
                // find its row.
                mapTabelasSistemas.put(tabela.getAa11codigo(), count);
                count++;
            }
        }

        List lstAa12 = aa12Dao.findBySistema("AB");
        if(lstAa12!=null && lstAa12.size()>0){
            for(Iterator it = lstAa12.iterator();it.hasNext();){
                Aa12 tabela = (Aa12)it.next();
                sprCentralizadora.addRow();
                sprCentralizadora.setValueAt(tabela.getAa12nome(), count, "Tabela");
                sprCentralizadora.setValueAt(tabela.getAa12descr(), count, "Descrição da Tabela");
                mapTabelasSistemas.put(tabela.getAa12nome(), count);
                count++;
            }
        }

    }

    
    /**
     * Fills one row per state in the order given by findOrderByUF(), and keeps the Aa60 itself in
     * "InstEstado" for comporObjeto to read back.
     */
    private void preencheSpreadSubsTributaria(){
        sprSubTrib.apagarSpread();
        
        List<Aa60> lst = aa60Dao.findOrderByUF();
        // With no states returned, the spread stays empty and no tax-substitution rows can be
        // saved.
        if(lst!=null && lst.size()>0){
            int count=0;
            for(Iterator<Aa60> it = lst.iterator();it.hasNext();){
                Aa60 uf = (Aa60)it.next();
                sprSubTrib.addRow();
                sprSubTrib.setValueAt(uf.getAa60uf(), count, "UF");
                sprSubTrib.setValueAt(uf.getAa60nome(), count, "Nome");
                sprSubTrib.setValueAt(uf, count, "InstEstado");
                // Maps each UF to its row index; since the spread was just cleared, the index
                // equals the state's position in the list.
                mapSubTrib.put(uf.getAa60uf(), count);
                count++;
            }
        }
    }
}
